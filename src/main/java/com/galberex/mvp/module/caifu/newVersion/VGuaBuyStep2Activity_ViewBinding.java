/*
 * Connects the activity's bound fields to views in its layout. Each constructor looks up every id
 * in the source view, which by default is the window's decor view, and assigns it to the matching
 * field. A missing view or a wrong type fails at bind time rather than later. unbind clears the
 * same fields, and it can run only once per binding.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

public class VGuaBuyStep2Activity_ViewBinding implements Unbinder {
    private VGuaBuyStep2Activity target;

    public VGuaBuyStep2Activity_ViewBinding(VGuaBuyStep2Activity target) {
        // Binds against the whole window, which requires the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public VGuaBuyStep2Activity_ViewBinding(VGuaBuyStep2Activity target, View source) {
        this.target = target;

        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
        target.ensure_sendbtn_relayout = Utils.findRequiredViewAsType(source, R.id.ensure_sendbtn_relayout, "field 'ensure_sendbtn_relayout'", RelativeLayout.class);
        target.currency_balance_usds = Utils.findRequiredViewAsType(source, R.id.currency_balance_usds, "field 'currency_balance_usds'", TextView.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
        target.buyinto_btn_tv = Utils.findRequiredViewAsType(source, R.id.buyinto_btn_tv, "field 'buyinto_btn_tv'", TextView.class);
        target.currency_balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'currency_balance'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price, "field 'price_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        VGuaBuyStep2Activity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no views after
        // unbinding.
        target.imagebtn_back = null;
        target.ll_root = null;
        target.edt_keyboard = null;
        target.ensure_sendbtn_relayout = null;
        target.currency_balance_usds = null;
        target.keyboardView = null;
        target.buyinto_btn_tv = null;
        target.currency_balance = null;
        target.price_tv = null;
    }
}
