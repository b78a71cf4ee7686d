/*
 * Binds five views of VUploadPassportNextActivity into its fields and later clears them. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * accepts any root view and fills the fields one after another. Each lookup throws if its id is
 * missing or if the view has the wrong type. unbind nulls the same five fields and may run only
 * once.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.RoundAngleImageView;

public class VUploadPassportNextActivity_ViewBinding implements Unbinder {
  private VUploadPassportNextActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be set when this runs.
   */
  public VUploadPassportNextActivity_ViewBinding(VUploadPassportNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any one failed lookup aborts the constructor, so no partly bound state is left in use.
   */
  public VUploadPassportNextActivity_ViewBinding(VUploadPassportNextActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.shouchi_pic_llayout = Utils.findRequiredViewAsType(source, R.id.shouchi_pic_llayout, "field 'shouchi_pic_llayout'", LinearLayout.class);
    target.shouchi_imagview = Utils.findRequiredViewAsType(source, R.id.shouchi_imagview, "field 'shouchi_imagview'", RoundAngleImageView.class);
    target.zhengmian_uploadbtn = Utils.findRequiredViewAsType(source, R.id.zhengmian_uploadbtn, "field 'zhengmian_uploadbtn'", ImageView.class);
    target.upload_rellayout = Utils.findRequiredViewAsType(source, R.id.upload_rellayout, "field 'upload_rellayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VUploadPassportNextActivity target = this.target;
    // A second unbind call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then clears each field it filled.
    this.target = null;

    target.imagebtn_back = null;
    target.shouchi_pic_llayout = null;
    target.shouchi_imagview = null;
    target.zhengmian_uploadbtn = null;
    target.upload_rellayout = null;
  }
}
