package com.galberex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.galberex.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab with an icon over a title; checking it swaps to the selected icon and text colour.
 */
public class SpecialTab extends BaseTabItem {

    private final ImageView mIcon;
    private final TextView mTitle;
    private int defaultDrawable;
    private int checkedDrawable;
    private int defaultTextColor = 0xFF666666;
    private int checkedTextColor = 0xFF5475E6;
    private boolean checked;

    public SpecialTab(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.special_tab, this, true);
        mIcon = (ImageView) findViewById(R.id.tab_icon);
        mTitle = (TextView) findViewById(R.id.tab_title);
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        mTitle.setText(title);
        setChecked(checked);
    }

    public ImageView getmIcon() {
        return mIcon;
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        setChecked(checked);
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        int drawable = checked ? checkedDrawable : defaultDrawable;
        if (drawable != 0) {
            mIcon.setImageResource(drawable);
        }
        mTitle.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
