/*
 * Performs ButterKnife view binding for VEditAddrActivity. It finds the four form views by id
 * under the given root, casts each to its declared widget type and stores it in the activity's
 * fields. unbind() clears those fields and detaches the target; the one-argument constructor
 * searches the whole window decor view.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VEditAddrActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  private VEditAddrActivity target;

  @UiThread
  public VEditAddrActivity_ViewBinding(VEditAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VEditAddrActivity_ViewBinding(VEditAddrActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.editText_name, "field 'editTextName'", EditText.class);
    target.save_btn_llayout = Utils.findRequiredViewAsType(source, R.id.save_btn_llayout, "field 'save_btn_llayout'", RelativeLayout.class);
    target.editTextDetail = Utils.findRequiredViewAsType(source, R.id.editText_detail, "field 'editTextDetail'", EditText.class);
  }

  @Override
  public void unbind() {
    VEditAddrActivity target = this.target;
    // Guards against a double unbind() by throwing rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.editTextName = null;
    target.save_btn_llayout = null;
    target.editTextDetail = null;
  }
}
