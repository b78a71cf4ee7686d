/*
 * Finds the three required views by id in the activity's decor view and stores them in the
 * activity's fields, and unbind sets those fields back to null. findRequiredViewAsType fails when
 * a view is missing or has another type.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VInterestingListActivity_ViewBinding implements Unbinder {
  private VInterestingListActivity target;

  public VInterestingListActivity_ViewBinding(VInterestingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VInterestingListActivity_ViewBinding(VInterestingListActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.baocun_btn_tv = Utils.findRequiredViewAsType(source, R.id.baocun_btn_tv, "field 'baocun_btn_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.out_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VInterestingListActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind call hits this null check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.baocun_btn_tv = null;
    target.mRecyclerView = null;
  }
}
