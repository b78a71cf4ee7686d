/*
 * Looks up the account-security screen's widgets under a root view and writes them into the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor passes
 * the window's decor view to the two-argument constructor, which does every lookup.
 * Utils.findRequiredViewAsType fails when a view id is absent or has an unexpected type, so the
 * activity's layout must already be set when binding happens. After one unbind call, a second call
 * throws because the stored target is gone.
 */
package com.galberex.mvp.module.personal.account_security;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAccountSafeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null here is the marker that the bindings were
     * already cleared.
     */
    private VAccountSafeActivity target;

    @UiThread
    public VAccountSafeActivity_ViewBinding(VAccountSafeActivity target) {
        // The decor view covers the whole window hierarchy, so any id placed by setContentView can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VAccountSafeActivity_ViewBinding(VAccountSafeActivity target, View source) {
        this.target = target;

        target.account_safe_backbtn = Utils.findRequiredViewAsType(source, R.id.account_safe_backbtn, "field 'account_safe_backbtn'", ImageButton.class);
        target.digit_zhengshu_rel = Utils.findRequiredViewAsType(source, R.id.digit_zhengshu_rel, "field 'digit_zhengshu_rel'", RelativeLayout.class);
        target.fix_password_rel = Utils.findRequiredViewAsType(source, R.id.fix_password_rel, "field 'fix_password_rel'", RelativeLayout.class);
        target.pay_password_rel = Utils.findRequiredViewAsType(source, R.id.pay_password_rel, "field 'pay_password_rel'", RelativeLayout.class);
        target.safty_lock_rel = Utils.findRequiredViewAsType(source, R.id.safty_lock_rel, "field 'safty_lock_rel'", RelativeLayout.class);
        target.login_shebei_rel = Utils.findRequiredViewAsType(source, R.id.login_shebei_rel, "field 'login_shebei_rel'", RelativeLayout.class);
        target.wallet_protect_rel = Utils.findRequiredViewAsType(source, R.id.wallet_protect_rel, "field 'wallet_protect_rel'", RelativeLayout.class);
        target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", RelativeLayout.class);
        target.pin_code = Utils.findRequiredViewAsType(source, R.id.pin_code, "field 'pin_code'", RelativeLayout.class);

        target.shuzi_zhengshu_status = Utils.findRequiredViewAsType(source, R.id.shuzi_zhengshu_status, "field 'shuzi_zhengshu_status'", TextView.class);
        // The field name differs from the layout id; the quoted field name is only used in the
        // failure message when the view is missing.
        target.paypassword_status_tv = Utils.findRequiredViewAsType(source, R.id.paypassword_status, "field 'paypassword_status_tv'", TextView.class);
        target.safelock_status = Utils.findRequiredViewAsType(source, R.id.safelock_status, "field 'safelock_status'", TextView.class);
        target.wallet_yisi_baohu = Utils.findRequiredViewAsType(source, R.id.wallet_yisi_baohu, "field 'wallet_yisi_baohu'", TextView.class);
        target.login_phone_status = Utils.findRequiredViewAsType(source, R.id.login_phone_status, "field 'login_phone_status'", TextView.class);
        target.pin_code_status = Utils.findRequiredViewAsType(source, R.id.pin_code_status, "field 'pin_code_status'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        VAccountSafeActivity target = this.target;
        // Guards against a second unbind, which would otherwise null the fields of an activity
        // this object no longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above trips on any repeated call.
        this.target = null;

        target.account_safe_backbtn = null;
        target.digit_zhengshu_rel = null;
        target.fix_password_rel = null;
        target.pay_password_rel = null;
        target.safty_lock_rel = null;
        target.login_shebei_rel = null;
        target.wallet_protect_rel = null;
        target.login_phone = null;
        target.pin_code = null;

        target.shuzi_zhengshu_status = null;
        target.paypassword_status_tv = null;
        target.safelock_status = null;
        target.wallet_yisi_baohu = null;
        target.login_phone_status = null;
        target.pin_code_status = null;

    }
}
