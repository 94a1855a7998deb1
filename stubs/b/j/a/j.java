package b.j.a;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager under its obfuscated name: it holds the
 * framework's own FragmentManager.
 */
public class j {
    public final FragmentManager a;

    public j(FragmentManager fragmentManager) {
        a = fragmentManager;
    }
}
