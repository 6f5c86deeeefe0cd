package b.c.b.a.a.b;

import b.c.b.a.a.k;

/** Stand-in for AdMob's unified native ad (not the real SDK), under the name the screens use. */
public abstract class j {
    /** Body text. */
    public abstract String a();

    /** Call to action. */
    public abstract String b();

    /** Headline. */
    public abstract String c();

    /** Price, or null. */
    public abstract String d();

    /** Store, or null. */
    public abstract String e();

    /** The ad's video controller. */
    public abstract k f();

    /** Hears that a unified native ad has loaded. */
    public interface a {
        void a(j ad);
    }
}
