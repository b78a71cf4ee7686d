/*
 * Connects VStartDtActivity's keyboard-screen fields to their layout views and clears them again.
 * The constructor looks up each required id under the source view, by default the window's decor
 * view, and assigns it to the activity's field, throwing if a view is absent or of the wrong
 * class. unbind() nulls the stored activity and every field, and a second call throws.
 */
package com.galberex.mvp.module.fund_new;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

public class VStartDtActivity_ViewBinding implements Unbinder {
  private VStartDtActivity target;

  @UiThread
  public VStartDtActivity_ViewBinding(VStartDtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VStartDtActivity_ViewBinding(VStartDtActivity target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
    target.buy_btn = Utils.findRequiredView(source, R.id.buy_btn, "field 'buy_btn'");
    target.buyinto_btn_tv = Utils.findRequiredViewAsType(source, R.id.buyinto_btn_tv, "field 'buyinto_btn_tv'", TextView.class);
    target.currency_balance_usds = Utils.findRequiredViewAsType(source, R.id.currency_balance_usds, "field 'currency_balance_usds'", TextView.class);
    // keyboardView must be a KeyboardViewTitle_New, since the activity's initView calls its init,
    // getDatas and setOnKeyBoardClickListener.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VStartDtActivity target = this.target;
    // Because target is cleared first, calling unbind() twice throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.imagebtn_back = null;
    target.edt_keyboard = null;
    target.buy_btn = null;
    target.buyinto_btn_tv = null;
    target.currency_balance_usds = null;
    target.keyboardView = null;
  }
}
