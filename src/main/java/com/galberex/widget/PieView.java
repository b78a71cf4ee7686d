/*
 * Draws a pie chart of PieEntry slices with an optional center hole, center text, and leader lines
 * with labels. The chart is revealed by an 800 ms sweep and can be turned by drag or fling when
 * touch is enabled. A size change computes the radius and square arc bounds, then restarts the
 * reveal. initData turns each entry's percentage into a start and sweep angle counted from
 * startAngle, and onDraw paints slices, hole and labels from those angles around the translated
 * content center. Touch steps and fling frames change startAngle and rerun initData before
 * redrawing. setColors must follow setData, because colors are given to entries by index only when
 * setColors runs on existing data.
 */
package com.galberex.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class PieView extends View {

    /**
     * Created on the first handled touch event and fed every later event, so fling speed is read
     * from the gesture history since the last clear.
     */
    protected VelocityTracker mVelocityTracker;
    private boolean mShowHole = true;       // 当前饼状图中间是否为空心，默认为空心
    private boolean mShowLine = true;       // 当前饼状图是否显示连接线和文字标签， 默认显示
    private Paint mPaint;                   // 饼状图的画笔
    private Paint mPaintLine;               // 画线的画笔
    private Paint mPaintCentTxt;            // 画中心圆内文字的画笔
    /**
     * Square bounds centered on the origin; drawArc uses it after onDraw moves the canvas origin
     * to the content center, so slices stay circular whatever the view's aspect.
     */
    private RectF mRectF;
    private float mRadius;                  // 圆形半径
    private float mTotalWidth;              // 控件总宽度
    private float mTotalHeight;             // 控件总高度
    private int holeColor = Color.parseColor("#18bc9b");    // 中心圆的颜色，默认为深青绿色
    private float holeRadiusProportion = 70f;          // 中心圆半径占外半径的比例，默认为外半径的70%
    /**
     * Reveal angle from 0 to 360, driven by startAnimator; slices are drawn up to startAngle +
     * percent, and 360 means the whole pie.
     */
    private float percent;                      // 动画当前绘制到的角度
    private List<PieEntry> mPieLists;  // 饼状图数据
    private ArrayList<Integer> mColorLists; // 饼状图颜色数组
    /**
     * Drag, fling and startRotation change it, and initData lays the slices out clockwise from it.
     */
    private float startAngle = -90;         // 饼状图的初始角度，默认在Y轴负方向
    /**
     * Target width-to-height ratio set in initRectF; it stays zero until the first size change,
     * which keeps onMeasure from dividing by it.
     */
    private float mScale;
    private float distance = 2L;            // 弧形到连接线起点的距离
    private float smallCircleRadius = 3L;   // 构成连接线的小圆半径
    private float bigCircleRadius = 7L;     // 构成连接线的大圆半径
    private float xOffset = 7L;             // 第一条直线在x轴上的偏移量
    private float yOffset = 14L;            // 第一条直线在y轴上的偏移量
    private float extend = 30L;             // 第二条直线的长度，即文字在x轴方向上的多余偏移量
    private float extra_YOffset = 0L;       // 文字在y轴方向上的多余偏移量
    private float extra = 40L;              // 文字重叠时额外的偏移量
    private boolean pieTxtColorSame = false;   // 扇形和文字的颜色是否相同，默认不相同
    /**
     * Entries whose labels have already been placed; drawLineAndText tests each new label against
     * their stored Off_X/Off_Y and appends the entry after drawing it.
     */
    private ArrayList<PieEntry> mPieLists_Init = new ArrayList<PieEntry>();
    private String centText = "哪一年的";             // 饼状图中心部分的文字
    private float sum;
    private boolean isClick;
    private boolean isRecover;
    private onPromiseParentTouchListener onPromiseParentTouchListener;
    private boolean isFling; // 是否加快速度转动
    /**
     * 1 when the last move increased moveRotateDregee (clockwise on screen), 2 otherwise;
     * dealFling picks the animation direction from it.
     */
    private int flingDirection;
    /**
     * Last animated value the fling listener applied, so each frame turns the pie only by the
     * change since the previous frame.
     */
    private float flingStartValue;
    private ValueAnimator recoverAnim;
    private ValueAnimator flingAnim;
    private boolean isDrawLine = true;// 是否画线

    /**
     * Pie center in view coordinates, refreshed in every onDraw; touch math uses it because
     * MotionEvent coordinates are not shifted like the canvas.
     */
    private float centerX;
    private float centerY;
    private final int INVALID_POINTER = -1; // 无效的手指
    /**
     * Pointer whose movement turns the pie; it is set to INVALID_POINTER once the gesture ends.
     */
    private int mActivePointerId;//  手指的ID
    /**
     * Finger angle at the end of the previous touch event; a move turns the pie by the difference
     * from it.
     */
    private float lastRotateDregee;//最后角度
    /**
     * Total rotation from drags and flings, folded into 0 to 360; it is read only to judge
     * direction.
     */
    private float moveRotateDregee;//  移动角度
    private float rotateDregee;// 旋转的角度
    private int selectPosition;

    /**
     * Where the active pointer went down; it is compared with the lift point to tell a tap from a
     * drag.
     */
    private float downX;
    private float downY;
    /**
     * When false, dispatchTouchEvent and onTouchEvent fall through to the default View behavior.
     */
    private boolean enableTouch = false;        // 是否开启Touch事件

    public PieView(Context context) {
        super(context);
        initPaint();
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    public void setDrawLine(boolean isDrawLine) {
        this.isDrawLine = isDrawLine;
    }


    public void setPieTxtColorSame(boolean pieTxtColorSame) {
        this.pieTxtColorSame = pieTxtColorSame;
    }

    /**
     * When the parent offers a height up to a limit, the height is set from mTotalWidth / mScale
     * so the pie and labels fit; before the first onSizeChanged mScale is zero and the default
     * size stays.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mScale != 0 && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthMeasureSpec, (int) (mTotalWidth / mScale));
        }
    }


    /**
     * Content size excludes padding. Every size change recomputes the radius and bounds, then
     * replays the reveal, which also resets startAngle to -90.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mTotalWidth = w - getPaddingStart() - getPaddingEnd();
        mTotalHeight = h - getPaddingTop() - getPaddingBottom();
        initRectF();
        startAnimator();

    }

    /**
     * Reserves room outside the circle for the leader lines and for one text line above and below.
     * yTotal is the vertical reach of a line, and xTotal is the horizontal reach including the gap
     * before the text.
     */
    private void initRectF() {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
        float yTotal = distance + bigCircleRadius + yOffset;
        float xTotal = distance + bigCircleRadius + xOffset + extend;
        float totalHeight = mTotalWidth + yTotal * 2 + 2 * fontHeight - xTotal * 2;
        mScale = mTotalWidth / totalHeight + 0.3f;

        float widthHeightScale = mTotalWidth / mTotalHeight;
        // If the view is wider than mScale, the height limits the diameter; otherwise width /
        // mScale does. Example with width 600, height 400 and a font height of 32: yTotal 23,
        // xTotal 46, totalHeight 618, mScale about 1.27; 1.5 ≥ 1.27, so scale is 400 and mRadius
        // is 200 - 23 - 32 = 145.
        float scale = widthHeightScale >= mScale ? mTotalHeight : mTotalWidth / mScale;
        mRadius = scale / 2 - yTotal - fontHeight;

        mRectF = new RectF(-mRadius, -mRadius, mRadius, mRadius);
    }

    /**
     * After the translation every shape is drawn relative to the pie center. With no entries only
     * two outline circles are drawn. The hole is drawn after the slices so it covers their inner
     * part, and the labels come last so they sit on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.translate(getPaddingLeft() + mTotalWidth / 2, getPaddingTop() + mTotalHeight / 2);//从中心开始画

        // 饼状图中心点
        centerX = (getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2);
        centerY = (getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2);

        if (isPieListsNull()) {
            drawEmptyPie(canvas);
        } else {
            drawPie(canvas);
            drawHole(canvas);
            if (mShowLine) {
                drawLineAndText(canvas);
            }
        }
    }

    /**
     * 设置是否显示连接线和文字标签, 默认显示
     *
     * @param mShowLine
     */
    public void setmShowLine(boolean mShowLine) {
        this.mShowLine = mShowLine;
    }

    /**
     * 绘制饼状图
     *
     * @param canvas
     */
    private void drawPie(Canvas canvas) {
        // Each slice is filled with its own color, then outlined with the 5 px white stroke of
        // mPaintLine when isDrawLine is set, which puts a white border around each slice.
        for (int i = 0; i < mPieLists.size(); i++) {

            PieEntry entry = mPieLists.get(i);

            mPaint.setColor(entry.getColor());
            float currentAngle = entry.getCurrentStartAngle() + entry.getSweepAngle();
            if (percent == 360) {// 动画已走完，画完整的扇形
                canvas.drawArc(mRectF, entry.getCurrentStartAngle(), entry.getSweepAngle(), true, mPaint);
                if (isDrawLine) {
                    canvas.drawArc(mRectF, entry.getCurrentStartAngle(), entry.getSweepAngle(), true, mPaintLine);
                }
            } else {
                // Slices ending at or before startAngle + percent are drawn whole. The slice that
                // this angle falls inside is drawn only up to it. Later slices get a negative
                // specialAngle and are skipped.
                if (currentAngle <= startAngle + percent) {
                    // 画饼图
                    canvas.drawArc(mRectF, entry.getCurrentStartAngle(), entry.getSweepAngle(), true, mPaint);

                    // 画饼外圈边线
                    if (isDrawLine) {
                        canvas.drawArc(mRectF, entry.getCurrentStartAngle(), entry.getSweepAngle(), true, mPaintLine);
                    }
                } else {
                    // Example with slices of 50, 30 and 20 percent starting at -90, so they start
                    // at -90, 90 and 198. At percent 200 the limit is 110: the first slice is
                    // whole, the second gets specialAngle 20, and the third gets -88 and is
                    // skipped.
                    float specialAngle = startAngle + percent - entry.getCurrentStartAngle();
                    if (specialAngle >= 0) {
                        // 画饼图
                        canvas.drawArc(mRectF, entry.getCurrentStartAngle(), specialAngle, true, mPaint);
                        if (isDrawLine) {
                            canvas.drawArc(mRectF, entry.getCurrentStartAngle(), specialAngle, true, mPaintLine);
                        }
                    }
                }
            }

        }
    }

    /**
     * With no data, draws the outline of the outer circle and of the hole ring, 2 px outside the
     * hole radius, in the white stroke paint.
     */
    private void drawEmptyPie(Canvas canvas) {

        canvas.drawCircle(0, 0, mRadius * holeRadiusProportion / 100 + 2, mPaintLine);
        canvas.drawCircle(0, 0, mRadius, mPaintLine);

    }

    // 开启动画
    public void startAnimator() {
        // Drops any drag or fling rotation and lays the slices out again, then animates percent
        // from 0 to 360 over 800 ms with a redraw on each frame.
        startAngle = -90;// 从顶部开始画扇形
        initData();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 360);
        valueAnimator.setDuration(800);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percent = (float) animation.getAnimatedValue();
                invalidate();
                // The final frame carries the end value 360, so drawPie switches to drawing whole
                // slices.
                if (percent == 360) {
                    animation.cancel();
                }
            }
        });
        valueAnimator.start();
    }

    // 不开启动画时的更新
    public void update() {
        // Same layout reset as startAnimator but with no animation. percent is left as it is, so
        // the full pie shows only after a reveal has reached 360.
        startAngle = -90;
        initData();
        invalidate();
    }

    /**
     * 设置中心圆的颜色，颜色最好和饼外圈的颜色一致
     *
     * @param holeColor 需要设置的中心圆的颜色
     */
    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
    }

    /**
     * 绘制中间的圆
     * 注意： 当饼状图是空心圆的时候，如果中间的圆设置颜色和扇形其中的一种颜色相同，则会出现扇形和中间圆块和并的问题
     *
     * @param canvas canvas
     */
    private void drawHole(Canvas canvas) {
        // The stroked circle 2 px outside the hole radius draws a white ring between slices and
        // hole, and the fill then covers the inner part of every slice. With the default of 70, a
        // radius of 145 gives a hole of 101.5 px.
        if (this.mShowHole) {
            // 设置中间圆的颜色和中间圆的半径
            mPaint.setColor(holeColor);
            canvas.drawCircle(0, 0, mRadius * holeRadiusProportion / 100 + 2, mPaintLine);
            canvas.drawCircle(0, 0, mRadius * holeRadiusProportion / 100, mPaint);
        }

        // 绘制中心圆内容
        if (!TextUtils.isEmpty(centText)) {
            sp2px(12);
            centText.length();
            mPaintCentTxt.setTextAlign(Paint.Align.CENTER);
            // Centered on x 0 with the baseline sp2px(6) below the center, which roughly centers
            // the text vertically.
            canvas.drawText(centText, 0, sp2px(6), mPaintCentTxt);
        }

    }

    // 画饼外圈边线,连接线和文字标签
    private void drawLineAndText(Canvas canvas) {
        // For each slice, a leader line starts distance px outside the arc at the slice's middle
        // angle and runs diagonally xOffset by yOffset away from the center. It then runs
        // horizontally for extend px to the label.
        for (PieEntry entry : mPieLists) {
            // 调整到中点
            float angle = entry.getCurrentStartAngle() + entry.getSweepAngle() / 2;
            float cosC = (float) Math.cos(Math.toRadians(angle));
            float sinC = (float) Math.sin(Math.toRadians(angle));
            // 连接线的起点
            float centerStartX = (mRadius + distance) * cosC;
            float centerStartY = (mRadius + distance) * sinC;

            // 设置文字颜色
            if (pieTxtColorSame) {
                mPaint.setColor(entry.getColor());
            } else {
                mPaint.setColor(Color.WHITE);
            }

            // 根据点在哪个象限来判断画线的方向
            int which = (int) (((angle + 90f) % 360 + 360) % 360) / 90;
            if (which > 3) {
                which = which % 4;
            }

            float centerEndX = 0;
            float centerEndY = 0;
            float drawX = 0;


            String txt = entry.getLabel();
            switch (which) {
                case 0:// 右上角
                    centerEndX = centerStartX + xOffset;
                    centerEndY = centerStartY - yOffset;
                    drawX = centerEndX + extend;            // 文字在x轴上的偏移量
                    mPaint.setTextAlign(Paint.Align.LEFT);
                    // Off_X/Off_Y record the label anchor before any shift, and later labels test
                    // against these stored values.
                    entry.setOff_X(drawX);
                    entry.setOff_Y(centerEndY + sp2px(6));
                    // 对当前addLine和已经添加的line进行循环比较，获取差值
                    extra_YOffset = 0;
                    for (PieEntry tempEntry : mPieLists_Init) {
                        // Entries with the same label are skipped, so an entry is never compared
                        // with its own earlier position. The lower-right quadrant skips the entry itself.
                        if (tempEntry.getLabel().equals(entry.getLabel())) {
                            continue;
                        }
                        // Labels overlap when their baselines are closer than 15 sp and their
                        // anchors are closer horizontally than 13 sp per character of this label;
                        // an overlapping upper-right label moves up by extra, which is 40.
                        if (Math.abs(entry.getOff_Y() - tempEntry.getOff_Y()) < sp2px(15) && Math.abs(entry.getOff_X() - tempEntry.getOff_X()) < sp2px(txt.length() * 13)) {
                            extra_YOffset = -extra;
                            break;
                        } else {
                            extra_YOffset = 0;
                        }
                    }
                    canvas.drawText(txt, drawX, centerEndY + sp2px(6) + extra_YOffset, mPaint);
                    break;
                case 1:// 右下角
                    centerEndX = centerStartX + xOffset;
                    centerEndY = centerStartY + yOffset;
                    drawX = centerEndX + extend;
                    mPaint.setTextAlign(Paint.Align.LEFT);
                    entry.setOff_X(drawX + sp2px(2));
                    entry.setOff_Y(centerEndY + sp2px(6));
                    extra_YOffset = 0;
                    for (PieEntry tempEntry : mPieLists_Init) {
                        // Here the entry is skipped only by identity, so a different entry with
                        // the same label is still compared.
                        if (tempEntry == entry) {
                            continue;
                        }
                        if (Math.abs(entry.getOff_Y() - tempEntry.getOff_Y()) < sp2px(15) && Math.abs(entry.getOff_X() - tempEntry.getOff_X()) < sp2px(txt.length() * 13)) {
                            // Lower-right labels move down instead, away from the center row.
                            extra_YOffset = extra;
                            break;
                        } else {
                            extra_YOffset = 0;
                        }
                    }
                    canvas.drawText(txt, drawX + sp2px(2), centerEndY + sp2px(6) + extra_YOffset, mPaint);
                    break;
                case 2:// 左下角
                    centerEndX = centerStartX - xOffset;
                    centerEndY = centerStartY + yOffset;
                    drawX = centerEndX - extend;
                    // Left-side labels are right-aligned, so the text ends 2 sp before the line's
                    // end.
                    mPaint.setTextAlign(Paint.Align.RIGHT);
                    entry.setOff_X(drawX - sp2px(2));
                    entry.setOff_Y(centerEndY + sp2px(6));
                    for (PieEntry tempEntry : mPieLists_Init) {
                        if (Math.abs(entry.getOff_Y() - tempEntry.getOff_Y()) < sp2px(15) && Math.abs(entry.getOff_X() - tempEntry.getOff_X()) < sp2px(txt.length() * 13)) {
                            extra_YOffset = 0;
                        } else {
                            extra_YOffset = 0;
                        }
                    }
                    canvas.drawText(txt, drawX - sp2px(2), centerEndY + sp2px(6) + extra_YOffset, mPaint);
                    break;
                case 3:// 左上角
                    centerEndX = centerStartX - xOffset;
                    centerEndY = centerStartY - yOffset;
                    drawX = centerEndX - extend;
                    mPaint.setTextAlign(Paint.Align.RIGHT);
                    entry.setOff_X(drawX - sp2px(2));
                    entry.setOff_Y(centerEndY + sp2px(6));
                    for (PieEntry tempEntry : mPieLists_Init) {
                        if (Math.abs(entry.getOff_Y() - tempEntry.getOff_Y()) < sp2px(15) && Math.abs(entry.getOff_X() - tempEntry.getOff_X()) < sp2px(txt.length() * 13)) {
                            extra_YOffset = 0;
                        } else {
                            extra_YOffset = 0;
                        }
                    }
                    canvas.drawText(txt, drawX - sp2px(2), centerEndY + sp2px(6) + extra_YOffset, mPaint);
                    break;
                default:
                    centerStartX = 0;
                    centerStartY = 0;
                    centerEndX = 0;
                    centerEndY = 0;
                    drawX = 0;
                    break;
            }
            // 画两条线
            canvas.drawLine(centerStartX, centerStartY, centerEndX, centerEndY + extra_YOffset, mPaint);
            canvas.drawLine(centerEndX, centerEndY + extra_YOffset, drawX, centerEndY + extra_YOffset, mPaint);

            // Appended after drawing, so later entries and later frames compare against this
            // position.
            mPieLists_Init.add(entry);
        }

    }

    // 初始化画笔
    private void initPaint() {
        //画饼
        mPaint = new Paint();
        // mPaint fills slices and the hole and also draws labels and leader lines, so each step
        // that uses it sets its color and alignment first.
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(sp2px(12));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);

        // 画线
        mPaintLine = new Paint();
        mPaintLine.setAntiAlias(true);
        mPaintLine.setColor(Color.WHITE);
        mPaintLine.setTextSize(sp2px(12));
        mPaintLine.setStyle(Paint.Style.STROKE);
        // This 5 px white stroke draws the slice borders and the ring circles.
        mPaintLine.setStrokeWidth(5);

        // 画中心圆内文字
        mPaintCentTxt = new Paint();
        mPaintCentTxt.setAntiAlias(true);
        mPaintCentTxt.setColor(Color.WHITE);
        // Center text is larger than the 12 sp labels.
        mPaintCentTxt.setTextSize(sp2px(15));
        mPaintCentTxt.setStyle(Paint.Style.FILL);
    }

    // 设置起始角度和比例的值
    private void initData() {
        if (isPieListsNull()) return;

        // Slices are laid out clockwise from startAngle. Entries with percentage 0 are skipped and
        // keep whatever angles they held before.
        float currentStartAngle = startAngle;
        for (int i = 0; i < mPieLists.size(); i++) {
            PieEntry entry = mPieLists.get(i);
            if (entry.getPercentage() != 0) {
                entry.setCurrentStartAngle(currentStartAngle);
                // Percentages are out of 100, so 25 gives a 90 degree sweep.
                float sweepAngle = entry.getPercentage() / 100f * 360;
                if (i == mPieLists.size() - 1) {//最后一个扇形，需要修正误差，不能直接除
                    // The last slice takes what is left up to a full turn, absorbing float error:
                    // three entries of 33.3 give sweeps of 119.88, 119.88 and 120.24. This happens
                    // only when the last entry has a nonzero percentage.
                    sweepAngle = startAngle + 360f - currentStartAngle;
                }
                entry.setSweepAngle(sweepAngle);
                currentStartAngle += sweepAngle;
            }

        }
    }

    /**
     * 设置饼状图的颜色
     *
     */
    private void initColors() {
        // Colors are matched to entries by index, so the color list needs at least as many items
        // as there are entries. With no data this does nothing, so colors set before setData are
        // not applied.
        if (isPieListsNull()) return;
        for (int i = 0; i < mPieLists.size(); i++) {
            PieEntry entry = mPieLists.get(i);
            entry.setColor(mColorLists.get(i));
        }
    }

    // 判断PieLists是否为空
    private boolean isPieListsNull() {
        if (mPieLists == null || mPieLists.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 初始化饼状图的数据并且更新页面
     *
     * @param points   初始化的数据
     * @param centText 饼状图中心圆内的内容
     */
    public void setData(List<PieEntry> points, String centText) {
        // Keeps the caller's list itself and computes the angles at once. Colors and percent are
        // left as they are, so new data shows at the current reveal state.
        this.mPieLists = points;
        this.centText = centText;
        initData();
        invalidate();
    }

    /**
     * 设置饼状图的颜色数组并更新页面
     *
     * @param colors 颜色数组
     */
    public void setColors(ArrayList<Integer> colors) {
        this.mColorLists = colors;
        initColors();
        invalidate();
    }

    /**
     * 设置中间圆是实心还是空心的，并更新页面
     *
     * @param showHole mShowHole
     */
    public void setShowHole(boolean showHole) {
        this.mShowHole = showHole;
        invalidate();
    }

    /**
     * 文字大小单位为SP，根据不同的设备分辨率进行适配
     *
     * @param spVal sp值
     * @return px值
     */
    public static int sp2px(float spVal) {
        // Uses the system-wide display metrics rather than this view's context, and adds 0.5
        // before truncating so the result is rounded. With a scaled density of 3, 12 sp gives
        // 36.5, then 36.
        return (int) (spVal * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }



    /**
     * Called with true when a gesture starts outside the pie or when a gesture ends, and with
     * false when one starts inside the pie. A host can use it to pause its own scrolling while the
     * pie turns.
     */
    public interface onPromiseParentTouchListener {
        void onPromiseTouch(boolean flag);
    }

    public void setOnPromiseParentTouchListener(onPromiseParentTouchListener onPromiseParentTouchListener) {
        this.onPromiseParentTouchListener = onPromiseParentTouchListener;
    }

    public boolean isFling() {
        return isFling;
    }

    /**
     * Enables fling rotation after a fast lift; without it, a drag stops where the finger leaves.
     */
    public void setFling(boolean fling) {
        isFling = fling;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Distance from centerX/centerY is compared with mRadius, so the hole counts as inside. A
        // down outside the pie returns false, and the view then gets no further events of that
        // gesture; a down inside stops the parent from intercepting the moves.
        if (enableTouch && ev.getAction() == MotionEvent.ACTION_DOWN) {
            float xToCenterDistance = getDistance(ev.getX(), ev.getY(), centerX, centerY);
            Log.e("pieview_debug", "distance is " + xToCenterDistance + ": radius is " + mRadius);
            if (xToCenterDistance > mRadius) {
                this.getParent().requestDisallowInterceptTouchEvent(false);
                if (onPromiseParentTouchListener != null) {
                    onPromiseParentTouchListener.onPromiseTouch(true);
                }
                return false;
            } else {
                if (onPromiseParentTouchListener != null) {
                    onPromiseParentTouchListener.onPromiseTouch(false);
                }
                this.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Animates startAngle by value degrees over 800 ms and lays the slices out again on each
     * frame; positive values turn clockwise on screen. Unlike dragging, the resulting startAngle
     * is not folded back into range.
     */
    public void startRotation(float value) {
        float currentAngle = startAngle;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(currentAngle, currentAngle + value);
        valueAnimator.setDuration(800);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startAngle = (float) animation.getAnimatedValue();
                initData();
                invalidate();
                if (animation.getAnimatedFraction() == 1f) {
                    animation.cancel();
                }
            }
        });
        valueAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (enableTouch){
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
            mVelocityTracker.addMovement(event);
            final int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                // A new touch stops any running fling, so the finger takes over at once.
                case MotionEvent.ACTION_DOWN: {
                    if (recoverAnim != null) {
                        recoverAnim.cancel();
                    }
                    if (flingAnim != null) {
                        flingAnim.cancel();
                    }
                    isRecover = false;
                    isClick = false;
                    mActivePointerId = event.getPointerId(0);
                    downX = event.getX();
                    downY = event.getY();
                    break;
                }
                // A second finger becomes the active one and resets the tap reference point.
                case MotionEvent.ACTION_POINTER_DOWN: {
                    final int index = event.getActionIndex();
                    mActivePointerId = event.getPointerId(index);
                    downX = (int) event.getX(index);
                    downY = (int) event.getY(index);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int pointerIndex = event.findPointerIndex(mActivePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }
                    // The rotation is the change in finger angle around the center since the
                    // previous event.
                    rotateDregee = degree(event.getX(pointerIndex), event.getY(pointerIndex)) - lastRotateDregee;
                    Log.e("pieview_debug", "rotateDregee is " + rotateDregee);
                    float oldMoveRotateDregee = moveRotateDregee;
                    moveRotateDregee = getDregee(moveRotateDregee + rotateDregee);
                    Log.e("pieview_debug", "moveRotateDregee is " + moveRotateDregee);
                    if (oldMoveRotateDregee < moveRotateDregee) {
                        flingDirection = 1;// 顺时针方向
                    } else {
                        flingDirection = 2;// 逆时针方向
                    }
                    // When the finger crosses the +x axis, degree() jumps between about 0 and 360
                    // and rotateDregee is near ±360; a full turn leaves every slice in place. The
                    // fold below brings startAngle back by one turn, for example 260 + 15 = 275
                    // becomes -85.
                    startAngle = startAngle + rotateDregee;
                    if (startAngle >= 270){
                        startAngle = startAngle - 360;
                    } else if (startAngle <= -270){
                        startAngle = startAngle + 360;
                    }

                    initData();
                    Log.e("pieview_debug", "start angle is " + startAngle);
                    invalidate();
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    if (onPromiseParentTouchListener != null) {
                        onPromiseParentTouchListener.onPromiseTouch(true);
                    }
                    mActivePointerId = INVALID_POINTER;
                    float upX = event.getX();
                    float upY = event.getY();

                    float dX = downX - upX;
                    float dY = downY - upY;
                    // A lift within touch slop of the down point on both axes counts as a tap and
                    // does not fling.
                    if (Math.abs(dX) <= ViewConfiguration.get(getContext()).getScaledTouchSlop() && Math.abs(dY) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        isClick = true;

                        isRecover = true;
                        selectRecover((int) event.getX(), (int) event.getY());
                    } else {
                        if (isFling) {
                            final int pointerId = event.getPointerId(0);
                            // Velocity is in px per second, capped at the system maximum fling
                            // velocity.
                            mVelocityTracker.computeCurrentVelocity(1000,
                                    ViewConfiguration.getMaximumFlingVelocity());
                            float xVelocity = mVelocityTracker.getXVelocity(pointerId);
                            float yVelocity = mVelocityTracker.getYVelocity(pointerId);
                            double valueV = Math.sqrt(Double.parseDouble(String.valueOf("" + xVelocity * xVelocity))
                                    + Double.parseDouble(String.valueOf("" + yVelocity * yVelocity)));
                            // Below 1000 px/s there is no fling. Faster lifts become a rotation
                            // and duration that grow with speed: 6000 px/s gives about 1154
                            // degrees over 1428 ms, and 2000 px/s gives about 222 degrees over 434
                            // ms.
                            if (valueV > 1000) {
                                if (valueV > 5000) {
                                    dealFling(valueV / 5.2, (int) (valueV / 4.2));
                                } else {
                                    dealFling(valueV / 9, (int) (valueV / 4.6));
                                }
                            } else {
                                isRecover = true;
                                invalidate();
                            }
                        } else {//没设置快转
                            isRecover = true;
                            invalidate();
                        }

                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    onSecondaryPointerUp(event);
                    break;
                }
            }
            // Runs after every event so the next move is measured from this one; after the gesture
            // ends, the event's first pointer is used.
            final int pointerId = (mActivePointerId != INVALID_POINTER) ? mActivePointerId : 0;
            int pointerIndex = event.findPointerIndex(pointerId);
            if (mActivePointerId != INVALID_POINTER) {
                lastRotateDregee = degree(event.getX(pointerIndex), event.getY(pointerIndex));
            } else {
                lastRotateDregee = degree(event.getX(), event.getY());
            }
            // Returning true keeps the rest of the gesture coming to this view.
            return true;
        }else {
            return super.onTouchEvent(event);
        }

    }

    /**
     * Returns the angle of a point around the pie center from 0 to 360, measured from +x toward
     * +y. Because screen y grows downward, this is clockwise, the same convention drawArc uses,
     * and PI holds 180 since the angles are in degrees. Example: offset (10, 10) gives 45, (-10,
     * 10) gives 135 and (10, -10) gives 315, while the center itself gives 0.
     */
    private float degree(float x, float y) {
        float degrees = 0;
        final float PI = 180;
        float x2c = x - centerX;
        float y2c = y - centerY;
        if (x2c == 0 && y2c != 0) {
            degrees = (y2c > 0 ? PI / 2 : PI * 3 / 2);
        } else if (y2c == 0 && x2c != 0) {
            degrees = (x2c > 0 ? 0 : PI);
        } else if (x2c > 0 && y2c > 0) {
            degrees = (float) Math.toDegrees(Math.atan(Math.abs(y2c / x2c)));
        } else if (x2c < 0 && y2c > 0) {
            degrees = (float) Math.toDegrees(Math.atan(Math.abs(x2c / y2c))) + PI / 2;
        } else if (x2c < 0 && y2c < 0) {
            degrees = PI + (float) Math.toDegrees(Math.atan(Math.abs(y2c / x2c)));
        } else if (x2c > 0 && y2c < 0) {
            degrees = (float) Math.toDegrees(Math.atan(Math.abs(x2c / y2c))) + PI + PI / 2;
        }

        return degrees;
    }

    private float getDistance(float x, float y, float xTo, float yTo) {
        final float xSubXTo = x - xTo;
        final float ySubYTo = y - yTo;
        return (float) Math.sqrt(xSubXTo * xSubXTo + ySubYTo * ySubYTo);
    }

    /**
     * Folds inputs above -360 into 0 to 360: -30 becomes 330 and 370 becomes 10.
     */
    private float getDregee(float tempDregee) {
        if (tempDregee < 0) {
            tempDregee = tempDregee + 360;
        }
        return tempDregee % 360;
    }

    private void selectRecover(int x, int y) {
    }

    /**
     * When the active finger lifts, control passes to the other of the first two pointers. It gets
     * a fresh tap reference and an empty velocity history, so the switch does not read as a fling.
     */
    private void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = ev.getActionIndex();
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == mActivePointerId) {
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            mActivePointerId = ev.getPointerId(newPointerIndex);
            downX = (int) ev.getX(newPointerIndex);
            downY = (int) ev.getY(newPointerIndex);
            if (mVelocityTracker != null) {
                mVelocityTracker.clear();
            }
        }
    }

    /**
     * Counterclockwise flings animate from valueV down to 0, and the others from 0 up to valueV.
     * Each frame adds the change since the previous frame to startAngle, so the whole fling turns
     * the pie by valueV degrees, slowing under the decelerate interpolator. Example:
     * counterclockwise with 200, a frame at 150 turns the pie by -50.
     */
    private void dealFling(double valueV, int duration) {
        if (flingDirection == 2) {
            flingStartValue = (float) valueV;
        } else {
            flingStartValue = 0;
        }
        // The animator is built once and reused; a fling requested while one is still running is
        // ignored.
        if (flingAnim == null) {
            flingAnim = new ValueAnimator();
            flingAnim.setInterpolator(new DecelerateInterpolator());
            flingAnim.setDuration(duration);
            if (flingDirection == 2) {
                flingAnim.setFloatValues((float) valueV, 0);
            } else {
                flingAnim.setFloatValues(0, (float) valueV);
            }
            flingAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float degree = 0;
                    degree = (float) valueAnimator.getAnimatedValue() - flingStartValue;
                    flingStartValue = (float) valueAnimator.getAnimatedValue();
                    moveRotateDregee = getDregee(moveRotateDregee + degree);
                    startAngle = startAngle + degree;
                    initData();
                    invalidate();
                }
            });
            flingAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    isRecover = true;
                    invalidate();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            flingAnim.start();
        } else if (!flingAnim.isRunning()) {
            flingAnim.setDuration(duration);
            if (flingDirection == 2) {
                flingAnim.setFloatValues((float) valueV, 0);
            } else {
                flingAnim.setFloatValues(0, (float) valueV);
            }
            flingAnim.start();
        }

    }

}
