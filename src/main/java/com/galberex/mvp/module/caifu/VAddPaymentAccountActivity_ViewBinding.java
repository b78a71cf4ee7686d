/*
 * Binds each view field of VAddPaymentAccountActivity to the view with the matching id, and clears
 * those fields on unbind. The one-argument constructor searches the activity's window and hands
 * off to the two-argument constructor, which looks up each id under the given root and assigns the
 * result straight into the activity's field. unbind nulls each of those fields and the stored
 * target, so it can run only once per binding.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAddPaymentAccountActivity_ViewBinding implements Unbinder {
  private VAddPaymentAccountActivity target;

  @UiThread
  public VAddPaymentAccountActivity_ViewBinding(VAddPaymentAccountActivity target) {
    // The decor view is the root of the whole window, so the lookups below succeed only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddPaymentAccountActivity_ViewBinding(VAddPaymentAccountActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field from the quoted text, if the id is missing
    // under source or the view is not of the given class. A layout change that removes or retypes
    // any of these ids therefore fails as soon as the binding is made.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.paymentadd_title_tv = Utils.findRequiredViewAsType(source, R.id.paymentadd_title_tv, "field 'paymentadd_title_tv'", TextView.class);
    target.first_upload_llayout = Utils.findRequiredViewAsType(source, R.id.first_upload_llayout, "field 'first_upload_llayout'", ImageView.class);
    target.ensuradd_rellayout = Utils.findRequiredViewAsType(source, R.id.ensuradd_rellayout, "field 'ensuradd_rellayout'", RelativeLayout.class);
    target.qrcodepic_show_imagview = Utils.findRequiredViewAsType(source, R.id.qrcodepic_show_imagview, "field 'qrcodepic_show_imagview'", ImageView.class);
    target.payment_name_edt = Utils.findRequiredViewAsType(source, R.id.payment_name_edt, "field 'payment_name_edt'", TextView.class);
    target.payment_account_edt = Utils.findRequiredViewAsType(source, R.id.payment_account_edt, "field 'payment_account_edt'", EditText.class);
    target.hide_keyboard = Utils.findRequiredViewAsType(source, R.id.hide_keyboard, "field 'hide_keyboard'", LinearLayout.class);
    // qr_view and ifsc_ly are bound as plain View, so only their presence is checked, not their
    // class.
    target.qr_view = Utils.findRequiredView(source, R.id.qr_view, "field 'qr_view'");
    target.ifsc_ly = Utils.findRequiredView(source, R.id.ifsc_ly, "field 'ifsc_ly'");
    target.ifsc_ed = Utils.findRequiredViewAsType(source, R.id.ifsc_ed, "field 'ifsc_ed'", EditText.class);
    target.ac_tx = Utils.findRequiredViewAsType(source, R.id.ac_tx, "field 'ac_tx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VAddPaymentAccountActivity target = this.target;
    // The first unbind nulls target, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.imagebtn_back = null;
    target.paymentadd_title_tv = null;
    target.first_upload_llayout = null;
    target.ensuradd_rellayout = null;
    target.qrcodepic_show_imagview = null;
    target.payment_name_edt = null;
    target.payment_account_edt = null;
    target.hide_keyboard = null;
    target.qr_view = null;
    target.ifsc_ly = null;
    target.ifsc_ed = null;
    target.ac_tx = null;
  }
}
