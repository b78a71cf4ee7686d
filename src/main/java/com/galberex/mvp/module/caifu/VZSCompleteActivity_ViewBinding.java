package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VZSCompleteActivity_ViewBinding implements Unbinder {
  private VZSCompleteActivity target;

  @UiThread
  public VZSCompleteActivity_ViewBinding(VZSCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VZSCompleteActivity_ViewBinding(VZSCompleteActivity target, View source) {
    this.target = target;

    target.zs_title_tv = Utils.findRequiredViewAsType(source, R.id.zs_title_tv, "field 'zs_title_tv'", TextView.class);
    target.zs_content_tv = Utils.findRequiredViewAsType(source, R.id.zs_content_tv, "field 'zs_content_tv'", TextView.class);
    target.zs_wancheng_btn = Utils.findRequiredViewAsType(source, R.id.zs_wancheng_btn, "field 'zs_wancheng_btn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VZSCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zs_title_tv = null;
    target.zs_content_tv = null;
    target.zs_wancheng_btn = null;
  }
}
