/*
 * Binds the views of an FBRechargeFragment's inflated layout into that fragment's fields, and
 * later clears them. The constructor looks up each view by id in the root view and assigns it
 * straight into the target's fields. Those fields must therefore stay non-private and keep the
 * declared types. unbind then drops the stored target and nulls every field the constructor
 * filled. This object is the only link between the two calls, and unbind can succeed only once per
 * binding.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class FBRechargeFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private FBRechargeFragment target;

    /**
     * Every lookup is required. If an id is missing from source, or the view is not of the given
     * class, ButterKnife throws and names the field from the quoted description. A layout change
     * that drops one of these ids therefore fails here rather than later.
     */
    public FBRechargeFragment_ViewBinding(FBRechargeFragment target, View source) {
        this.target = target;

        target.next_step_llayout = Utils.findRequiredViewAsType(source, R.id.next_step_llayout, "field 'next_step_llayout'", LinearLayout.class);
        target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", LinearLayout.class);
        target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", LinearLayout.class);
        target.bankpay = Utils.findRequiredViewAsType(source, R.id.bankpay, "field 'bankpay'", LinearLayout.class);
        target.alipay_dot = Utils.findRequiredViewAsType(source, R.id.alipay_dot, "field 'alipay_dot'", ImageView.class);
        target.wxpay_dot = Utils.findRequiredViewAsType(source, R.id.wxpay_dot, "field 'wxpay_dot'", ImageView.class);
        target.bankpay_dot = Utils.findRequiredViewAsType(source, R.id.bankpay_dot, "field 'bankpay_dot'", ImageView.class);
        target.zfb_img = Utils.findRequiredViewAsType(source, R.id.zfb_img, "field 'zfb_img'", ImageView.class);
        target.wx_img = Utils.findRequiredViewAsType(source, R.id.wx_img, "field 'wx_img'", ImageView.class);
        target.bank_img = Utils.findRequiredViewAsType(source, R.id.bank_img, "field 'bank_img'", ImageView.class);
        target.edt_num = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edt_num'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.shouqi = Utils.findRequiredViewAsType(source, R.id.shouqi, "field 'shouqi'", LinearLayout.class);
        target.up_down = Utils.findRequiredViewAsType(source, R.id.up_down, "field 'up_down'", ImageView.class);
        target.shouqi_tv = Utils.findRequiredViewAsType(source, R.id.shouqi_tv, "field 'shouqi_tv'", TextView.class);
        // line is kept as a plain View, so any view type with this id is accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.alipay_tv = Utils.findRequiredViewAsType(source, R.id.alipay_tv, "field 'alipay_tv'", TextView.class);
        target.bank_tv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);
        target.wx_tv = Utils.findRequiredViewAsType(source, R.id.wx_tv, "field 'wx_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        FBRechargeFragment target = this.target;
        // A second call finds target already null and throws. This works because the stored target
        // is cleared before the view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.next_step_llayout = null;
        target.alipay = null;
        target.wxpay = null;
        target.bankpay = null;
        target.alipay_dot = null;
        target.wxpay_dot = null;
        target.bankpay_dot = null;
        target.zfb_img = null;
        target.wx_img = null;
        target.bank_img = null;
        target.edt_num = null;
        target.recyclerView = null;
        target.shouqi = null;
        target.up_down = null;
        target.shouqi_tv = null;
        target.line = null;
        target.alipay_tv = null;
        target.bank_tv = null;
        target.wx_tv = null;
    }
}
