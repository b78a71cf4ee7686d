/*
 * Binds VADDetailActivity's @BindView fields in ButterKnife's style: the constructor looks up each
 * id in the source view and assigns it to the matching field, failing through
 * Utils.findRequiredView when a view is missing or of the wrong type. unbind clears the same
 * fields and the stored target, so it can run only once per binding.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VADDetailActivity_ViewBinding implements Unbinder {
  private VADDetailActivity target;

  public VADDetailActivity_ViewBinding(VADDetailActivity target) {
    // Without an explicit source, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VADDetailActivity_ViewBinding(VADDetailActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.type_rev = Utils.findRequiredViewAsType(source, R.id.type_rev, "field 'type_rev'", RecyclerView.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.sy_num = Utils.findRequiredViewAsType(source, R.id.sy_num, "field 'sy_num'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.fuhao = Utils.findRequiredViewAsType(source, R.id.fuhao, "field 'fuhao'", TextView.class);
    // The field num_tv takes R.id.num from the activity layout; the popup's own R.id.num is looked
    // up separately in the inflated popup view, so they do not clash.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num, "field 'num_tv'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.del = Utils.findRequiredView(source, R.id.del, "field 'del'");
    target.kh_img = Utils.findRequiredViewAsType(source, R.id.kh_img, "field 'kh_img'", ImageView.class);
    target.kh_text = Utils.findRequiredViewAsType(source, R.id.kh_text, "field 'kh_text'", TextView.class);
    target.notdata_ly = Utils.findRequiredView(source, R.id.notdata_ly, "field 'notdata_ly'");
    target.down = Utils.findRequiredView(source, R.id.down, "field 'down'");
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.siyou_layout = Utils.findRequiredView(source, R.id.siyou_layout, "field 'siyou_layout'");
  }

  @Override
  public void unbind() {
    VADDetailActivity target = this.target;
    // Clearing target before the fields means a second unbind throws instead of nulling them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.back_img = null;
    target.type_rev = null;
    target.order_list = null;
    target.title = null;
    target.btn = null;
    target.sy_num = null;
    target.price = null;
    target.fuhao = null;
    target.num_tv = null;
    target.tip = null;
    target.del = null;
    target.kh_img = null;
    target.kh_text = null;
    target.notdata_ly = null;
    target.down = null;
    target.share = null;
    target.siyou_layout = null;
  }
}
