/*
 * Connects VMorenHuobiSetActivity's back button, currency list and save button fields to their
 * layout views through ButterKnife's Unbinder, and clears them again in unbind().
 */
package com.galberex.mvp.module.personal.account_security;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VMorenHuobiSetActivity_ViewBinding implements Unbinder {
  private VMorenHuobiSetActivity target;

  /**
   * Searches the activity's decor view, so the content view must already be set.
   */
  public VMorenHuobiSetActivity_ViewBinding(VMorenHuobiSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VMorenHuobiSetActivity_ViewBinding(VMorenHuobiSetActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class; the string names
    // the field in that error.
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.huobi_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.baocun_rellayout_btn = Utils.findRequiredViewAsType(source, R.id.baocun_rellayout_btn, "field 'baocun_rellayout_btn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VMorenHuobiSetActivity target = this.target;
    // A second unbind() fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.mRecyclerView = null;
    target.baocun_rellayout_btn = null;
  }
}
