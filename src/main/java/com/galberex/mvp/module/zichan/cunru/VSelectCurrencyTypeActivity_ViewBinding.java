/*
 * Finds the currency screen's back button and list inside a root view and stores them in its
 * fields, then clears those fields on unbind. The one-argument constructor uses the window's decor
 * view as that root. The required lookups fail if a view is missing or has another type.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSelectCurrencyTypeActivity_ViewBinding implements Unbinder {
  private VSelectCurrencyTypeActivity target;

  public VSelectCurrencyTypeActivity_ViewBinding(VSelectCurrencyTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VSelectCurrencyTypeActivity_ViewBinding(VSelectCurrencyTypeActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VSelectCurrencyTypeActivity target = this.target;
    // A second `unbind` call throws, because the first call already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRecyclerView = null;
  }
}
