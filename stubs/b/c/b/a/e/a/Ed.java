package b.c.b.a.e.a;

/** Stand-in for AdMob's mediation adapter creator (not the real SDK): holds nothing. */
public class Ed {
}
