/*
 * Binds the security checklist screen's three views, the back button, step list and finish button,
 * to the activity's fields, looking them up by ID in a given root view and failing if any is
 * missing. unbind clears the fields and may be called only once.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAssetsSaftySetActivity_ViewBinding implements Unbinder {
  private VAssetsSaftySetActivity target;

  /**
   * With no root given, the window's decor view is searched.
   */
  public VAssetsSaftySetActivity_ViewBinding(VAssetsSaftySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VAssetsSaftySetActivity_ViewBinding(VAssetsSaftySetActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.wancheng_btn_rellayout = Utils.findRequiredViewAsType(source, R.id.wancheng_btn_rellayout, "field 'wancheng_btn_rellayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VAssetsSaftySetActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRecyclerView = null;
    target.wancheng_btn_rellayout = null;
  }
}
