/*
 * A fixed-length code entry field (six slots by default) that paints each entered character
 * centred horizontally in its own slot and reports the code once it is complete. The constructor
 * reads the divider size and colour, hides the cursor, removes the background and sets up the
 * paints. Input is meant to arrive through addPassword, deletePassword and deleteAllPassword
 * rather than the soft keyboard. Each setText redraws the view, and onDraw then lays out the
 * slots, draws the characters and notifies the listener.
 */
package com.galberex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.galberex.R;

/**
 *
 *  验证码输入框
 *
 */
@SuppressWarnings("unused")
public class AndrWangCodeEditText extends AppCompatEditText
{

    /**
     * 密码长度
     */
    private int mPasswordNumber = 6;

    /**
     * 每个矩形框的宽度
     */
    private int mPasswordItemWidth;

    /**
     * 背景色
     */
    private int mBgColor = Color.parseColor("#FFFFFF");

    /**
     * 背景矩形框粗细
     */
    private int mBgSize = 1;

    /**
     * 背景矩形框圆角，0代表直角
     */
    private int mBgCorner = 0;

    /**
     * 分割线颜色
     */
    private int mDivisionLineColor = mBgColor;

    /**
     * 分隔线的粗细
     */
    private int mDivisionLineSize = 1;

    /**
     * 密码颜色
     */
    private int mPasswordColor = Color.parseColor("#FFFFFF");

    /**
     * 密码原点半径
     */
    private int mPasswordRadius = 15;

    /**
     * 矩形画笔
     */
    private Paint mRectPaint;

    /**
     * 密码画笔
     */
    private Paint mPasswordPaint;

    /**
     * 密码完成的监听
     */
    private PasswordFullListener mPasswordFullListener;

    /**
     * 上次已通知的完整密码
     */
    private String mLastFullPassword;


    public AndrWangCodeEditText(Context context) {
        this(context, null);
    }

    /**
     * Attributes are read before initPaint. TYPE_NULL keeps the soft keyboard from editing the
     * text.
     */
    public AndrWangCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(context, attrs);
        setCursorVisible(false);
        setInputType(InputType.TYPE_NULL);
        setBackground(null);
        initPaint();
    }

    /**
     * 初始化自定义属性
     *
     * @param context context
     * @param attrs   attrs
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        // The divider default is 1dp converted to pixels. getDimension returns pixels, which are
        // truncated to int.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        mDivisionLineSize = (int) ta.getDimension(R.styleable.PasswordEditText_divisionLineSize, dip2px(mDivisionLineSize));
        mDivisionLineColor = ta.getColor(R.styleable.PasswordEditText_divisionLineColor, mDivisionLineColor);
        // 一定要回收内存
        ta.recycle();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        // This replaces the field's initial 15 with 7dp in pixels, for example 14 at density 2.0.
        mPasswordRadius = dip2px(7);

        mRectPaint = new Paint();
        mRectPaint.setAntiAlias(true);
        mRectPaint.setDither(true);
        mRectPaint.setColor(mBgColor);
        mRectPaint.setStrokeWidth(dip2px(1));
        mRectPaint.setStyle(Paint.Style.FILL);

        mPasswordPaint = new Paint();
        mPasswordPaint.setAntiAlias(true);
        mPasswordPaint.setDither(true);
        mPasswordPaint.setColor(mPasswordColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The slot width is recomputed from the current width on every draw, before drawPassword
        // reads it. For example, at width 600 with mBgSize 1 and a 3px divider: (600 - 2 - 3 * 5)
        // / 6 = 97 after integer division.
        super.onDraw(canvas);
        // 计算矩形框的宽度
        mPasswordItemWidth = (getWidth() - mBgSize * 2 - mDivisionLineSize * (mPasswordNumber - 1)) / mPasswordNumber;
        // 画密码字符
        drawPassword(canvas);
        // The listener runs once each time the trimmed text reaches mPasswordNumber characters,
        // and not again on later redraws while the code stays the same.
        String trim = getText().toString().trim();
        // Clearing the remembered code when the length differs lets the same code notify again
        // after it is deleted and retyped.
        if (trim.length() != mPasswordNumber) {
            mLastFullPassword = null;
        } else if (mPasswordFullListener != null && !trim.equals(mLastFullPassword)) {
            // The code is stored before the callback, so any redraw the listener causes does not
            // notify a second time.
            mLastFullPassword = trim;
            mPasswordFullListener.passwordFull(trim);
        }
    }

    /**
     * 画密码字符
     *
     * @param canvas canvas
     */
    private void drawPassword(Canvas canvas) {
        mPasswordPaint.setStyle(Paint.Style.FILL);
        float cx;
        // drawText treats y as the text baseline, so glyphs sit just above the vertical centre.
        float cy = getHeight() / 2;
        int length = getText().toString().length();
        for (int i = 0; i < length; i++) {
            // Slot i starts after the border, i dividers and i slots. For example, with i = 2,
            // width 97 and a 3px divider: 1 + 6 + 194 = 201, so cx = 249.
            int left = mBgSize + mDivisionLineSize * i + i * mPasswordItemWidth;
            cx = left + (mPasswordItemWidth / 2);
            canvas.drawText(String.valueOf(getText().charAt(i)), cx, cy, mPasswordPaint);
        }
    }

    /**
     * Null or empty input is ignored, and nothing is appended once the trimmed text has reached
     * mPasswordNumber characters.
     */
    public void addPassword(String number) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        String trim = getText().toString().trim();
        if (trim.length() < mPasswordNumber) {
            setText(trim + number);
        }
    }

    /**
     * Removes the last character of the trimmed text, and does nothing when it is empty.
     */
    public void deletePassword() {
        String trim = getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        setText(trim.substring(0, trim.length() - 1));
    }

    /**
     * Skips setText when the field is already empty, avoiding a redundant change.
     */
    public void deleteAllPassword() {
        String trim = getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        setText("");
    }

    /**
     * Scales dp by the display density and truncates the result.
     */
    private int dip2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Passing null stops notifications, because onDraw checks for null.
     */
    public void setPasswordFullListener(PasswordFullListener passwordFullListener) {
        mPasswordFullListener = passwordFullListener;
    }

    /**
     * Receives the trimmed code as soon as it reaches full length.
     */
    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
