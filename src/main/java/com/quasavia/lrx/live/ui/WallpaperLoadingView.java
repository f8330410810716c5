/*
 * Spins its drawable in place while the view is attached to a window. Each onDraw rotates the
 * canvas about the view's centre by the current angle. While spinning, it also posts a step 15 ms
 * later that adds 10 degrees and invalidates, so the draws keep scheduling one another. Attaching
 * restarts the loop. stop() or detaching clears the flag, so the next draw schedules no further
 * step.
 */
package com.quasavia.lrx.live.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.quasavia.lrx.live.R;

public class WallpaperLoadingView extends AppCompatImageView {
    private int rotationAngle = 0;
    private boolean spinning = true;

    public WallpaperLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public WallpaperLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WallpaperLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.j8);
    }

    public void stop() {
        spinning = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        spinning = true;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (spinning) {
            postDelayed(() -> {
                // Keeps the angle between 0 and 360. From 350, a step reaches 360, and the step
                // after that resets to 0 before adding 10.
                if (rotationAngle == 360) {
                    rotationAngle = 0;
                }
                rotationAngle += 10;
                invalidate();
            }, 15);
        }
        canvas.rotate(rotationAngle, getWidth() / 2.0f, getHeight() / 2.0f);
        super.onDraw(canvas);
    }
}
