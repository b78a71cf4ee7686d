/*
 * Binds the three views of the set-amount screen to the activity's fields by id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view.
 * Utils.findRequiredViewAsType throws if an id is absent or has the wrong type, so the layout must
 * contain all three.
 */
package com.galberex.mvp.module.wallet_home.qrcode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class QrcodeSetAmountActivity_ViewBinding implements Unbinder {
  private QrcodeSetAmountActivity target;

  public QrcodeSetAmountActivity_ViewBinding(QrcodeSetAmountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrcodeSetAmountActivity_ViewBinding(QrcodeSetAmountActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_qrcode_set_amount, "field 'etAmount'", EditText.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_set_amount_ensure, "field 'tvEnsure'", TextView.class);
  }

  @Override
  public void unbind() {
    QrcodeSetAmountActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.etAmount = null;
    target.tvEnsure = null;
  }
}
