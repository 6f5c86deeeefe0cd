package b.c.b.a.e.a;

import android.content.Context;

/** Stand-in for AdMob's client entry point (not the real SDK), under the names the screens use. */
public class KY {
    public static final KY a = new KY();

    public final b c = new b();

    public static class b {
        /** A builder for an ad loader of the given ad unit. */
        public SY a(Context context, String adUnitId, Ed adapterCreator) {
            return new SY();
        }
    }
}
