package b.c.b.a.a;

/** Stand-in for AdMob's ad request and its builder (not the real SDK), under the names the screens use. */
public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
