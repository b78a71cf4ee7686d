/*
 * Binds the two password fields and the ensure button into a VSetPwdActivity and nulls them on
 * unbind. When no view is passed, the window's decor view is the search root.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSetPwdActivity_ViewBinding implements Unbinder {
    private VSetPwdActivity target;

    public VSetPwdActivity_ViewBinding(VSetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VSetPwdActivity_ViewBinding(VSetPwdActivity target, View source) {
        this.target = target;

        target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
        target.pwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'pwd2'", EditText.class);
        target.ensure = Utils.findRequiredViewAsType(source, R.id.ensure, "field 'ensure'", TextView.class);
    }

    @Override
    public void unbind() {
        VSetPwdActivity target = this.target;
        // Unbinding a second time throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pwd1 = null;
        target.pwd2 = null;
        target.ensure = null;
    }
}
