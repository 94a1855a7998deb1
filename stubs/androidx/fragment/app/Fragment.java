/*
 * Unlike androidx's Fragment, which is a class of its own, this stub extends the framework's
 * android.app.Fragment.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment under its obfuscated member names, over the
 * framework's android.app.Fragment.
 */
public class Fragment extends android.app.Fragment {
    /** The arguments, null when none were set. */
    public Bundle g;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g = getArguments();
        b(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** Runs when the fragment is created. */
    public void b(Bundle savedInstanceState) {
    }

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Sets the arguments. */
    public void e(Bundle args) {
        setArguments(args);
    }

    public Activity g() {
        return getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
