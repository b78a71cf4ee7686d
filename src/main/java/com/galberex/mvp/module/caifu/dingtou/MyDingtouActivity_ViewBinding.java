/*
 * Binds the activity's RecyclerView, back button and time label by view id and clears them again.
 * The one-argument constructor looks them up under the window's decor view; findRequiredViewAsType
 * throws when an id is missing or has another type, naming the field in its message. unbind nulls
 * every field and throws if called a second time.
 */
package com.galberex.mvp.module.caifu.dingtou;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class MyDingtouActivity_ViewBinding implements Unbinder {
  private MyDingtouActivity target;

  public MyDingtouActivity_ViewBinding(MyDingtouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDingtouActivity_ViewBinding(MyDingtouActivity target, View source) {
    this.target = target;

    target.rvMyDingtou = Utils.findRequiredViewAsType(source, R.id.rv_my_dingtou, "field 'rvMyDingtou'", RecyclerView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'ibBack'", ImageButton.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDingtouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyDingtou = null;
    target.ibBack = null;
    target.time = null;
  }
}
