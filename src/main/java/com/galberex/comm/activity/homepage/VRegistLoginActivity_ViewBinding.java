/*
 * Binds the login and register buttons of a VRegistLoginActivity from its layout and nulls them
 * again on unbind. The single-argument constructor uses the window's decor view as the search
 * root.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRegistLoginActivity_ViewBinding implements Unbinder {
    private VRegistLoginActivity target;

    public VRegistLoginActivity_ViewBinding(VRegistLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VRegistLoginActivity_ViewBinding(VRegistLoginActivity target, View source) {
        this.target = target;

        target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
        target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", Button.class);
    }

    @Override
    public void unbind() {
        VRegistLoginActivity target = this.target;
        // Unbinding works once; a second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.login = null;
        target.register = null;
    }
}
