/*
 * Connects eight view fields of VADPublish1Activity, three of them plain View references, to their
 * layout ids and clears them on unbind. The constructor searches the given root, or the window's
 * decor view when none is given, and each lookup throws if its id is missing.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VADPublish1Activity_ViewBinding implements Unbinder {
  private VADPublish1Activity target;

  public VADPublish1Activity_ViewBinding(VADPublish1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VADPublish1Activity_ViewBinding(VADPublish1Activity target, View source) {
    this.target = target;

    // Fields bound with findRequiredView keep the plain View type, while the others are cast to
    // TextView or ImageView and fail if the view has a different class.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.cur_ly = Utils.findRequiredView(source, R.id.cur_ly, "field 'cur_ly'");
    target.ly1 = Utils.findRequiredView(source, R.id.ly1, "field 'ly1'");
    target.ly2 = Utils.findRequiredView(source, R.id.ly2, "field 'ly2'");
  }

  @Override
  public void unbind() {
    VADPublish1Activity target = this.target;
    // Unbind works only once; after target is nulled, a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.img1 = null;
    target.cur_ly = null;
    target.ly1 = null;
    target.ly2 = null;
  }
}
