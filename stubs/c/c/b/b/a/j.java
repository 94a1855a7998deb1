/*
 * Static entry point with an empty body.
 */
package c.c.b.b.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start-up call under its obfuscated name. There is no ad service
 * here: it reads no id and makes no network call.
 */
public class j {

    public static void a(Context context, String appId) {
    }
}
