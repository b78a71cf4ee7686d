/*
 * Binds the back button, password field, keypad container and tip text of the payment-password
 * entry screen into the activity's fields, using the window's decor view as the default root. Each
 * lookup fails if its id is missing or of another type. unbind nulls the target first, so calling
 * it twice throws.
 */
package com.galberex.mvp.module.personal.account_security;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.PasswordEditText;

public class VAccountSetPaypasswordActivity_ViewBinding implements Unbinder {
    private VAccountSetPaypasswordActivity target;

    @UiThread
    public VAccountSetPaypasswordActivity_ViewBinding(VAccountSetPaypasswordActivity target) {
        // Delegates so both constructors share one lookup path rooted at the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VAccountSetPaypasswordActivity_ViewBinding(VAccountSetPaypasswordActivity target, View source) {
        this.target = target;

        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEdt, "field 'mPasswordEditText'", PasswordEditText.class);
        target.mKeyBoardView = Utils.findRequiredViewAsType(source, R.id.mKeyBoardView, "field 'mKeyBoardView'", LinearLayout.class);
        target.setpaypassword_tips_tv = Utils.findRequiredViewAsType(source, R.id.setpaypassword_tips_tv, "field 'setpaypassword_tips_tv'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        VAccountSetPaypasswordActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.mPasswordEditText = null;
        target.mKeyBoardView = null;
        target.setpaypassword_tips_tv = null;

    }
}
