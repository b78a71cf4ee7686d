/*
 * Attaches the back button and the area-code list to AreaCodeSelectActivity by view id. unbind
 * clears both fields again and may be called only once.
 */
package com.galberex.mvp.module.personal.login_register;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class AreaCodeSelectActivity_ViewBinding implements Unbinder {
  private AreaCodeSelectActivity target;

  public AreaCodeSelectActivity_ViewBinding(AreaCodeSelectActivity target) {
    // Without a given root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AreaCodeSelectActivity_ViewBinding(AreaCodeSelectActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not of the expected type. The field
    // name is quoted in the error text.
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.backbtn_imag, "field 'imagebtnBack'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.areacode_recycleview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AreaCodeSelectActivity target = this.target;
    // A second unbind throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.mRecyclerView = null;
  }
}
