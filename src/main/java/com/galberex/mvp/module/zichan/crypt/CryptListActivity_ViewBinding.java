/*
 * Connects CryptListActivity's list field and back button field to their views, and clears them
 * again. The single-argument constructor searches the window's decor view. Each lookup fails at
 * once on a missing id or a wrong view type. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.galberex.mvp.module.zichan.crypt;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class CryptListActivity_ViewBinding implements Unbinder {
  private CryptListActivity target;

  public CryptListActivity_ViewBinding(CryptListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CryptListActivity_ViewBinding(CryptListActivity target, View source) {
    this.target = target;

    target.rvCryptList = Utils.findRequiredViewAsType(source, R.id.rv_coin_list, "field 'rvCryptList'", RecyclerView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'ibBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CryptListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvCryptList = null;
    target.ibBack = null;
  }
}
