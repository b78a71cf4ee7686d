package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

public class VSoldoutEthActivity_ViewBinding implements Unbinder {
  private VSoldoutEthActivity target;

  @UiThread
  public VSoldoutEthActivity_ViewBinding(VSoldoutEthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSoldoutEthActivity_ViewBinding(VSoldoutEthActivity target, View source) {
    this.target = target;

    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
    target.linearlayout_status = Utils.findRequiredViewAsType(source, R.id.linearlayout_status, "field 'linearlayout_status'", LinearLayout.class);
    target.soldout_btn_tv = Utils.findRequiredViewAsType(source, R.id.soldout_btn_tv_, "field 'soldout_btn_tv'", TextView.class);
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ensure_sendbtn_relayout = Utils.findRequiredViewAsType(source, R.id.ensure_sendbtn_relayout, "field 'ensure_sendbtn_relayout'", RelativeLayout.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.currency_balance = Utils.findRequiredViewAsType(source, R.id.currency_balance, "field 'currency_balance'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.menu = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VSoldoutEthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboardView = null;
    target.linearlayout_status = null;
    target.soldout_btn_tv = null;
    target.edt_keyboard = null;
    target.ll_root = null;
    target.ensure_sendbtn_relayout = null;
    target.balance = null;
    target.currency_balance = null;
    target.total = null;
    target.pic = null;
    target.imagebtn_back = null;
    target.menu = null;
  }
}
