/*
 * Binds the five view fields of VZhishuShouyiActivity to their layout views by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. findRequiredViewAsType fails when an id is absent or
 * has another view type.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VZhishuShouyiActivity_ViewBinding implements Unbinder {
  private VZhishuShouyiActivity target;

  public VZhishuShouyiActivity_ViewBinding(VZhishuShouyiActivity target) {
    // Searching the whole window finds views anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public VZhishuShouyiActivity_ViewBinding(VZhishuShouyiActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tikuan_tvbtn = Utils.findRequiredViewAsType(source, R.id.tikuan_tvbtn, "field 'tikuan_tvbtn'", TextView.class);
    target.ke_tixian_jine = Utils.findRequiredViewAsType(source, R.id.ke_tixian_jine, "field 'ke_tixian_jine'", TextView.class);
  }

  @Override
  public void unbind() {
    VZhishuShouyiActivity target = this.target;
    // The first unbind nulls target, so a second call throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views once unbound.
    target.imagebtnBack = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tikuan_tvbtn = null;
    target.ke_tixian_jine = null;
  }
}
