/*
 * Connects VSeletPropertyActivity's back button and list to its annotated fields and clears them
 * again on unbind.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSeletPropertyActivity_ViewBinding implements Unbinder {
  private VSeletPropertyActivity target;

  public VSeletPropertyActivity_ViewBinding(VSeletPropertyActivity target) {
    // Searches the window's decor view, so the content view must be set first or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public VSeletPropertyActivity_ViewBinding(VSeletPropertyActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    // findRequiredViewAsType throws when the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VSeletPropertyActivity target = this.target;
    // Target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRecyclerView = null;
  }
}
