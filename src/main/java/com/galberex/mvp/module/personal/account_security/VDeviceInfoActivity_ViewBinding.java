/*
 * Binds the device list screen's back button and RecyclerView into its activity, using the
 * window's decor view as the default root, and nulls them on unbind. A missing id or wrong type
 * makes binding fail, and a second unbind throws.
 */
package com.galberex.mvp.module.personal.account_security;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VDeviceInfoActivity_ViewBinding implements Unbinder {
    private VDeviceInfoActivity target;

    @UiThread
    public VDeviceInfoActivity_ViewBinding(VDeviceInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VDeviceInfoActivity_ViewBinding(VDeviceInfoActivity target, View source) {
        this.target = target;

        target.device_info_backbtn = Utils.findRequiredViewAsType(source, R.id.device_info_backbtn, "field 'device_info_backbtn'", ImageButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        VDeviceInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind trips the guard above.
        this.target = null;

        target.device_info_backbtn = null;
        target.mRecyclerView = null;

    }
}
