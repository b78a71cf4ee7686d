/*
 * Butter Knife binding that fills USDsRechargeFragment's recycler field from an inflated view and
 * clears it on unbind.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class USDsRechargeFragment_ViewBinding implements Unbinder {
  private USDsRechargeFragment target;

  public USDsRechargeFragment_ViewBinding(USDsRechargeFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    USDsRechargeFragment target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
