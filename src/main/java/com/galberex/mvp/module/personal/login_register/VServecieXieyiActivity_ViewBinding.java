/*
 * Looks up VServecieXieyiActivity's four bound views by id, in the decor view or in a given view
 * tree, and casts each one to its field type. unbind nulls them again and may be called only once;
 * a second call throws.
 */
package com.galberex.mvp.module.personal.login_register;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VServecieXieyiActivity_ViewBinding implements Unbinder {
  private VServecieXieyiActivity target;

  public VServecieXieyiActivity_ViewBinding(VServecieXieyiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VServecieXieyiActivity_ViewBinding(VServecieXieyiActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    // The WebView comes from R.id.mTWebView; a missing or mistyped view fails here with a message
    // naming field 'webview'.
    target.webview = Utils.findRequiredViewAsType(source, R.id.mTWebView, "field 'webview'", WebView.class);
    target.jieshou_str_tv = Utils.findRequiredViewAsType(source, R.id.jieshou_str_tv, "field 'jieshou_str_tv'", TextView.class);
    target.receivie_btn_llayout = Utils.findRequiredViewAsType(source, R.id.receivie_btn_llayout, "field 'receivie_btn_llayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VServecieXieyiActivity target = this.target;
    // target is nulled before the fields, so a repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.webview = null;
    target.jieshou_str_tv = null;
    target.receivie_btn_llayout = null;
  }
}
