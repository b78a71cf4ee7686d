/*
 * Connects the @BindView fields of VADEnsureActivity to their views and clears them again. The
 * constructor looks up each id under a root view and assigns it to the matching field, and unbind
 * nulls the same twelve fields. Binding has to happen before initView uses the fields, and unbind
 * may be called only once.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VADEnsureActivity_ViewBinding implements Unbinder {
  private VADEnsureActivity target;

  public VADEnsureActivity_ViewBinding(VADEnsureActivity target) {
    // With no root view given, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VADEnsureActivity_ViewBinding(VADEnsureActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredView throws if the id is not found under source, and the message
    // names the field, so a layout missing any of these ids fails here instead of later with a
    // null field.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.type_rev = Utils.findRequiredViewAsType(source, R.id.type_rev, "field 'type_rev'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", Button.class);
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    // Field and id names differ here (num_tv holds R.id.num, and price_tv below holds R.id.price),
    // so renaming either side must keep this pairing.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num, "field 'num_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price, "field 'price_tv'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.kh_img = Utils.findRequiredViewAsType(source, R.id.kh_img, "field 'kh_img'", ImageView.class);
    target.kh_text = Utils.findRequiredViewAsType(source, R.id.kh_text, "field 'kh_text'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.tip_top = Utils.findRequiredViewAsType(source, R.id.tip_top, "field 'tip_top'", TextView.class);
  }

  @Override
  public void unbind() {
    VADEnsureActivity target = this.target;
    // Target is cleared before the fields are nulled, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.type_rev = null;
    target.title = null;
    target.publish = null;
    target.back_img = null;
    target.num_tv = null;
    target.price_tv = null;
    target.money = null;
    target.kh_img = null;
    target.kh_text = null;
    target.tip = null;
    target.tip_top = null;
  }
}
