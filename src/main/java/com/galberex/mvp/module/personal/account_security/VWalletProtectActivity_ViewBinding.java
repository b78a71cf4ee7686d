/*
 * Wires the wallet protection screen's back button and on/off switch into the activity's fields by
 * looking each up by id under a root view, and clears both fields again on unbind.
 */
package com.galberex.mvp.module.personal.account_security;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VWalletProtectActivity_ViewBinding implements Unbinder {
  private VWalletProtectActivity target;

  public VWalletProtectActivity_ViewBinding(VWalletProtectActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's views must
    // already be in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  public VWalletProtectActivity_ViewBinding(VWalletProtectActivity target, View source) {
    this.target = target;

    target.wallet_protect_backbtn = Utils.findRequiredViewAsType(source, R.id.wallet_protect_backbtn, "field 'wallet_protect_backbtn'", ImageButton.class);
    target.switch_on_off = Utils.findRequiredViewAsType(source, R.id.switch_on_off, "field 'switch_on_off'", Switch.class);
  }

  @Override
  public void unbind() {
    VWalletProtectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallet_protect_backbtn = null;
    target.switch_on_off = null;
  }
}
