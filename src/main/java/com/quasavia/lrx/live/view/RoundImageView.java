/*
 * ImageView that clips its drawing to a rounded rectangle with per-corner radii given in dp. Each
 * corner setter stores its dp value and rebuilds the eight-value pixel radius array from all four
 * stored corners, while setRoundSize writes one radius into every slot without changing the stored
 * corner values. onDraw rebuilds the clip path from the current size and that array before the
 * image draws. No setter invalidates, so a new radius shows on the next redraw.
 */
package com.quasavia.lrx.live.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int leftBottomRoundSize = 0;
    private int leftTopRoundSize = 0;
    private int rightBottomRoundSize = 0;
    private int rightTopRoundSize = 0;
    /**
     * Eight px values, an x/y pair per corner, clockwise from top-left; square corners until a
     * setter runs.
     */
    private float[] cornerRadii = new float[8];

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, truncated to
     * 28. The density comes from system resources, not from the view's context.
     */
    public static int dpToPx(float dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on each draw, so a resize is picked up without
        // extra work.
        int width = getWidth();
        int height = getHeight();
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = width;
        bounds.bottom = height;
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        // Clipping happens before super.onDraw so the image is drawn only inside the rounded path.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Any corner setter recomputes all four corners from the stored fields, replacing a uniform
     * radius set earlier.
     */
    public void setLeft2BottomRoundSize(int leftBottomRoundSize) {
        this.leftBottomRoundSize = leftBottomRoundSize;
        cornerRadii = new float[]{
                dpToPx(leftTopRoundSize),dpToPx(leftTopRoundSize)
                ,dpToPx(rightTopRoundSize), dpToPx(rightTopRoundSize),
                dpToPx(rightBottomRoundSize), dpToPx(rightBottomRoundSize),
                dpToPx(leftBottomRoundSize), dpToPx(leftBottomRoundSize)
        };
    }

    public void setLeft2TopRoundSize(int leftTopRoundSize) {
        this.leftTopRoundSize = leftTopRoundSize;

        cornerRadii = new float[]{
                dpToPx(leftTopRoundSize), dpToPx(leftTopRoundSize),//topLeft
                dpToPx(rightTopRoundSize), dpToPx(rightTopRoundSize),//topRight
                dpToPx(rightBottomRoundSize), dpToPx(rightBottomRoundSize),//bottomRight
                dpToPx(leftBottomRoundSize), dpToPx(leftBottomRoundSize)//bottomLeft
        };
    }

    public void setRight2BottomRoundSize(int rightBottomRoundSize) {
        this.rightBottomRoundSize = rightBottomRoundSize;
        cornerRadii = new float[]{
                dpToPx(leftTopRoundSize),dpToPx(leftTopRoundSize)
                ,dpToPx(rightTopRoundSize), dpToPx(rightTopRoundSize),
                dpToPx(rightBottomRoundSize), dpToPx(rightBottomRoundSize),
                dpToPx(leftBottomRoundSize), dpToPx(leftBottomRoundSize)
        };
    }

    public void setRight2TopRoundSize(int rightTopRoundSize) {
        this.rightTopRoundSize = rightTopRoundSize;

        cornerRadii = new float[]{
                dpToPx(leftTopRoundSize),dpToPx(leftTopRoundSize)
                ,dpToPx(rightTopRoundSize), dpToPx(rightTopRoundSize),
                dpToPx(rightBottomRoundSize), dpToPx(rightBottomRoundSize),
                dpToPx(leftBottomRoundSize), dpToPx(leftBottomRoundSize)
        };
    }

    /**
     * Only the array changes, so setRoundSize(8) followed by setRight2TopRoundSize(4) leaves just
     * the top-right corner rounded, at 4dp, because the other stored corners are still 0.
     */
    public void setRoundSize(int roundSize) {
        cornerRadii = new float[]{
                dpToPx(roundSize), dpToPx(roundSize),
                dpToPx(roundSize), dpToPx(roundSize),
                dpToPx(roundSize), dpToPx(roundSize),
                dpToPx(roundSize), dpToPx(roundSize)
        };
    }
}
