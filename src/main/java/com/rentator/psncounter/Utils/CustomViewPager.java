/*
 * Adds only the two-argument constructor that layout inflation needs, and passes both arguments
 * straight to b_2.
 */
package com.rentator.psncounter.Utils;

import android.content.Context;
import android.util.AttributeSet;

import b.t.a.b_2;

/**
 * The quizzes' pager, inflated from their layouts.
 */
public class CustomViewPager extends b_2 {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
