package com.galberex.widget.GestureLock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small 3x3 preview of a gesture: the dots named in the password ("1".."9") are filled.
 */
public class LinkageGroup extends View {

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String password = "";

    public LinkageGroup(Context context) {
        this(context, null);
    }

    public LinkageGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#C8C8C8"));
        filledPaint.setColor(Color.parseColor("#18BC9B"));
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float left = (getWidth() - cell * 3) / 2f;
        float top = (getHeight() - cell * 3) / 2f;
        for (int i = 0; i < 9; i++) {
            boolean on = password.indexOf((char) ('1' + i)) >= 0;
            canvas.drawCircle(left + cell * (i % 3 + 0.5f), top + cell * (i / 3 + 0.5f), cell / 4f,
                    on ? filledPaint : emptyPaint);
        }
    }
}
