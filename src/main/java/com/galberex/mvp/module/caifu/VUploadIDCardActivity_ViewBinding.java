package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VUploadIDCardActivity_ViewBinding implements Unbinder {
  private VUploadIDCardActivity target;

  @UiThread
  public VUploadIDCardActivity_ViewBinding(VUploadIDCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VUploadIDCardActivity_ViewBinding(VUploadIDCardActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.zhengmian_imagview = Utils.findRequiredViewAsType(source, R.id.zhengmian_imagview, "field 'zhengmian_imagview'", ImageView.class);
    target.shouchi_imagview = Utils.findRequiredViewAsType(source, R.id.shouchi_imagview, "field 'shouchi_imagview'", ImageView.class);
    target.upload_rellayout = Utils.findRequiredViewAsType(source, R.id.upload_rellayout, "field 'upload_rellayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VUploadIDCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.zhengmian_imagview = null;
    target.shouchi_imagview = null;
    target.upload_rellayout = null;
  }
}
