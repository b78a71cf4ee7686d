/*
 * Looks up nine views of VMoneyMorenActivity by resource id, stores them in the activity's fields,
 * and nulls those fields again on unbind: one back button, plus a row container and an image for
 * each of the usd, gbp, eur and jpy entries. Build the binding only after the layout is in place,
 * and call unbind only once per instance.
 */
package com.galberex.mvp.module.personal.aboutus;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VMoneyMorenActivity_ViewBinding implements Unbinder {
  private VMoneyMorenActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this binding is built.
   */
  public VMoneyMorenActivity_ViewBinding(VMoneyMorenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VMoneyMorenActivity_ViewBinding(VMoneyMorenActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // only labels that error.
    target.money_imagebtn_back = Utils.findRequiredViewAsType(source, R.id.money_imagebtn_back, "field 'money_imagebtn_back'", ImageButton.class);
    target.usd_select_rel = Utils.findRequiredViewAsType(source, R.id.usd_select_rel, "field 'usd_select_rel'", RelativeLayout.class);
    target.gbp_select_rel = Utils.findRequiredViewAsType(source, R.id.gbp_select_rel, "field 'gbp_select_rel'", RelativeLayout.class);
    target.eur_select_rel = Utils.findRequiredViewAsType(source, R.id.eur_select_rel, "field 'eur_select_rel'", RelativeLayout.class);
    target.jpy_select_rel = Utils.findRequiredViewAsType(source, R.id.jpy_select_rel, "field 'jpy_select_rel'", RelativeLayout.class);
    target.usd_select_imag = Utils.findRequiredViewAsType(source, R.id.usd_select_imag, "field 'usd_select_imag'", ImageView.class);
    target.gbp_select_imag = Utils.findRequiredViewAsType(source, R.id.gbp_select_imag, "field 'gbp_select_imag'", ImageView.class);
    target.eur_select_imag = Utils.findRequiredViewAsType(source, R.id.eur_select_imag, "field 'eur_select_imag'", ImageView.class);
    target.jpy_select_imag = Utils.findRequiredViewAsType(source, R.id.jpy_select_imag, "field 'jpy_select_imag'", ImageView.class);
  }

  @Override
  public void unbind() {
    VMoneyMorenActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than silently repeat
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money_imagebtn_back = null;
    target.usd_select_rel = null;
    target.gbp_select_rel = null;
    target.eur_select_rel = null;
    target.jpy_select_rel = null;
    target.usd_select_imag = null;
    target.gbp_select_imag = null;
    target.eur_select_imag = null;
    target.jpy_select_imag = null;
  }
}
