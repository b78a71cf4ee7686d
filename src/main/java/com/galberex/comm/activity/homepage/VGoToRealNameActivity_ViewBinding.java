/*
 * Wires VGoToRealNameActivity's two view fields, the prompt text and the back button, to views
 * looked up by id, and clears them on unbind. The one-argument constructor uses the window's decor
 * view as its source.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VGoToRealNameActivity_ViewBinding implements Unbinder {
    private VGoToRealNameActivity target;

    public VGoToRealNameActivity_ViewBinding(VGoToRealNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VGoToRealNameActivity_ViewBinding(VGoToRealNameActivity target, View source) {
        this.target = target;

        target.goto_realname = Utils.findRequiredViewAsType(source, R.id.goto_realname, "field 'goto_realname'", TextView.class);
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    }

    @Override
    public void unbind() {
        VGoToRealNameActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goto_realname = null;
        target.imagebtn_back = null;
    }
}
