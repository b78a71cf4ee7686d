/*
 * Binds VSoldSuccessActivity's six view fields to the views with the matching layout ids, and
 * nulls them again on unbind. Binding fails fast when an id is absent or holds the wrong type.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

import pl.droidsonroids.gif.GifImageView;

public class VSoldSuccessActivity_ViewBinding implements Unbinder {
  private VSoldSuccessActivity target;

  public VSoldSuccessActivity_ViewBinding(VSoldSuccessActivity target) {
    // Looks up ids across the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VSoldSuccessActivity_ViewBinding(VSoldSuccessActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_value, "field 'tvValue'", TextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_ensure, "field 'tvEnsure'", TextView.class);
    // root accepts any View type, while pic must be a GifImageView.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", GifImageView.class);
  }

  @Override
  public void unbind() {
    VSoldSuccessActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvValue = null;
    target.tvEnsure = null;
    target.root = null;
    target.pic = null;
  }
}
