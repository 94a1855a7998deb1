package c.c.b.b.a;

/**
 * Stand-in for the ad SDK's ad listener under its obfuscated name. No ad loads here, so none is
 * ever closed and nothing calls it.
 */
public abstract class b_2 {

    /** Runs when an ad is closed. */
    public void a() {
    }
}
