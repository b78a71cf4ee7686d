/*
 * Connects VGroupBuyShuomingActivity's four annotated view fields to views in its layout and
 * clears them again. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any given source view. Each lookup through findRequiredViewAsType
 * also checks the view's type. unbind nulls the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VGroupBuyShuomingActivity_ViewBinding implements Unbinder {
  private VGroupBuyShuomingActivity target;

  @UiThread
  public VGroupBuyShuomingActivity_ViewBinding(VGroupBuyShuomingActivity target) {
    // Every lookup is required, so the activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VGroupBuyShuomingActivity_ViewBinding(VGroupBuyShuomingActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.paymentadd_title_tv = Utils.findRequiredViewAsType(source, R.id.paymentadd_title_tv, "field 'paymentadd_title_tv'", TextView.class);
    target.grpupbuy_desc = Utils.findRequiredViewAsType(source, R.id.grpupbuy_desc, "field 'grpupbuy_desc'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.progress_recycleview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VGroupBuyShuomingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.paymentadd_title_tv = null;
    target.grpupbuy_desc = null;
    target.mRecyclerView = null;
  }
}
