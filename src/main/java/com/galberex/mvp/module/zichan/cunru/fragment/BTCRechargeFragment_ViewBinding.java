/*
 * Connects the fragment's recycler field to the RecyclerView with id recycler under the given root
 * view, and clears that field on unbind. unbind works once: it nulls target, so a second call
 * throws IllegalStateException.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class BTCRechargeFragment_ViewBinding implements Unbinder {
  private BTCRechargeFragment target;

  public BTCRechargeFragment_ViewBinding(BTCRechargeFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BTCRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
