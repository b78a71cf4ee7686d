/*
 * Finds the views of VGuaBuyMenuActivity by id in a root view and writes them into its fields;
 * unbind sets them back to null. Only mRefreshLayout is type-checked, and the other four stay
 * plain Views.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VGuaBuyMenuActivity_ViewBinding implements Unbinder {
  private VGuaBuyMenuActivity target;

  @UiThread
  public VGuaBuyMenuActivity_ViewBinding(VGuaBuyMenuActivity target) {
    // Roots the search at the window's decor view, which holds the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VGuaBuyMenuActivity_ViewBinding(VGuaBuyMenuActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.ly1 = Utils.findRequiredView(source, R.id.ly1, "field 'ly1'");
    target.ly2 = Utils.findRequiredView(source, R.id.ly2, "field 'ly2'");
    target.ly3 = Utils.findRequiredView(source, R.id.ly3, "field 'ly3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VGuaBuyMenuActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.imagebtn_back = null;
    target.ly1 = null;
    target.ly2 = null;
    target.ly3 = null;
  }
}
