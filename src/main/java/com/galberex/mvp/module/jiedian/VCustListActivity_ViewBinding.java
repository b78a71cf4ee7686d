/*
 * Assigns each @BindView field of VCustListActivity from the view hierarchy, and sets them back to
 * null on unbind.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VCustListActivity_ViewBinding implements Unbinder {
  private VCustListActivity target;

  public VCustListActivity_ViewBinding(VCustListActivity target) {
    // When only the activity is given, lookups start at the window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public VCustListActivity_ViewBinding(VCustListActivity target, View source) {
    this.target = target;

    // findRequiredView throws if no view has the id, naming the quoted field in the message; the
    // AsType variants also check the view's class.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.notdata_ly = Utils.findRequiredView(source, R.id.notdata_ly, "field 'notdata_ly'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.invite = Utils.findRequiredView(source, R.id.invite, "field 'invite'");
  }

  @Override
  public void unbind() {
    VCustListActivity target = this.target;
    // unbind works once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.img = null;
    target.title = null;
    target.tips = null;
    target.notdata_ly = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.invite = null;
  }
}
