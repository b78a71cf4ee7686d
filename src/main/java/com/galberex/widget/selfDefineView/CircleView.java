/*
 * Custom view that draws a circle and a click counter centred in the view. Each click raises the
 * counter and calls invalidate so the next onDraw shows it. The two-argument constructor sets up
 * the state that drawCicle and onClick use.
 */
package com.galberex.widget.selfDefineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.galberex.R;
import com.galberex.utils.SysUtils;

public class CircleView extends View implements View.OnClickListener {

	private Paint paint;
	private Rect mBounds;
	private Context mContext;
	private String TAG = "SELFDEFINE";
	/**
	 * Number drawn as text; starts at 1 and only onClick raises it.
	 */
	private int mCount = 1;

	public CircleView(Context context) {
		this(context, null);
		Log.i(TAG, "CircleView构造1");
	}

	/**
	 * This constructor, also used by the one-argument one, creates the paint and mBounds, keeps the context and registers the
	 * click handler, and drawCicle and onClick rely on all of these.
	 */
	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBounds = new Rect();
		mContext = context;
		setOnClickListener(this);
		Log.i(TAG, "CircleView构造2");
	}

	public CircleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Log.i(TAG, "CircleView构造3");
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawCicle(canvas);
	}

	public void drawCicle(Canvas canvas) {
		Log.i(TAG, "drawCicle");
		// 初始化画笔
		paint = new Paint();
		// 给画笔设置颜色
		paint.setColor(getResources().getColor(R.color.line));
		// 画圆，其中四个参数：圆心坐标x,圆心坐标y,半径，画笔。
		canvas.drawCircle(SysUtils.dip2px(mContext, 40), SysUtils.dip2px(mContext, 40), SysUtils.dip2px(mContext, 40),
				paint);

		// Text size is set before getTextBounds so the measured box matches the size used to draw.
		paint.setTextSize(SysUtils.dip2px(mContext, 20));

		String text = String.valueOf(mCount);
		// Fills the reused mBounds with the tight box of the digits.
		paint.getTextBounds(text, 0, text.length(), mBounds);

		// 在圆内画个表示number的text
		paint.setColor(getResources().getColor(R.color.mainColor));
		// 坐标是根据包裹typeFace的最小矩形的左下角位置，而不是text的最中心位置
		// x坐标是左移一半，y是下移一半
		float x = mBounds.width();
		float y = mBounds.height();
		// Centres the number, e.g. a 200x200 view and a 30x20 text box give x = 100 - 15 = 85 and
		// baseline y = 100 + 10 = 110; getWidth()/2 is integer division, so a width of 201 still
		// gives 100.
		canvas.drawText(text, getWidth() / 2 - x / 2, (getHeight() / 2) + (y / 2), paint);
		paint.setColor(getResources().getColor(R.color.shop_check));
		Rect rl = new Rect(0, 0, SysUtils.getWidth(mContext), SysUtils.getHeight(mContext));
		// Drawn last, so it paints over the circle and number wherever it covers them.
		canvas.drawRect(rl, paint);

	}

	@Override
	public void onClick(View view) {
		mCount = mCount + 1;
		this.invalidate();
		Toast.makeText(mContext, "aaaa", Toast.LENGTH_SHORT).show();
	}
}
