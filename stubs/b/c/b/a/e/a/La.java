package b.c.b.a.e.a;

import b.c.b.a.a.b.j;

/** Stand-in for AdMob's wrapper of a unified-ad listener (not the real SDK). */
public class La {
    public final j.a listener;

    public La(j.a listener) {
        this.listener = listener;
    }
}
