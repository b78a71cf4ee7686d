/*
 * Connects FundInfosActivity's three @BindView fields to their views and later clears them. The
 * one-argument constructor searches the window's decor view, and the other searches any view it is
 * given. Each lookup is required and typed, so a missing id or a wrong view class fails at bind
 * time. unbind nulls the fields and throws IllegalStateException if it is called a second time.
 */
package com.galberex.mvp.module.caifu.fund;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class FundInfosActivity_ViewBinding implements Unbinder {
  private FundInfosActivity target;

  public FundInfosActivity_ViewBinding(FundInfosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FundInfosActivity_ViewBinding(FundInfosActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dt_xinren_title, "field 'tvTitle'", TextView.class);
    target.rvFund = Utils.findRequiredViewAsType(source, R.id.rv_dt_xinren, "field 'rvFund'", RecyclerView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'ibBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    FundInfosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvFund = null;
    target.ibBack = null;
  }
}
