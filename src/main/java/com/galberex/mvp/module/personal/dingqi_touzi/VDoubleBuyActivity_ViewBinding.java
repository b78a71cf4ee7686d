/*
 * Connects the layout views of VDoubleBuyActivity to its four annotated fields and clears those
 * fields again on unbind.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;
import com.galberex.widget.slidingmenu.SlideRecyclerView;

public class VDoubleBuyActivity_ViewBinding implements Unbinder {
  private VDoubleBuyActivity target;

  public VDoubleBuyActivity_ViewBinding(VDoubleBuyActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VDoubleBuyActivity_ViewBinding(VDoubleBuyActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.touzi_add_imagbtn = Utils.findRequiredViewAsType(source, R.id.touzi_add_imagbtn, "field 'touzi_add_imagbtn'", ImageButton.class);
    target.mRecyclerView_slide = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_slide, "field 'mRecyclerView_slide'", SlideRecyclerView.class);
    // The field is named mRefreshLayout but is looked up by R.id.refreshLayout;
    // findRequiredViewAsType throws when a view is absent or of another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VDoubleBuyActivity target = this.target;
    // Target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.touzi_add_imagbtn = null;
    target.mRecyclerView_slide = null;
    target.mRefreshLayout = null;
  }
}
