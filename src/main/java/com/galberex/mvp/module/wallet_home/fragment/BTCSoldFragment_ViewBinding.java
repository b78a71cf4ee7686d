/*
 * Connects BTCSoldFragment to its layout. The constructor looks up mRecyclerView by id and fails
 * if the view is missing. unbind clears the field and throws if it is called a second time.
 */
package com.galberex.mvp.module.wallet_home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class BTCSoldFragment_ViewBinding implements Unbinder {
  private BTCSoldFragment target;

  public BTCSoldFragment_ViewBinding(BTCSoldFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BTCSoldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
