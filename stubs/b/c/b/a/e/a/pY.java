package b.c.b.a.e.a;

import com.google.android.gms.ads.AdListener;

/** Stand-in for AdMob's wrapper of an ad listener (not the real SDK). */
public class pY {
    public final AdListener listener;

    public pY(AdListener listener) {
        this.listener = listener;
    }
}
