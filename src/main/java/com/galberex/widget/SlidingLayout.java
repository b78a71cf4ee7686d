package com.galberex.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Swipe-back frame: bindActivity moves the activity's content into this layout. A drag that
 * starts at the left edge slides the content right; released past a third of the width, the
 * activity finishes, otherwise the content slides back.
 */
public class SlidingLayout extends FrameLayout {

    private final int touchSlop;
    private final int edgeSize;
    private Activity activity;
    private View content;
    private float downX;
    private boolean fromEdge;
    private boolean dragging;

    public SlidingLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSize = (int) (24 * getResources().getDisplayMetrics().density);
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                fromEdge = downX < edgeSize;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (fromEdge && ev.getX() - downX > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging && !fromEdge) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(Math.max(0, ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (content.getTranslationX() > getWidth() / 3f) {
                    content.animate().translationX(getWidth()).setDuration(200)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    activity.finish();
                                    activity.overridePendingTransition(0, 0);
                                }
                            });
                } else {
                    content.animate().translationX(0).setDuration(200).setListener(null);
                }
                return true;
        }
        return true;
    }
}
