/*
 * Binds six views of VGalbeRexPushActivity from a view tree into its fields and later clears them.
 * The one-argument constructor uses the activity window's decor view as the source and passes it
 * to the two-argument constructor, which does the lookups. Each lookup is by resource id, and the
 * recycler view and refresh layout are found under ids that differ from their field names. After
 * unbind runs, the binder holds no target, so it cannot be used again.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

/**
 * ButterKnife binder for VGalbeRexPushActivity. Every lookup is required and type-checked, so a
 * missing or wrongly typed view throws at bind time.
 */
public class VGalbeRexPushActivity_ViewBinding implements Unbinder {
  private VGalbeRexPushActivity target;

  public VGalbeRexPushActivity_ViewBinding(VGalbeRexPushActivity target) {
    // Using the decor view means the activity's content view must already be set, or the required
    // lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public VGalbeRexPushActivity_ViewBinding(VGalbeRexPushActivity target, View source) {
    this.target = target;

    target.imageback_btn = Utils.findRequiredViewAsType(source, R.id.imageback_btn, "field 'imageback_btn'", ImageButton.class);
    // The field mRecyclerView is bound from the id mRecyclerView_push, so renaming either side
    // alone breaks the lookup.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_push, "field 'mRecyclerView'", RecyclerView.class);
    target.xinyong_zhangdan_rellayout = Utils.findRequiredViewAsType(source, R.id.xinyong_zhangdan_rellayout, "field 'xinyong_zhangdan_rellayout'", RelativeLayout.class);
    target.account_anquan_rellayout = Utils.findRequiredViewAsType(source, R.id.account_anquan_rellayout, "field 'account_anquan_rellayout'", RelativeLayout.class);
    target.help_center_relayout = Utils.findRequiredViewAsType(source, R.id.help_center_relayout, "field 'help_center_relayout'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VGalbeRexPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind call fails at the
    // check above instead of repeating the work.
    this.target = null;

    target.imageback_btn = null;
    target.mRecyclerView = null;
    target.xinyong_zhangdan_rellayout = null;
    target.account_anquan_rellayout = null;
    target.help_center_relayout = null;
    target.mRefreshLayout = null;
  }
}
