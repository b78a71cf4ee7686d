/*
 * Connects nine view fields of VSoldUsdsActivity to their layout ids and clears them in unbind,
 * which may run only once.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSoldUsdsActivity_ViewBinding implements Unbinder {

  private VSoldUsdsActivity target;

  public VSoldUsdsActivity_ViewBinding(VSoldUsdsActivity target) {
    // Uses the window decor view as the search root, covering the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public VSoldUsdsActivity_ViewBinding(VSoldUsdsActivity target, View source) {
    this.target = target;

    // mRecyclerView is bound to R.id.paytype_recycleview, so the field name does not match its id;
    // a missing or wrongly typed view makes this lookup throw.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.paytype_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.next_step_llayout = Utils.findRequiredViewAsType(source, R.id.next_step_llayout, "field 'next_step_llayout'", LinearLayout.class);
    target.nodata_llayout = Utils.findRequiredViewAsType(source, R.id.nodata_llayout, "field 'nodata_llayout'", LinearLayout.class);
    target.hasdata_llayout = Utils.findRequiredViewAsType(source, R.id.hasdata_llayout, "field 'hasdata_llayout'", LinearLayout.class);
    // buyinto_eth_btn is bound as a Button, so the layout view with that id must be a Button or a
    // subclass of it.
    target.buyinto_eth_btn = Utils.findRequiredViewAsType(source, R.id.buyinto_eth_btn, "field 'buyinto_eth_btn'", Button.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.yue_cny = Utils.findRequiredViewAsType(source, R.id.yue_cny, "field 'yue_cny'", TextView.class);
    target.yue_usd = Utils.findRequiredViewAsType(source, R.id.yue_usd, "field 'yue_usd'", TextView.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VSoldUsdsActivity target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all nine fields drops the activity's references to the bound views.
    target.mRecyclerView = null;
    target.next_step_llayout = null;
    target.nodata_llayout = null;
    target.hasdata_llayout = null;
    target.buyinto_eth_btn = null;
    target.amount = null;
    target.yue_cny = null;
    target.yue_usd = null;
    target.imagebtn_back = null;
  }
}
