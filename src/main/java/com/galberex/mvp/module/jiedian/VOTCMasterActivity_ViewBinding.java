/*
 * Connects the back-button field of VOTCMasterActivity to its view and clears it on unbind.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VOTCMasterActivity_ViewBinding implements Unbinder {
  private VOTCMasterActivity target;

  @UiThread
  public VOTCMasterActivity_ViewBinding(VOTCMasterActivity target) {
    // Searches the window's decor view, so the activity's whole layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VOTCMasterActivity_ViewBinding(VOTCMasterActivity target, View source) {
    this.target = target;

    // A required lookup throws if imagebtn_back is missing from the layout.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VOTCMasterActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
  }
}
