/*
 * Finds the list, image and grade views by id in the root view and assigns them to the
 * VMissionFragment's fields. unbind nulls those fields and the stored target, and a second unbind
 * throws.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VMissionFragment_ViewBinding implements Unbinder {
  private VMissionFragment target;

  public VMissionFragment_ViewBinding(VMissionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
  }

  @Override
  public void unbind() {
    VMissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.img = null;
    target.grade = null;
  }
}
