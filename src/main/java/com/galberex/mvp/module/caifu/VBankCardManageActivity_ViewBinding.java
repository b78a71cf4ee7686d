/*
 * Binds VBankCardManageActivity's back button, add text, card list and empty-data layout by id,
 * and clears them on unbind. The one-argument constructor searches the whole window. unbind can
 * run only once.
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

public class VBankCardManageActivity_ViewBinding implements Unbinder {
  private VBankCardManageActivity target;

  @UiThread
  public VBankCardManageActivity_ViewBinding(VBankCardManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VBankCardManageActivity_ViewBinding(VBankCardManageActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", TextView.class);
    // The field is mRecyclerView but its id is bankcard_recyclevieww, so a lookup failure names
    // the field, not the id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bankcard_recyclevieww, "field 'mRecyclerView'", RecyclerView.class);
    // notdata_ly is bound as plain View, so only its presence is checked.
    target.notdata_ly = Utils.findRequiredView(source, R.id.notdata_ly, "field 'notdata_ly'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VBankCardManageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.add_tv = null;
    target.mRecyclerView = null;
    target.notdata_ly = null;
  }
}
