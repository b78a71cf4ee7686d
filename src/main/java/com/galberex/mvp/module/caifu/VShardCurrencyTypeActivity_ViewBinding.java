/*
 * Binds the sharing screen's eighteen views from the layout to the activity's fields by id and
 * clears them again on unbind. The one-argument constructor resolves against the window's decor
 * view. The two-argument one accepts any root view that contains the ids. After construction the
 * activity may use the fields, and after unbind every one of them is null.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.CircleProgressView;

/**
 * desc : 分享币种界面
 */
public class VShardCurrencyTypeActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks the binder as already cleared.
     */
    private VShardCurrencyTypeActivity target;

    public VShardCurrencyTypeActivity_ViewBinding(VShardCurrencyTypeActivity target) {
        // Lookups start from the decor view, so the content layout must already be set on the
        // window when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public VShardCurrencyTypeActivity_ViewBinding(VShardCurrencyTypeActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, and the quoted
        // field name appears in that error message.
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.user_headimag = Utils.findRequiredViewAsType(source, R.id.user_headimag, "field 'user_headimag'", CircleImageView.class);
        target.shared_iamgbtn = Utils.findRequiredViewAsType(source, R.id.shared_iamgbtn, "field 'shared_iamgbtn'", ImageButton.class);
        target.nikename_tv = Utils.findRequiredViewAsType(source, R.id.nikename_tv, "field 'nikename_tv'", TextView.class);
        target.holdon_data_tv = Utils.findRequiredViewAsType(source, R.id.holdon_data_tv, "field 'holdon_data_tv'", TextView.class);
        target.money_type_tv = Utils.findRequiredViewAsType(source, R.id.money_type_tv, "field 'money_type_tv'", TextView.class);
        target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
        target.pinjun_jiage = Utils.findRequiredViewAsType(source, R.id.pinjun_jiage, "field 'pinjun_jiage'", TextView.class);
        target.peizhi_bili = Utils.findRequiredViewAsType(source, R.id.peizhi_bili, "field 'peizhi_bili'", TextView.class);
        target.lastone_day = Utils.findRequiredViewAsType(source, R.id.lastone_day, "field 'lastone_day'", TextView.class);
        target.total_shouyi = Utils.findRequiredViewAsType(source, R.id.total_shouyi, "field 'total_shouyi'", TextView.class);
        // The field circle_progress is filled from the id circle_progressView, so renaming either
        // side means updating this line to match.
        target.circle_progress = Utils.findRequiredViewAsType(source, R.id.circle_progressView, "field 'circle_progress'", CircleProgressView.class);
        target.capter_screenshot_frlayout = Utils.findRequiredViewAsType(source, R.id.capter_screenshot_frlayout, "field 'capter_screenshot_frlayout'", FrameLayout.class);
        target.baocun_tupian_llayout = Utils.findRequiredViewAsType(source, R.id.baocun_tupian_llayout, "field 'baocun_tupian_llayout'", LinearLayout.class);
        target.shared_llayout = Utils.findRequiredViewAsType(source, R.id.shared_llayout, "field 'shared_llayout'", LinearLayout.class);
        target.pic_type_imagview = Utils.findRequiredViewAsType(source, R.id.pic_type_imagview, "field 'pic_type_imagview'", ImageView.class);
        target.button_text = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'button_text'", Button.class);
        target.qrcode_imagview = Utils.findRequiredViewAsType(source, R.id.qrcode_imagview, "field 'qrcode_imagview'", ImageView.class);
    }

    @Override
    public void unbind() {
        VShardCurrencyTypeActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views; code in the activity
        // that touches one of them after unbind meets null.
        target.imagebtn_back = null;
        target.user_headimag = null;
        target.shared_iamgbtn = null;
        target.nikename_tv = null;
        target.holdon_data_tv = null;
        target.money_type_tv = null;
        target.balance_tv = null;
        target.pinjun_jiage = null;
        target.peizhi_bili = null;
        target.lastone_day = null;
        target.total_shouyi = null;
        target.circle_progress = null;
        target.capter_screenshot_frlayout = null;
        target.baocun_tupian_llayout = null;
        target.shared_llayout = null;
        target.pic_type_imagview = null;
        target.button_text = null;
        target.qrcode_imagview = null;

    }
}
