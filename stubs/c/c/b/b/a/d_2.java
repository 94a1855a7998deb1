package c.c.b.b.a;

import android.os.Bundle;

/**
 * Stand-in for the ad SDK's ad request under its obfuscated name: an empty request.
 */
public class d_2 {
    /** What the interstitial's loader takes. */
    public final Bundle a = new Bundle();

    /** The request builder. */
    public static class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }
}
