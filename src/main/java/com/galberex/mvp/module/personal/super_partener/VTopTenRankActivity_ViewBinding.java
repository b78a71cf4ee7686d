/*
 * Looks up the activity's back button, total bonus text and ranking list by id, stores them in its
 * fields, and clears those fields on unbind. Every lookup is required, so a layout missing any of
 * the three ids fails at bind time instead of leaving a null field for initView.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VTopTenRankActivity_ViewBinding implements Unbinder {
  private VTopTenRankActivity target;

  public VTopTenRankActivity_ViewBinding(VTopTenRankActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VTopTenRankActivity_ViewBinding(VTopTenRankActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.total_jiangli_tv = Utils.findRequiredViewAsType(source, R.id.total_jiangli_tv, "field 'total_jiangli_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rank_recycleview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VTopTenRankActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.total_jiangli_tv = null;
    target.mRecyclerView = null;
  }
}
