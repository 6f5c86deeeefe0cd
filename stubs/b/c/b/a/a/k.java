package b.c.b.a.a;

/** Stand-in for AdMob's video controller (not the real SDK): the ads it serves carry no video. */
public class k {
    /** Whether the ad has video content. */
    public boolean a() {
        return false;
    }

    public void a(a callbacks) {
    }

    /** Hears the video's life cycle. */
    public abstract static class a {
    }
}
