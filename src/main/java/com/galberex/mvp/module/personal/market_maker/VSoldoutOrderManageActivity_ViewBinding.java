/*
 * Binds VSoldoutOrderManageActivity's five view fields by resource id and releases them on unbind.
 * The constructor looks up each view under the given root, or under the window decor view, with
 * findRequiredViewAsType. A missing or wrongly typed view stops binding at that field. unbind
 * clears target first and then nulls each field.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSoldoutOrderManageActivity_ViewBinding implements Unbinder {
  private VSoldoutOrderManageActivity target;

  public VSoldoutOrderManageActivity_ViewBinding(VSoldoutOrderManageActivity target) {
    // Needs the activity's content view to be set, since it searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VSoldoutOrderManageActivity_ViewBinding(VSoldoutOrderManageActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.order_money_tv = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'order_money_tv'", TextView.class);
    target.order_id_show = Utils.findRequiredViewAsType(source, R.id.order_id_show, "field 'order_id_show'", TextView.class);
    target.paytype_show_tv = Utils.findRequiredViewAsType(source, R.id.paytype_show_tv, "field 'paytype_show_tv'", TextView.class);
    target.ensure_orderbtn_llayout = Utils.findRequiredViewAsType(source, R.id.ensure_orderbtn_llayout, "field 'ensure_orderbtn_llayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VSoldoutOrderManageActivity target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.order_money_tv = null;
    target.order_id_show = null;
    target.paytype_show_tv = null;
    target.ensure_orderbtn_llayout = null;
  }
}
