/*
 * Connects the view fields of VKefuWechatActivity to the views in its window by id, requiring each
 * view to exist with the stated type. The one-argument constructor searches from the decor view,
 * so the content view must be set first. unbind then nulls the activity reference and each field.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VKefuWechatActivity_ViewBinding implements Unbinder {
  private VKefuWechatActivity target;

  public VKefuWechatActivity_ViewBinding(VKefuWechatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VKefuWechatActivity_ViewBinding(VKefuWechatActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.kefu_headimag = Utils.findRequiredViewAsType(source, R.id.kefu_headimag, "field 'kefu_headimag'", CircleImageView.class);
    target.kefu_name = Utils.findRequiredViewAsType(source, R.id.kefu_name, "field 'kefu_name'", TextView.class);
    target.kefu_sigin = Utils.findRequiredViewAsType(source, R.id.kefu_sigin, "field 'kefu_sigin'", TextView.class);
    target.wechat_id_show = Utils.findRequiredViewAsType(source, R.id.wechat_id_show, "field 'wechat_id_show'", TextView.class);
    target.ctrlc_btntv = Utils.findRequiredViewAsType(source, R.id.ctrlc_btntv, "field 'ctrlc_btntv'", TextView.class);
    target.qrcode_pic_show = Utils.findRequiredViewAsType(source, R.id.qrcode_pic_show, "field 'qrcode_pic_show'", ImageView.class);
  }

  @Override
  public void unbind() {
    VKefuWechatActivity target = this.target;
    // target is set to null right after this check, so a second unbind call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.kefu_headimag = null;
    target.kefu_name = null;
    target.kefu_sigin = null;
    target.wechat_id_show = null;
    target.ctrlc_btntv = null;
    target.qrcode_pic_show = null;
  }
}
