/*
 * Draws a 44dp-tall progress bar: a gradient-outlined rounded rectangle across the measured width,
 * a gradient-filled rounded rectangle whose width follows a percentage, and a fixed label centred
 * over both. onMeasure computes the width, the pixels per percent and the text baseline offset
 * that onDraw reads, and setPercentageValue stores a new value and requests a redraw.
 */
package com.quasavia.lrx.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.DensityHelper;

import com.quasavia.lrx.live.R;

public class DownloadProgressView extends View {
    private final Paint bgPaint;
    private final Paint progressPaint;
    private final String text;
    private final Paint textPaint;
    /**
     * Fixed height; onMeasure ignores the height spec and always uses this.
     */
    private final int height = DensityHelper.dpToPx(44);
    private final int startColor = Color.parseColor("#FB26A0");
    private final int endColor = Color.parseColor("#F66E43");
    private int progressWidth;
    /**
     * Pixels per percent, set in onMeasure as width divided by 100.
     */
    private float scale;
    private int percentage;
    /**
     * Offset from the vertical centre to the text baseline, set in onMeasure from the font
     * metrics.
     */
    private int textY;
    private boolean gradientApplied = false;

    public DownloadProgressView(Context context) {
        this(context, null);
    }

    public DownloadProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint = new Paint();
        bgPaint.setStrokeWidth(DensityHelper.dpToPx(2));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setAntiAlias(true);

        text = context.getString(R.string.hm);
        textPaint = new Paint();
        textPaint.setTextSize(DensityHelper.dpToPx(20));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF bgRect = new RectF(0, 0, progressWidth, height);
        canvas.drawRoundRect(bgRect, DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), bgPaint);
        // The fill gradient is rebuilt each draw from 0 to the fill's right edge, so the full
        // colour range spans only the filled part; at 300px wide and 40%, scale is 3 and the fill
        // and gradient end at 120px.
        progressPaint.setShader(new LinearGradient(0, height, scale * percentage, height, startColor, endColor, Shader.TileMode.CLAMP));
        RectF progressRect = new RectF(0, 0, scale * percentage, height);
        canvas.drawRoundRect(progressRect, DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), progressPaint);
        // x centres the measured label width; y puts the baseline textY below the vertical centre.
        canvas.drawText(text, progressWidth / 2f - (textPaint.measureText(text) / 2), textY + height / 2f, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        progressWidth = MeasureSpec.getSize(widthMeasureSpec);

        //边框渐变只创建一次
        if (!gradientApplied) {
            gradientApplied = true;
            // The border gradient spans only the left half and CLAMP holds the end colour over the
            // right half; being made once, it keeps the first measured width.
            bgPaint.setShader(new LinearGradient(0, height, progressWidth / 2f, height, startColor, endColor, Shader.TileMode.CLAMP));
        }
        // For example a 300px width gives 3px per percent, so 100 fills the width.
        scale = progressWidth / 100f;

        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // With top -20 and bottom 5, textY is 25/2 - 5 = 7, so the glyph box runs from 13 above to
        // 12 below the centre.
        textY = (fm.bottom - fm.top) / 2 - fm.bottom;

        setMeasuredDimension(progressWidth, height);
    }

    /**
     * Values are not clamped, so above 100 the fill draws past the outline width and below 0 gives
     * a negative width.
     */
    public synchronized void setPercentageValue(int newValue) {
        percentage = newValue;
        invalidate();
    }
}
