/*
 * Binds the back button, password field, keypad container and verification tip of the code-entry
 * screen into its activity's fields, with the window's decor view as the default root. Each lookup
 * fails if its id is absent or of another type, and unbind nulls the fields after clearing the
 * stored target.
 */
package com.galberex.mvp.module.personal.account_security;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.PasswordEditText;

public class VAuthentFixPaypasswordActivity_ViewBinding implements Unbinder {
    private VAuthentFixPaypasswordActivity target;

    public VAuthentFixPaypasswordActivity_ViewBinding(VAuthentFixPaypasswordActivity target) {
        // The decor view spans the whole window, so every id set by setContentView is reachable.
        this(target, target.getWindow().getDecorView());
    }

    public VAuthentFixPaypasswordActivity_ViewBinding(VAuthentFixPaypasswordActivity target, View source) {
        this.target = target;

        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEdt, "field 'mPasswordEditText'", PasswordEditText.class);
        target.mKeyBoardView = Utils.findRequiredViewAsType(source, R.id.mKeyBoardView, "field 'mKeyBoardView'", LinearLayout.class);
        target.shenfeng_yanzheng_tips = Utils.findRequiredViewAsType(source, R.id.shenfeng_yanzheng_tips, "field 'shenfeng_yanzheng_tips'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        VAuthentFixPaypasswordActivity target = this.target;
        // Throws on a repeated unbind because the target was nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.mPasswordEditText = null;
        target.mKeyBoardView = null;
        target.shenfeng_yanzheng_tips = null;

    }
}
