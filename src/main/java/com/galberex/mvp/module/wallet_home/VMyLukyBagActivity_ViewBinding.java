/*
 * Binds VMyLukyBagActivity's back button, refresh layout and recycler view to its fields by
 * looking each one up by id in a source view. unbind later sets all three fields back to null.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VMyLukyBagActivity_ViewBinding implements Unbinder {
  private VMyLukyBagActivity target;

  public VMyLukyBagActivity_ViewBinding(VMyLukyBagActivity target) {
    // Uses the window's decor view as the lookup root, so the layout from setContentViewId must be
    // in place before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public VMyLukyBagActivity_ViewBinding(VMyLukyBagActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VMyLukyBagActivity target = this.target;
    // target is cleared on the first unbind, so calling it a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
