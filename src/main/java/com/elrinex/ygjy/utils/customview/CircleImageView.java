/*
 * Clips an image view's drawing to a circle; the clip path is rebuilt on every size change and
 * applied around the normal image drawing.
 */
package com.elrinex.ygjy.utils.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view drawn inside the largest circle that fits its content area (avatars).
 */
public class CircleImageView extends AppCompatImageView {
    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float contentWidth = w - getPaddingLeft() - getPaddingRight();
        float contentHeight = h - getPaddingTop() - getPaddingBottom();
        // Reset first, or circles from earlier sizes would stay in the path and widen the clip.
        mClipPath.reset();
        // The circle is centred in the padded area with radius half the shorter side: a 100x60
        // content area gets radius 30.
        mClipPath.addCircle(getPaddingLeft() + contentWidth / 2f, getPaddingTop() + contentHeight / 2f,
                Math.min(contentWidth, contentHeight) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip holds only until restoreToCount, so later drawing is not clipped.
        int saveCount = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
