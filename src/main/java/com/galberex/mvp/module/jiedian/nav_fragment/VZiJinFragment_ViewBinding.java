/*
 * Wires the fragment's seven view fields to views found by id under a given root, then clears them
 * on unbind. Field names and types are matched one to one with the fragment, so renaming or
 * retyping a field there means changing it here too.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VZiJinFragment_ViewBinding implements Unbinder {
  private VZiJinFragment target;

  public VZiJinFragment_ViewBinding(VZiJinFragment target, View source) {
    this.target = target;

    target.otc_balance = Utils.findRequiredViewAsType(source, R.id.otc_balance, "field 'otc_balance'", TextView.class);
    target.otc_frozen = Utils.findRequiredViewAsType(source, R.id.otc_frozen, "field 'otc_frozen'", TextView.class);
    target.hz = Utils.findRequiredViewAsType(source, R.id.hz, "field 'hz'", TextView.class);
    target.pk_data = Utils.findRequiredView(source, R.id.pk_data, "field 'pk_data'");
    target.khcs = Utils.findRequiredView(source, R.id.khcs, "field 'khcs'");
    target.hz_record = Utils.findRequiredView(source, R.id.hz_record, "field 'hz_record'");
    target.otc_master = Utils.findRequiredView(source, R.id.otc_master, "field 'otc_master'");
  }

  @Override
  public void unbind() {
    VZiJinFragment target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otc_balance = null;
    target.otc_frozen = null;
    target.hz = null;
    target.pk_data = null;
    target.khcs = null;
    target.hz_record = null;
    target.otc_master = null;
  }
}
