/*
 * Draws a banner page indicator as a row of circles, one per page, and paints the current page's
 * circle in the selected color. onMeasure derives the radii from the shared indicator config and
 * sizes the view to fit the row. onDraw reuses those radii and maxRadius, so it depends on a
 * measure pass having run first. With one page or fewer, nothing is sized or drawn.
 */
package com.galberex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class MyCircleIndicator extends BaseIndicator {
    private float maxRadius;
    private float mNormalRadius;
    private float mSelectedRadius;

    public MyCircleIndicator(Context context) {
        this(context, null);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Config widths are diameters, so halving them gives radii.
        mNormalRadius = config.getNormalWidth() / 2f;
        mSelectedRadius = config.getSelectedWidth() / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        mNormalRadius = config.getNormalWidth() / 2f;
        mSelectedRadius = config.getNormalWidth() / 2f;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        // For 3 pages, spacing 10 and normal width 8 (radius 4), this gives 10*2 + (2*4 + 4)*2 =
        // 44 wide and 8 high.
        float width = config.getIndicatorSpace() * (count - 1) + ((count - 1) * mNormalRadius + maxRadius) * 2;
        float height = maxRadius * 2;
        setMeasuredDimension((int) width, (int) height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemCount = config.getIndicatorSize();
        if (itemCount <= 1) {
            return;
        }
        for (int i = 0; i < itemCount; i++) {
            //颜色
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            //尺寸
            float radius = config.getCurrentPosition() == i ? mSelectedRadius : mNormalRadius;
            //画
            float centerX = i * (mNormalRadius * 2 + config.getIndicatorSpace()) + maxRadius;
            canvas.drawCircle(centerX, maxRadius, radius, mPaint);
        }
    }
}
