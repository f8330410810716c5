/*
 * VideoView whose measured size comes only from the measure specs, not from the video: after the
 * normal measurement it resets width and height to getDefaultSize with a zero default.
 */
package com.quasavia.lrx.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomerVideoView extends VideoView {
    public CustomerVideoView(Context context) {
        this(context, null);
    }

    public CustomerVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize returns the spec size for exact and at-most specs and 0 for unspecified,
        // so a 1080 exact width and 1920 at-most height measure 1080x1920 whatever the video's
        // aspect ratio.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
