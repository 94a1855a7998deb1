/*
 * Plain View that ignores requests, whereas the SDK's AdView is a ViewGroup.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.b.a.d_2;

/**
 * Stand-in for the ad SDK's banner view: an empty view that takes a request. No ad ever loads.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
    }
}
