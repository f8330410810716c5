// Stand-in for SVGAPlayer's SVGAImageView (the animation library isn't served; no renderer). It
// steps through the frames of its video item on the main looper at the item's frame rate,
// reporting each step and the end to its callback, and draws nothing of its own.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int loops;
    private int frame;
    private int loop;
    private boolean animating;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            if (frame < videoItem.getFrames()) {
                frame++;
                if (callback != null) {
                    callback.onStep(frame, frame / (double) videoItem.getFrames());
                }
                postDelayed(this, 1000L / videoItem.getFPS());
            } else if (loops <= 0 || ++loop < loops) {
                frame = 0;
                post(this);
            } else {
                animating = false;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        }
    };

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        // Only timing is taken from the item, unlike SVGAPlayer, whose setVideoItem also builds
        // the drawable the view shows.
        this.videoItem = videoItem;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /**
     * Whether the animation is running.
     */
    public boolean isAnimating() {
        return animating;
    }

    /**
     * Starts the animation from its first frame; loops of 0 or less repeat it until cleared.
     */
    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        removeCallbacks(step);
        frame = 0;
        loop = 0;
        animating = true;
        post(step);
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        animating = false;
        removeCallbacks(step);
    }
}
