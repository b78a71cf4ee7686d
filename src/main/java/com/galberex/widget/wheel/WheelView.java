package com.galberex.widget.wheel;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galberex.widget.wheelview.MyWheelViewAdapter;

/**
 * Vertical picker wheel. It shows visibleItems rows of its adapter around the current item, which
 * sits in the middle between two lines. Dragging or flinging turns the wheel; on release it
 * settles on the nearest row, and getCurrentItem() gives that row's index.
 */
public class WheelView extends ViewGroup {

    private final LinearLayout itemsLayout;
    private final Paint linePaint = new Paint();
    private final int itemHeight;
    private MyWheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem;
    private boolean cyclic;
    private float offset;
    private float lastY;
    private int touchStartItem;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;
    private OnWheelChangedListener changedListener;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setCurrentItem(currentItem);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(2);
        setWillNotDraw(false);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setViewAdapter(MyWheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        setCurrentItem(0);
    }

    public MyWheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves the wheel to index at once. Out-of-range indexes are wrapped on a cyclic wheel and
     * clamped otherwise.
     */
    public void setCurrentItem(int index) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        offset = 0;
        int old = currentItem;
        currentItem = normalize(index);
        rebuildItems();
        if (old != currentItem && changedListener != null) {
            changedListener.onChanged(this, old, currentItem);
        }
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        changedListener = listener;
    }

    private int itemCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private int halfRows() {
        return visibleItems / 2 + 1;
    }

    private void rebuildItems() {
        itemsLayout.removeAllViews();
        int count = itemCount();
        for (int i = currentItem - halfRows(); i <= currentItem + halfRows(); i++) {
            View view = null;
            if (count > 0 && (cyclic || (i >= 0 && i < count))) {
                view = viewAdapter.getItem(((i % count) + count) % count, null, itemsLayout);
            } else if (viewAdapter != null) {
                view = viewAdapter.getEmptyItem(null, itemsLayout);
            }
            if (view == null) {
                view = new View(getContext());
            }
            itemsLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        itemsLayout.setTranslationY(offset);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : itemHeight * visibleItems;
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = (getHeight() - itemHeight) / 2 - halfRows() * itemHeight;
        itemsLayout.layout(0, top, getWidth(), top + itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float top = (getHeight() - itemHeight) / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    /**
     * Moves the rows by dy pixels, stepping the current item whenever a row passes the middle.
     */
    private void scrollBy(float dy) {
        offset += dy;
        int count = itemCount();
        boolean stepped = false;
        while (offset > itemHeight / 2f && (cyclic || currentItem > 0) && count > 0) {
            offset -= itemHeight;
            currentItem = normalize(currentItem - 1);
            stepped = true;
        }
        while (offset < -itemHeight / 2f && (cyclic || currentItem < count - 1) && count > 0) {
            offset += itemHeight;
            currentItem = normalize(currentItem + 1);
            stepped = true;
        }
        if (!cyclic) {
            if (currentItem == 0 && offset > 0) {
                offset = 0;
            }
            if (currentItem >= count - 1 && offset < 0) {
                offset = 0;
            }
        }
        if (stepped) {
            rebuildItems();
        } else {
            itemsLayout.setTranslationY(offset);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                touchStartItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                settle(Math.round(velocity * 0.15f / itemHeight));
                return true;
        }
        return true;
    }

    /**
     * Turns on by the given number of rows (positive = towards the start), then eases onto the
     * row in the middle.
     */
    private void settle(int rows) {
        scrollBy(rows * (float) itemHeight);
        settleAnimator = ValueAnimator.ofFloat(offset, 0);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                itemsLayout.setTranslationY(offset);
            }
        });
        settleAnimator.start();
        if (touchStartItem != currentItem && changedListener != null) {
            changedListener.onChanged(this, touchStartItem, currentItem);
        }
    }

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }
}
