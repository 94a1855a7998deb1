package b.b.k;

import android.app.Activity;

import b.j.a.j;

/**
 * Stand-in for the support library's activity base under its obfuscated name: a plain
 * android.app.Activity that hands its own FragmentManager on.
 */
public class l extends Activity {

    public j g() {
        return new j(getFragmentManager());
    }
}
