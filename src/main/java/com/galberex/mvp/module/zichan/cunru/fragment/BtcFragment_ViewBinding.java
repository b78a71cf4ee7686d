/*
 * Connects the fragment's rev field to the RecyclerView with id rev under the given root view, and
 * clears it on unbind. A second unbind throws IllegalStateException because target has already
 * been nulled.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class BtcFragment_ViewBinding implements Unbinder {
  private BtcFragment target;

  public BtcFragment_ViewBinding(BtcFragment target, View source) {
    this.target = target;

    target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BtcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rev = null;
  }
}
