/*
 * Looks up the activity's back button, step list and finish button, either from the window's decor
 * view or from a given source view, and clears them on unbind. The activity uses
 * wancheng_btn_rellayout both as a click target that finishes the activity and as the view it
 * shows once both steps are complete. Calling unbind twice throws IllegalStateException.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VCapitalSecuritySetActivity_ViewBinding implements Unbinder {
  private VCapitalSecuritySetActivity target;

  public VCapitalSecuritySetActivity_ViewBinding(VCapitalSecuritySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VCapitalSecuritySetActivity_ViewBinding(VCapitalSecuritySetActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has the wrong class. The quoted field
    // name appears in that failure message.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.wancheng_btn_rellayout = Utils.findRequiredViewAsType(source, R.id.wancheng_btn_rellayout, "field 'wancheng_btn_rellayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VCapitalSecuritySetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first is what makes a second unbind call throw instead of clearing
    // the fields again.
    this.target = null;

    target.imagebtn_back = null;
    target.mRecyclerView = null;
    target.wancheng_btn_rellayout = null;
  }
}
