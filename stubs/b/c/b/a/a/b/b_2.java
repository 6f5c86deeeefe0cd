package b.c.b.a.a.b;

import android.graphics.drawable.Drawable;

/** Stand-in for AdMob's native ad types (not the real SDK), under the names the screens use. */
public class b_2 {
    /** One image of an ad. */
    public static class b_3 {
        public Drawable b_4;

        public Drawable a() {
            return b_4;
        }
    }
}
