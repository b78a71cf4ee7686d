package com.galberex.widget.GestureLock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture pad. Dragging across the dots links them; on release the callback gets the linked
 * dots as a string of their numbers 1..9 in drawing order, e.g. "1478".
 */
public class Lock9View extends View {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> linked = new ArrayList<>();
    private float touchX;
    private float touchY;
    private CallBack callBack;

    public Lock9View(Context context) {
        this(context, null);
    }

    public Lock9View(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.parseColor("#C8C8C8"));
        linePaint.setColor(Color.parseColor("#18BC9B"));
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int node) {
        return (getWidth() - cellSize() * 3) / 2f + cellSize() * (node % 3 + 0.5f);
    }

    private float centerY(int node) {
        return (getHeight() - cellSize() * 3) / 2f + cellSize() * (node / 3 + 0.5f);
    }

    private float radius() {
        return cellSize() / 6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 1; i < linked.size(); i++) {
            int a = linked.get(i - 1);
            int b = linked.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), linePaint);
        }
        if (!linked.isEmpty()) {
            int last = linked.get(linked.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
        for (int i = 0; i < 9; i++) {
            canvas.drawCircle(centerX(i), centerY(i), radius(), linked.contains(i) ? linePaint : dotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                linked.clear();
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < 9; i++) {
                    float dx = touchX - centerX(i);
                    float dy = touchY - centerY(i);
                    if (!linked.contains(i) && dx * dx + dy * dy <= radius() * radius() * 4) {
                        linked.add(i);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                StringBuilder password = new StringBuilder();
                for (int node : linked) {
                    password.append(node + 1);
                }
                linked.clear();
                if (callBack != null && password.length() > 0) {
                    callBack.onFinish(password.toString());
                }
                break;
        }
        invalidate();
        return true;
    }

    public interface CallBack {
        void onFinish(String password);
    }
}
