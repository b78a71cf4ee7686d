/*
 * Fills the activity's twenty view fields by id and clears them again on unbind. Each lookup uses
 * Butter Knife's required-view helpers. These fail, naming the quoted field, when an id is not
 * found or, for the typed calls, when the view is of another class.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.NoTouchViewPager;

public class VJiedianShouyeActivity_ViewBinding implements Unbinder {
  private VJiedianShouyeActivity target;

  public VJiedianShouyeActivity_ViewBinding(VJiedianShouyeActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public VJiedianShouyeActivity_ViewBinding(VJiedianShouyeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
    // Fields declared as plain View are looked up without a type check; only the fields with a
    // concrete class are checked with findRequiredViewAsType.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.kh_ly = Utils.findRequiredView(source, R.id.kh_ly, "field 'kh_ly'");
    target.ad_ly = Utils.findRequiredView(source, R.id.ad_ly, "field 'ad_ly'");
    target.order_ly = Utils.findRequiredView(source, R.id.order_ly, "field 'order_ly'");
    target.rw_ly = Utils.findRequiredView(source, R.id.rw_ly, "field 'rw_ly'");
    target.zj_ly = Utils.findRequiredView(source, R.id.zj_ly, "field 'zj_ly'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.icon3_ = Utils.findRequiredViewAsType(source, R.id.icon3_, "field 'icon3_'", ImageView.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icon4'", ImageView.class);
    target.icon5 = Utils.findRequiredViewAsType(source, R.id.icon5, "field 'icon5'", ImageView.class);
  }

  @Override
  public void unbind() {
    VJiedianShouyeActivity target = this.target;
    // unbind works only once: target is cleared before the fields, so a second call throws. After
    // unbind the activity's fields are null, so code such as selectIcon or the page listener must
    // not run afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.imagebtn_back = null;
    target.title = null;
    target.kh_ly = null;
    target.ad_ly = null;
    target.order_ly = null;
    target.rw_ly = null;
    target.zj_ly = null;
    target.img = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.icon3_ = null;
    target.icon4 = null;
    target.icon5 = null;
  }
}
