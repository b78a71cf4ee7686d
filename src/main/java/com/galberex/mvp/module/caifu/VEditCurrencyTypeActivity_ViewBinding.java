/*
 * Connects the back button, list and save button fields of VEditCurrencyTypeActivity to their
 * views by id, and nulls them again on unbind.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VEditCurrencyTypeActivity_ViewBinding implements Unbinder {
  private VEditCurrencyTypeActivity target;

  public VEditCurrencyTypeActivity_ViewBinding(VEditCurrencyTypeActivity target) {
    // With only the activity given, its window's decor view is the root searched for the three
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  public VEditCurrencyTypeActivity_ViewBinding(VEditCurrencyTypeActivity target, View source) {
    this.target = target;

    // Each lookup fails at once when its id is absent from the layout or the view is not of the
    // field's type.
    target.imageback_btn = Utils.findRequiredViewAsType(source, R.id.imageback_btn, "field 'imageback_btn'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.edit_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.baocun_btn = Utils.findRequiredViewAsType(source, R.id.baocun_btn, "field 'baocun_btn'", Button.class);
  }

  @Override
  public void unbind() {
    VEditCurrencyTypeActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageback_btn = null;
    target.mRecyclerView = null;
    target.baocun_btn = null;
  }
}
