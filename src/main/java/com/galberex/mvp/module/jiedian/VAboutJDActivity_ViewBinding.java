/*
 * Connects the ten view fields of VAboutJDActivity to views in its layout and later releases them.
 * Construction resolves each id under the given root, which is the decor view when only the
 * activity is passed. unbind nulls those fields once and throws if called again.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAboutJDActivity_ViewBinding implements Unbinder {
  private VAboutJDActivity target;

  public VAboutJDActivity_ViewBinding(VAboutJDActivity target) {
    // The decor view covers the whole window, so this form works only after the content view has
    // been inflated.
    this(target, target.getWindow().getDecorView());
  }

  public VAboutJDActivity_ViewBinding(VAboutJDActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, and the message names the field.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.un_reg = Utils.findRequiredView(source, R.id.un_reg, "field 'un_reg'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.recommend_award = Utils.findRequiredViewAsType(source, R.id.recommend_award, "field 'recommend_award'", TextView.class);
    target.recommend_node = Utils.findRequiredViewAsType(source, R.id.recommend_node, "field 'recommend_node'", TextView.class);
    target.new_assets = Utils.findRequiredViewAsType(source, R.id.new_assets, "field 'new_assets'", TextView.class);
  }

  @Override
  public void unbind() {
    VAboutJDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the guard above rejects any later call.
    this.target = null;

    target.imagebtn_back = null;
    target.un_reg = null;
    target.img = null;
    target.name = null;
    target.time = null;
    target.money = null;
    target.grade = null;
    target.recommend_award = null;
    target.recommend_node = null;
    target.new_assets = null;
  }
}
