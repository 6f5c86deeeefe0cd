package b.c.b.a.e.a;

import b.c.b.a.a.b.b_2;
import b.c.b.a.a.b.j;
import b.c.b.a.a.k;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AdMob's unified native ad (not the real SDK): texts only, no images, no icon. */
public class Ea extends j {
    public List<b_2.b_3> b_4 = new ArrayList<>();
    public b_2.b_3 c;

    private final String[] texts;
    private final k videoController = new k();

    public Ea(String[] texts) {
        this.texts = texts;
    }

    private String text(int index) {
        return texts.length <= index ? null : texts[index];
    }

    @Override
    public String a() {
        return text(1);
    }

    @Override
    public String b() {
        return text(2);
    }

    @Override
    public String c() {
        return text(0);
    }

    @Override
    public String d() {
        return text(3);
    }

    @Override
    public String e() {
        return text(4);
    }

    @Override
    public k f() {
        return videoController;
    }
}
