package b.b.a.d.d.a;

import android.util.Log;

/** Stand-in for the AdMob SDK's checks and logging (not the real SDK), under the name the screens use. */
public class u {
    public static void a(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
