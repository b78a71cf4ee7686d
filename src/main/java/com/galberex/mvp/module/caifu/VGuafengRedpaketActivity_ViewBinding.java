/*
 * Binds VGuafengRedpaketActivity's eight annotated view fields by resource id and checks each
 * found view's type; unbind nulls them all. The one-argument constructor looks the views up in the
 * activity window's decor view, and the two-argument form accepts any source view. The target
 * reference is cleared before the fields, so unbind can run once and a second call throws
 * IllegalStateException.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VGuafengRedpaketActivity_ViewBinding implements Unbinder {
  private VGuafengRedpaketActivity target;

  @UiThread
  public VGuafengRedpaketActivity_ViewBinding(VGuafengRedpaketActivity target) {
    // Every lookup is required, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VGuafengRedpaketActivity_ViewBinding(VGuafengRedpaketActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.lingqu_lukybag_btn = Utils.findRequiredViewAsType(source, R.id.lingqu_lukybag_btn, "field 'lingqu_lukybag_btn'", Button.class);
    target.lukybag_btn_tv = Utils.findRequiredViewAsType(source, R.id.lukybag_btn_tv, "field 'lukybag_btn_tv'", TextView.class);
    // The view under headimag_view must be a CircleImageView, or the type check fails.
    target.headimag_view = Utils.findRequiredViewAsType(source, R.id.headimag_view, "field 'headimag_view'", CircleImageView.class);
    target.lukybag_title = Utils.findRequiredViewAsType(source, R.id.lukybag_title, "field 'lukybag_title'", TextView.class);
    target.linqunum_total = Utils.findRequiredViewAsType(source, R.id.linqunum_total, "field 'linqunum_total'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.shared_btn = Utils.findRequiredViewAsType(source, R.id.shared_btn, "field 'shared_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VGuafengRedpaketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.lingqu_lukybag_btn = null;
    target.lukybag_btn_tv = null;
    target.headimag_view = null;
    target.lukybag_title = null;
    target.linqunum_total = null;
    target.mRecyclerView = null;
    target.shared_btn = null;
  }
}
