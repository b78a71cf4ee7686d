/*
 * Fills and clears the four @BindView fields of VMyCardPacketActivity. The constructor looks up
 * each id under a root view and checks its type, and unbind nulls the same four fields.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VMyCardPacketActivity_ViewBinding implements Unbinder {
  private VMyCardPacketActivity target;

  @UiThread
  public VMyCardPacketActivity_ViewBinding(VMyCardPacketActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMyCardPacketActivity_ViewBinding(VMyCardPacketActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.check_all_rellayout = Utils.findRequiredViewAsType(source, R.id.check_all_rellayout, "field 'check_all_rellayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.total_lukybag_num = Utils.findRequiredViewAsType(source, R.id.total_lukybag_num, "field 'total_lukybag_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMyCardPacketActivity target = this.target;
    // A second unbind throws, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the four fields in the same order the constructor set them.
    target.imagebtn_back = null;
    target.check_all_rellayout = null;
    target.mRecyclerView = null;
    target.total_lukybag_num = null;
  }
}
