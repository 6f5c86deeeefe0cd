package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.c.b.a.e.a.Ea;
import b.c.b.a.e.a.SY;

/**
 * Stand-in for AdMob's ad loader (not the real SDK): it asks no server. A load reports "no fill"
 * (error 3) to the ad listener on the main thread, unless a test has called fill(..), whose texts
 * the loaded unified ad then carries.
 */
public class c_2 {
    private static String[] fillTexts;

    private final SY builder;

    public c_2(Context context, SY builder) {
        this.builder = builder;
    }

    /** Test hook: headline, body, call to action, price, store; none stops filling. */
    public static void fill(String... adTexts) {
        fillTexts = adTexts.length == 0 ? null : adTexts;
    }

    public void a(d_2 request) {
        final String[] loaded = fillTexts;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loaded == null) {
                    builder.adListener.listener.onAdFailedToLoad(3);
                } else {
                    builder.loadedListener.listener.a(new Ea(loaded));
                }
            }
        });
    }
}
