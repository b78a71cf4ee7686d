/*
 * Looks up the views of VShuHuiActivity by ID, stores them in its fields, and clears them again.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches a given root. Each lookup throws with the field's name if the ID is missing or the view
 * has another type, so the layout must hold all fourteen IDs. unbind drops the activity and nulls
 * every field.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VShuHuiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private VShuHuiActivity target;

  public VShuHuiActivity_ViewBinding(VShuHuiActivity target) {
    // The decor view is the window's top view, so it covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public VShuHuiActivity_ViewBinding(VShuHuiActivity target, View source) {
    this.target = target;

    // The quoted text only appears in the error message for a missing or mistyped view.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.sanjiao = Utils.findRequiredViewAsType(source, R.id.sanjiao, "field 'sanjiao'", ImageButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", Button.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
    target.act_profit = Utils.findRequiredViewAsType(source, R.id.act_profit, "field 'act_profit'", TextView.class);
    target.shuhui = Utils.findRequiredViewAsType(source, R.id.shuhui, "field 'shuhui'", TextView.class);
    target.shuhuititle = Utils.findRequiredViewAsType(source, R.id.shuhuititle, "field 'shuhuititle'", TextView.class);
    target.sell_to = Utils.findRequiredViewAsType(source, R.id.sell_to, "field 'sell_to'", LinearLayout.class);
    target.shuhui_list = Utils.findRequiredViewAsType(source, R.id.shuhui_list, "field 'shuhui_list'", LinearLayout.class);
    target.cur_icon = Utils.findRequiredViewAsType(source, R.id.cur_icon, "field 'cur_icon'", ImageView.class);
    target.recyclerView_rellayout = Utils.findRequiredViewAsType(source, R.id.recyclerView_rellayout, "field 'recyclerView_rellayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VShuHuiActivity target = this.target;
    // A second call throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.imagebtn_back = null;
    target.ll_root = null;
    target.sanjiao = null;
    target.name = null;
    target.num = null;
    target.shouyi = null;
    target.act_profit = null;
    target.shuhui = null;
    target.shuhuititle = null;
    target.sell_to = null;
    target.shuhui_list = null;
    target.cur_icon = null;
    target.recyclerView_rellayout = null;
    target.recyclerView = null;
  }
}
