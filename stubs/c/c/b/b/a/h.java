package c.c.b.b.a;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the ad SDK's interstitial ad under its obfuscated name. There is no ad server
 * here: no ad ever loads, so a() answers false and nothing is shown.
 */
public class h {
    public final Loader a = new Loader();

    public h(Context context) {
    }

    /** Sets the unit id, which no request here reads. */
    public void a(String unitId) {
    }

    /** Whether an ad is loaded: never, here. */
    public boolean a() {
        return false;
    }

    /** Sets the listener: no ad here is ever closed, so it is never called. */
    public void a(b_2 listener) {
    }

    /** Loads and shows the interstitial: the request goes nowhere, so there is nothing to show. */
    public static class Loader {

        public void a(Bundle request) {
        }

        public void c() {
        }
    }
}
