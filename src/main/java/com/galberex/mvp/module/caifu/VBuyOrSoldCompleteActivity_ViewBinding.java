/*
 * Binds the seven view fields of VBuyOrSoldCompleteActivity (done button, text views, images and
 * outer layout) by id and clears them on unbind. The one-argument constructor uses the window's
 * decor view as the search root and hands off to the two-argument constructor, which assigns each
 * field directly. unbind nulls every field and the target, so it can be called only once.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

import pl.droidsonroids.gif.GifImageView;

public class VBuyOrSoldCompleteActivity_ViewBinding implements Unbinder {
  private VBuyOrSoldCompleteActivity target;

  @UiThread
  public VBuyOrSoldCompleteActivity_ViewBinding(VBuyOrSoldCompleteActivity target) {
    // The decor view covers the whole window, so the content view must already be set for the
    // lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VBuyOrSoldCompleteActivity_ViewBinding(VBuyOrSoldCompleteActivity target, View source) {
    this.target = target;

    // Every lookup here is type-checked: a missing id or a view of another class throws an
    // exception naming the quoted field when the binding is made.
    target.wancheng_rel_btn = Utils.findRequiredViewAsType(source, R.id.wancheng_rel_btn, "field 'wancheng_rel_btn'", RelativeLayout.class);
    target.currency_number_type = Utils.findRequiredViewAsType(source, R.id.currency_number_type, "field 'currency_number_type'", TextView.class);
    target.money_data = Utils.findRequiredViewAsType(source, R.id.money_data, "field 'money_data'", TextView.class);
    target.success_type = Utils.findRequiredViewAsType(source, R.id.success_type, "field 'success_type'", TextView.class);
    target.shared_lukybag_llayout = Utils.findRequiredViewAsType(source, R.id.shared_lukybag_llayout, "field 'shared_lukybag_llayout'", ImageView.class);
    // The layout must hold a GifImageView at this id, not a plain ImageView, or the type check
    // fails.
    target.sold_com_bg = Utils.findRequiredViewAsType(source, R.id.sold_com_bg, "field 'sold_com_bg'", GifImageView.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VBuyOrSoldCompleteActivity target = this.target;
    // The first unbind cleared target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.wancheng_rel_btn = null;
    target.currency_number_type = null;
    target.money_data = null;
    target.success_type = null;
    target.shared_lukybag_llayout = null;
    target.sold_com_bg = null;
    target.out = null;
  }
}
