/*
 * Draws an overlay on a line chart. While a finger drags across it, a dashed vertical line follows
 * the touch and shows the label and "$" value of the data point at the same fraction of the width.
 * In day mode PointView paints a pulsing marker at the chart's current point. The init_Data
 * methods load labels and values and set the line colour, and the view bounds are read when the
 * window gains focus. An ObjectAnimator feeds setScale, which repaints the marker on every frame.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.galberex.utils.SysUtils;
import com.galberex.widget.PointView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xclcharts.chart.AreaChart;
import org.xclcharts.common.MathHelper;

public class MyView extends View {
    public MyView(Context context) {
        super(context);

        init_View();
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init_View();
    }

    public MyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init_View();
    }

    Paint line_Paint;
    /**
     * Formatted values, read by the same index as mLabels, so this list must hold at least as many
     * entries as mLabels or onDraw goes out of bounds.
     */
    List<String> datas = new ArrayList<>();
    List<String> mLabels;
    /**
     * Set only when the window gains focus; before that it is 0, so setPointXY puts the marker at
     * x 0.
     */
    private float screenWith = 0;

    private float mLeft = 0;
    private float mTop = 0;
    private float mRight = 0;
    private float mBottom = 0;
    float mCenterX = 0;
    float mCenterY = 0;

    AreaChart chart;
    boolean visible = false;

    DashPathEffect pathEffect;
    double scale = 0;
    int index = 0;

    boolean isDay = false;
    boolean is_Green = true;
    PointView pointView;
    int x = 0;
    int y = 0;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            mLeft = this.getLeft();
            mTop = this.getTop();
            mRight = this.getRight();
            screenWith = getRight();
            // mBottom keeps a 10-pixel margin, which getVPValPosition adds back. The getters
            // return positions relative to the parent.
            mBottom = this.getBottom() - 10;
        }
    }

    public void init_View() {
        pointView = new PointView(getContext());

        // Field initialisers have already run, so these are null on the first call. The guards
        // keep a repeated init_View from replacing the paint and the dash effect.
        if (line_Paint == null) {
            line_Paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            line_Paint.setTextSize(30);

            line_Paint.setStrokeWidth(3);
            line_Paint.setColor(Color.parseColor("#FF18BC9B"));
        }

        if (pathEffect == null) {
            // Dashes of 15 pixels with 12-pixel gaps, starting 1 pixel into the pattern.
            pathEffect = new DashPathEffect(new float[]{15, 12}, 1);
        }

        // The animator drives the "scale" property through setScale, so renaming that setter stops
        // the pulse. The value runs 0 to 2.55 to 0 every 2 seconds and repeats while the view is attached.
        mAnim = ObjectAnimator.ofFloat(this, "scale", 0.0f, 2.55f, 0.0f);
        mAnim.setInterpolator(new LinearInterpolator());
        //整个动画播放的时长
        mAnim.setDuration(2000);
        //-1，表示无限循环
        mAnim.setRepeatCount(-1);
        mAnim.start();
    }

    float alpha = 0;

    /**
     * Stores each animated value as alpha, which onDraw hands to PointView; postInvalidate queues
     * a redraw for every frame.
     */
    public void setScale(float scle) {
        alpha = scle;
        postInvalidate();
    }

    private ObjectAnimator mAnim;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow cancels the animator, so it is started again here when the view is
        // reattached.
        if (mAnim != null && !mAnim.isStarted()) {
            mAnim.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnim != null) {
            mAnim.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The is_Green parameter shadows the field, so only the line colour changes. The marker
     * colour, chart, day flag and marker position keep their old values.
     */
    public void init_Data(List<String> labels, List<Double> data, boolean is_Green) {
        mLabels = labels;
        datas.clear();
        for (double value : data) {
            datas.add(SysUtils.twoNumber(value));
        }

        if (is_Green) {
            line_Paint.setColor(Color.parseColor("#FF18BC9B"));
        } else {
            line_Paint.setColor(Color.parseColor("#F06151"));
        }

    }

    public void init_Data(List<String> labels, List<Double> data, boolean is_Green, AreaChart chart, boolean isDay) {
        mLabels = labels;
        datas.clear();
        // Unlike the other loaders, values are kept unformatted, so 1.5 shows as "$1.5".
        for (double value : data) {
            datas.add(String.valueOf(value));
        }

        if (is_Green) {
            line_Paint.setColor(Color.parseColor("#FF18BC9B"));
        } else {
            line_Paint.setColor(Color.parseColor("#F06151"));
        }
        this.chart = chart;
        this.isDay = isDay;
        this.is_Green = is_Green;

        // Runs after isDay and datas are set, because the marker position depends on both.
        setPointXY();
    }

    private void setPointXY() {
        if (isDay) {
            // a day holds 288 points; the marker sits at the share already filled
            mRight = screenWith * div(datas.size(), 288);
            // With screenWith 1080 and 144 points, mRight is 540. Since mRight also bounds the
            // touch readout, drags past the filled half draw nothing.
            x = (int) mRight;
        } else {
            mRight = screenWith;
            x = (int) mRight;
        }
    }

    /**
     * Replaces the series, as init_Data does.
     */
    public void init_Data_Zichan(List<String> labels, List<Double> data) {
        mLabels = labels;
        datas.clear();
        for (double value : data) {
            datas.add(SysUtils.twoNumber(BigDecimal.valueOf(value)));
        }

        line_Paint.setColor(Color.parseColor("#ffffff"));
    }

    public void init_Data_LittleGoal(List<String> labels, List<Double> data) {
        mLabels = labels;
        datas.clear();
        for (double value : data) {
            datas.add(SysUtils.twoNumber(value));
        }

        line_Paint.setColor(Color.parseColor("#FF72AD"));
    }

    public void init_Data_Fund(List<String> labels, List<Double> data) {
        mLabels = labels;
        datas.clear();
        for (double value : data) {
            datas.add(SysUtils.twoNumber(value));
        }

        line_Paint.setColor(Color.parseColor("#F06151"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        if (chart != null && pointView != null) {
            // The marker does not depend on visible, so it pulses without a touch. It is skipped
            // when x and the chart's point y are both 0.
            if (isDay && (x != 0 || chart.getPointY() != 0)) {
                pointView.onDraw(canvas, x, chart.getPointY(), alpha, is_Green);
            }
        }

        if (!visible) {
            return;
        }

        if (mLabels == null || datas == null)
            return;

        if (mCenterX > mRight) {
            return;
        }

        // Maps the touch x to a label index. With mRight 1000, mCenterX 250 and 48 labels, scale
        // is 0.25 and index is 12. A touch at mRight gives 48, which is clamped to 47. A drag left
        // of the view gives a negative index, which is clamped to 0.
        scale = mCenterX / mRight;
        index = (int) (mLabels.size() * scale);
        if (index > mLabels.size() - 1) {
            index = mLabels.size() - 1;
        }
        if (index < 0) {
            index = 0;
        }

        // The dashed line starts below the two text rows drawn next and runs down to mBottom. The
        // dash effect stays set on line_Paint afterwards.
        drawDashLine(mCenterX, mTop + getPaintFontHeight(line_Paint) * 1.4f + 20, mCenterX, mBottom, canvas, line_Paint);

        // The label is centred on the touch x with its baseline at mTop + 30, and the value sits
        // one font height lower.
        drawText(canvas, line_Paint, mLabels.get(index), mCenterX - (getTextWidth(line_Paint, mLabels.get(index)) / 2), mTop + 30);
        drawText(canvas, line_Paint, "$" + datas.get(index).toString(), mCenterX - (getTextWidth(line_Paint, "$" + datas.get(index).toString()) / 2), mTop + getPaintFontHeight(line_Paint) + 30);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN only sets visible, and mCenterX keeps its last value until the first move.
        // Returning true keeps the move and up events coming.
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                visible = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (visible) {
                    mCenterX = event.getX();
                    mCenterY = event.getY();
                    invalidate();
                }
                // Stops the parent from taking over the gesture while dragging.
                getParent().requestDisallowInterceptTouchEvent(true);
                Log.e("MotionEvent", "ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.e("MotionEvent", "ACTION_UP");
            // ACTION_UP falls through to here, so both end events hide the readout.
            case MotionEvent.ACTION_CANCEL:
                visible = false;
                invalidate();
                break;
        }
        return true;
    }

    public void drawDashLine(float start_x, float start_y, float stop_x, float stop_y, Canvas canvas, Paint linePaint) {
        linePaint.setPathEffect(pathEffect);
        canvas.drawLine(start_x, start_y, stop_x, stop_y, linePaint);
    }

    public float drawText(Canvas canvas, Paint paint, String text, float startPos, float position) {
        //文字不为空则画
        if (text.length() > 0) {
            canvas.drawText(text, startPos, position, paint);
        }

        return position;
    }

    /**
     * 取画笔文字的高
     *
     * @param paint 画笔
     */
    public float getPaintFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Rounded up to whole pixels. Ascent is negative, so descent - ascent is the full line
        // height.
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * 取画笔文字的宽
     *
     * @param paint 画笔
     */
    public float getTextWidth(Paint paint, String str) {
        if (str.length() == 0)
            return 0;
        return paint.measureText(str, 0, str.length());
    }

    protected float div(float v1, float v2) {
        return MathHelper.getInstance().div(v1, v2);
    }

    /**
     * Maps a price to a y coordinate, with the low price at the bottom. With mTop 0, mBottom 490,
     * low 100, high 200 and price 150, e is 245 and the result is 245 + 10 = 255.
     */
    public float getVPValPosition(double yu, double lowPrice, double highPrice) {
        float a = (float) MathHelper.getInstance().sub(yu, lowPrice);
        float e = MathHelper.getInstance().mul(mBottom - mTop, div(a, (float) (highPrice - lowPrice)));
        float position = MathHelper.getInstance().sub(mBottom, e);
        return position + 10;
    }
}
