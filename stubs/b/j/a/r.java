package b.j.a;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the support library's fragment pager adapter under its obfuscated name: it names
 * the page fragments and their count, and keeps the fragment manager that shows them.
 */
public abstract class r {
    public final j b;

    public r(j fragmentManager) {
        b = fragmentManager;
    }

    /** The fragment of page i. */
    public abstract Fragment a(int i);

    /** The page count. */
    public abstract int a();
}
