/*
 * Connects the back button and list fields of VCollectionManageActivity to the views with matching
 * ids, and clears them again on unbind.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VCollectionManageActivity_ViewBinding implements Unbinder {
  private VCollectionManageActivity target;

  public VCollectionManageActivity_ViewBinding(VCollectionManageActivity target) {
    // With only the activity given, its window's decor view is the root that gets searched.
    this(target, target.getWindow().getDecorView());
  }

  public VCollectionManageActivity_ViewBinding(VCollectionManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its message.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.paytype_recycleview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VCollectionManageActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRecyclerView = null;
  }
}
