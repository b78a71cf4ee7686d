/*
 * Connects VKHCSActivity's annotated view fields to the views in its layout and clears them again.
 * The one-argument constructor looks the views up under the window's decor view, while the
 * two-argument form takes any root view. Each lookup throws an exception if the id is missing or
 * the view has the wrong type. unbind clears the target reference first, so a second call throws
 * instead of clearing the fields twice.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VKHCSActivity_ViewBinding implements Unbinder {
  private VKHCSActivity target;

  public VKHCSActivity_ViewBinding(VKHCSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VKHCSActivity_ViewBinding(VKHCSActivity target, View source) {
    this.target = target;

    // imagebtn_back is looked up as a plain View, so no type check is made for it.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.notdata_ly = Utils.findRequiredViewAsType(source, R.id.notdata_ly, "field 'notdata_ly'", LinearLayout.class);
    target.otc_balance = Utils.findRequiredViewAsType(source, R.id.otc_balance, "field 'otc_balance'", TextView.class);
    target.tx = Utils.findRequiredViewAsType(source, R.id.tx, "field 'tx'", TextView.class);
  }

  @Override
  public void unbind() {
    VKHCSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity's views be released after unbinding.
    target.imagebtn_back = null;
    target.record = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.notdata_ly = null;
    target.otc_balance = null;
    target.tx = null;
  }
}
