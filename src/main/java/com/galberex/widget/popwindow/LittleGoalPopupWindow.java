package com.galberex.widget.popwindow;

import android.content.Context;
import android.view.View;

import com.galberex.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Offers a newly registered user the little-goal reward; ensure closes it and calls onGoto.
 */
public class LittleGoalPopupWindow extends CenterPopupView {

    private OnClickBottomListener onClickBottomListener;

    public LittleGoalPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.little_goal_popup_window;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.popup_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickBottomListener != null) {
                    onClickBottomListener.onGoto();
                }
            }
        });
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onGoto();
    }
}
