/*
 * Binds VMyCardTicketActivity's back button and recycler view to its fields by looking each one up
 * by id in a source view, and clears those fields again when unbind is called.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VMyCardTicketActivity_ViewBinding implements Unbinder {
  private VMyCardTicketActivity target;

  public VMyCardTicketActivity_ViewBinding(VMyCardTicketActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VMyCardTicketActivity_ViewBinding(VMyCardTicketActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VMyCardTicketActivity target = this.target;
    // The first unbind nulls target, so any later unbind call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRecyclerView = null;
  }
}
