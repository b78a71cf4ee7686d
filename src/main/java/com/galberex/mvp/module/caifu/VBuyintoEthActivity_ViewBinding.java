/*
 * Attaches the buy-in activity's view fields to views found by id, and detaches them again on
 * unbind. The one-argument constructor takes the activity window's decor view as the source and
 * passes it to the two-argument constructor. That constructor looks up each required view and
 * assigns it to the matching field on the target. unbind nulls every field it set, and it works
 * only once: after the first call the stored target is null, so a second call throws instead of
 * clearing again.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

public class VBuyintoEthActivity_ViewBinding implements Unbinder {
  private VBuyintoEthActivity target;

  public VBuyintoEthActivity_ViewBinding(VBuyintoEthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VBuyintoEthActivity_ViewBinding(VBuyintoEthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the source or the view is not of
    // the given class. The quoted string names the field in that failure message.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // imagebtn_back and menu use findRequiredView without a class, so they are stored as plain
    // View with no cast.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.menu = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
    target.ensure_sendbtn_relayout = Utils.findRequiredViewAsType(source, R.id.ensure_sendbtn_relayout, "field 'ensure_sendbtn_relayout'", RelativeLayout.class);
    target.currency_balance = Utils.findRequiredViewAsType(source, R.id.currency_balance, "field 'currency_balance'", TextView.class);
    target.currency_balance_usds = Utils.findRequiredViewAsType(source, R.id.currency_balance_usds, "field 'currency_balance_usds'", TextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
    target.buyinto_btn_tv = Utils.findRequiredViewAsType(source, R.id.buyinto_btn_tv, "field 'buyinto_btn_tv'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
  }

  @Override
  public void unbind() {
    VBuyintoEthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields are nulled is what makes a repeat call hit the
    // IllegalStateException above.
    this.target = null;

    target.ll_root = null;
    target.imagebtn_back = null;
    target.menu = null;
    target.edt_keyboard = null;
    target.ensure_sendbtn_relayout = null;
    target.currency_balance = null;
    target.currency_balance_usds = null;
    target.keyboardView = null;
    target.buyinto_btn_tv = null;
    target.total = null;
  }
}
