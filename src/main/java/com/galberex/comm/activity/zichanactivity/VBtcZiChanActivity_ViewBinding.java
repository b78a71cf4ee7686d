/*
 * Connects VBtcZiChanActivity's back button and asset list fields to views in its layout and
 * clears them again. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType raises an error if a view is missing or of the wrong type.
 */
package com.galberex.comm.activity.zichanactivity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VBtcZiChanActivity_ViewBinding implements Unbinder {
  private VBtcZiChanActivity target;

  public VBtcZiChanActivity_ViewBinding(VBtcZiChanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VBtcZiChanActivity_ViewBinding(VBtcZiChanActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.rvZichan = Utils.findRequiredViewAsType(source, R.id.rv_zichan, "field 'rvZichan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VBtcZiChanActivity target = this.target;
    // unbind works once: it nulls both fields, and a second call throws IllegalStateException
    // because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.rvZichan = null;
  }
}
