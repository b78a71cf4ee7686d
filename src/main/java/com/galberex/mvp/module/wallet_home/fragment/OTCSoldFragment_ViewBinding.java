/*
 * Connects OTCSoldFragment to its layout by looking up nine views by id. Seven are typed as
 * TextView and one as EditText. line is fetched as a plain View with no type check. The rate_tv
 * field is bound from the id rate, so the field and id names differ there. unbind clears all nine
 * fields and throws if it runs a second time.
 */
package com.galberex.mvp.module.wallet_home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class OTCSoldFragment_ViewBinding implements Unbinder {
  private OTCSoldFragment target;

  public OTCSoldFragment_ViewBinding(OTCSoldFragment target, View source) {
    this.target = target;

    target.rc_1 = Utils.findRequiredViewAsType(source, R.id.rc_1, "field 'rc_1'", TextView.class);
    target.rc_2 = Utils.findRequiredViewAsType(source, R.id.rc_2, "field 'rc_2'", TextView.class);
    target.rc_3 = Utils.findRequiredViewAsType(source, R.id.rc_3, "field 'rc_3'", TextView.class);
    target.edt_num = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edt_num'", EditText.class);
    target.fuhao = Utils.findRequiredViewAsType(source, R.id.fuhao, "field 'fuhao'", TextView.class);
    target.sybl_tx = Utils.findRequiredViewAsType(source, R.id.sybl_tx, "field 'sybl_tx'", TextView.class);
    target.sold = Utils.findRequiredViewAsType(source, R.id.sold, "field 'sold'", TextView.class);
    target.rate_tv = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate_tv'", TextView.class);
    // findRequiredView only checks that the view exists; no cast is applied.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    OTCSoldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_1 = null;
    target.rc_2 = null;
    target.rc_3 = null;
    target.edt_num = null;
    target.fuhao = null;
    target.sybl_tx = null;
    target.sold = null;
    target.rate_tv = null;
    target.line = null;
  }
}
