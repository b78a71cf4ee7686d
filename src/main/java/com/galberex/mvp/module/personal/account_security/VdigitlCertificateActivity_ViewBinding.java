/*
 * Looks up the certificate screen's back button and toggle button by id under a root view and
 * stores them in the activity's fields; unbind nulls them and can run only once.
 */
package com.galberex.mvp.module.personal.account_security;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VdigitlCertificateActivity_ViewBinding implements Unbinder {
  private VdigitlCertificateActivity target;

  public VdigitlCertificateActivity_ViewBinding(VdigitlCertificateActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VdigitlCertificateActivity_ViewBinding(VdigitlCertificateActivity target, View source) {
    this.target = target;

    target.digitl_certificate_backbtn = Utils.findRequiredViewAsType(source, R.id.digitl_certificate_backbtn, "field 'digitl_certificate_backbtn'", ImageButton.class);
    target.start_btn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'start_btn'", Button.class);
  }

  @Override
  public void unbind() {
    VdigitlCertificateActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.digitl_certificate_backbtn = null;
    target.start_btn = null;
  }
}
