/*
 * Stand-in for the SimpleRatingBar library (com.willy.ratingbar), not the library itself: written
 * for this project from the app's calls. The rating bar the layouts name; all of its behaviour is
 * in BaseRatingBar.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
