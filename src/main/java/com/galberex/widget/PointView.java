/*
 * Draws a soft round dot at a given point: a circle of 10 dp radius filled with a radial gradient
 * that fades from a tinted centre to white at the rim. The tint depends on isShow, and the whole
 * dot is dimmed by alphaRate.
 */
package com.galberex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.galberex.utils.SysUtils;

import org.xclcharts.common.MathHelper;

public class PointView {
	private Paint outPainter = null;

	Context context;
	public PointView(Context context) {
		this.context=context;
		if (null == outPainter){
			outPainter = new Paint();
			outPainter.setAntiAlias(true);
		}
	}
	public void onDraw(Canvas canvas,float posX, float posY,float alphaRate,boolean isShow) {
		canvas.save();
		//外框
		outPainter.setAlpha((int) (50.0f * alphaRate));
		RadialGradient gradient;
		if(isShow){
			// The gradient radius matches the circle radius, so white is reached exactly at the
			// edge.
			gradient = new RadialGradient(posX, posY, SysUtils.dip2px(context, 10.0f),
					Color.parseColor("#D918BC9B"), Color.parseColor("#ffffff"),Shader.TileMode.CLAMP);
		}else{
			gradient = new RadialGradient(posX, posY, SysUtils.dip2px(context, 10.0f),
					Color.parseColor("#D9F06151")  , Color.parseColor("#ffffff"),Shader.TileMode.CLAMP);
		}
		outPainter.setShader(gradient);
		canvas.drawCircle(posX, posY, SysUtils.dip2px(context, 10.0f) , outPainter);
		canvas.restore();
	}
	private float mLeft = 0.0f;
	private float mTop = 0.0f;
	private float mRight = 0.0f;
	private float mBottom = 0.0f;

	/**
	 * The range always starts at the origin, and fx and fy set its right and bottom edges.
	 */
	public void setRange(float fx,float fy) {
		mLeft = 0.0f ;
		mTop = 0.0f;		
		mRight = fx;
		mBottom = fy;
	}

	protected float add(float x,float y)
	{
		return MathHelper.getInstance().add(x, y);
	}


}
