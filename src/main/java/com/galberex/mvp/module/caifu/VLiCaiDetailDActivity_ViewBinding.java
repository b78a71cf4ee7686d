/*
 * Connects each annotated field of VLiCaiDetailDActivity to its view by resource ID, and later
 * clears those fields. The constructor looks up every view under a source root with
 * Utils.findRequiredViewAsType, which fails when an ID is absent or of the wrong class and names
 * the field in its message. unbind nulls the same fields and the stored target, so a second call
 * throws IllegalStateException. All lookups happen at once in the constructor, so the binding must
 * be made after the activity's content view is set.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;
import com.galberex.widget.CircleProgressView;

/**
 * Holds the activity only between construction and unbind. The target field doubles as the check
 * that lets unbind run once.
 */
public class VLiCaiDetailDActivity_ViewBinding implements Unbinder {
  private VLiCaiDetailDActivity target;

  /**
   * Searches from the window's decor view, so any ID in the layout set by setContentViewId can be
   * found.
   */
  public VLiCaiDetailDActivity_ViewBinding(VLiCaiDetailDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields in declaration order. The quoted string argument only feeds the error
   * message when a lookup fails.
   */
  public VLiCaiDetailDActivity_ViewBinding(VLiCaiDetailDActivity target, View source) {
    this.target = target;

    // A missing or mistyped view stops construction here, leaving this and every later field
    // unassigned.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.singl_zichan_title = Utils.findRequiredViewAsType(source, R.id.singl_zichan_title, "field 'singl_zichan_title'", TextView.class);
    target.holdon_data = Utils.findRequiredViewAsType(source, R.id.holdon_data, "field 'holdon_data'", TextView.class);
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circle_progress'", CircleProgressView.class);
    target.balance_zichan = Utils.findRequiredViewAsType(source, R.id.balance_zichan, "field 'balance_zichan'", TextView.class);
    target.laiyuan = Utils.findRequiredViewAsType(source, R.id.laiyuan, "field 'laiyuan'", TextView.class);
    target.jiesuanfangshi = Utils.findRequiredViewAsType(source, R.id.jiesuanfangshi, "field 'jiesuanfangshi'", TextView.class);
    target.qitou = Utils.findRequiredViewAsType(source, R.id.qitou, "field 'qitou'", TextView.class);
    target.zhouqi = Utils.findRequiredViewAsType(source, R.id.zhouqi, "field 'zhouqi'", TextView.class);
    target.zrzc = Utils.findRequiredViewAsType(source, R.id.zrzc, "field 'zrzc'", TextView.class);
    target.nsyl = Utils.findRequiredViewAsType(source, R.id.nsyl, "field 'nsyl'", TextView.class);
    target.zrsy = Utils.findRequiredViewAsType(source, R.id.zrsy, "field 'zrsy'", TextView.class);
    target.ljsy = Utils.findRequiredViewAsType(source, R.id.ljsy, "field 'ljsy'", TextView.class);
    target.rsy = Utils.findRequiredViewAsType(source, R.id.rsy, "field 'rsy'", TextView.class);
    target.zsy = Utils.findRequiredViewAsType(source, R.id.zsy, "field 'zsy'", TextView.class);
    target.ysy = Utils.findRequiredViewAsType(source, R.id.ysy, "field 'ysy'", TextView.class);
    target.nsy = Utils.findRequiredViewAsType(source, R.id.nsy, "field 'nsy'", TextView.class);
    target.zhuanru = Utils.findRequiredViewAsType(source, R.id.zhuanru, "field 'zhuanru'", TextView.class);
    target.jisuan = Utils.findRequiredViewAsType(source, R.id.jisuan, "field 'jisuan'", TextView.class);
    target.daozhang = Utils.findRequiredViewAsType(source, R.id.daozhang, "field 'daozhang'", TextView.class);
    target.shuhui = Utils.findRequiredViewAsType(source, R.id.shuhui, "field 'shuhui'", TextView.class);
    target.shuhuidz = Utils.findRequiredViewAsType(source, R.id.shuhuidz, "field 'shuhuidz'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    target.explains = Utils.findRequiredViewAsType(source, R.id.explains, "field 'explains'", TextView.class);
    target.complex = Utils.findRequiredViewAsType(source, R.id.complex, "field 'complex'", TextView.class);
    target.reward_rate = Utils.findRequiredViewAsType(source, R.id.reward_rate, "field 'reward_rate'", TextView.class);
    target.risk_rate = Utils.findRequiredViewAsType(source, R.id.risk_rate, "field 'risk_rate'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.problem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'problem'", TextView.class);
    target.answers = Utils.findRequiredViewAsType(source, R.id.answers, "field 'answers'", TextView.class);
    target.problems = Utils.findRequiredViewAsType(source, R.id.problems, "field 'problems'", TextView.class);
    target.answerz = Utils.findRequiredViewAsType(source, R.id.answerz, "field 'answerz'", TextView.class);
    target.problemz = Utils.findRequiredViewAsType(source, R.id.problemz, "field 'problemz'", TextView.class);
    // imagbtn and buyinto_eth_btn are the click sources the activity subscribes to for the
    // reward-detail and transfer-in screens.
    target.imagbtn = Utils.findRequiredViewAsType(source, R.id.imagbtn, "field 'imagbtn'", ImageButton.class);
    target.buyinto_eth_btn = Utils.findRequiredViewAsType(source, R.id.buyinto_eth_btn, "field 'buyinto_eth_btn'", Button.class);
    target.center_imageview = Utils.findRequiredViewAsType(source, R.id.center_imageview, "field 'center_imageview'", ImageView.class);
    // as, ass and asz are the collapsible panels, paired with arrows show1 to show3 and toggled by
    // clicks on wt1 to wt3.
    target.as = Utils.findRequiredViewAsType(source, R.id.as, "field 'as'", FrameLayout.class);
    target.ass = Utils.findRequiredViewAsType(source, R.id.ass, "field 'ass'", FrameLayout.class);
    target.asz = Utils.findRequiredViewAsType(source, R.id.asz, "field 'asz'", FrameLayout.class);
    target.show1 = Utils.findRequiredViewAsType(source, R.id.show1, "field 'show1'", ImageView.class);
    target.show2 = Utils.findRequiredViewAsType(source, R.id.show2, "field 'show2'", ImageView.class);
    target.show3 = Utils.findRequiredViewAsType(source, R.id.show3, "field 'show3'", ImageView.class);
    target.wt1 = Utils.findRequiredViewAsType(source, R.id.wt1, "field 'wt1'", LinearLayout.class);
    target.wt2 = Utils.findRequiredViewAsType(source, R.id.wt2, "field 'wt2'", LinearLayout.class);
    target.wt3 = Utils.findRequiredViewAsType(source, R.id.wt3, "field 'wt3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the field can be cleared while the views are still being
    // released through it.
    VLiCaiDetailDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view fields means a repeated call meets the check above rather
    // than nulling fields twice.
    this.target = null;

    // Drops the activity's reference to each view found in the constructor. Any use of these
    // fields after unbind meets null, so click subscriptions and callbacks that touch them must
    // end first.
    target.refreshLayout = null;
    target.imagebtn_back = null;
    target.singl_zichan_title = null;
    target.holdon_data = null;
    target.circle_progress = null;
    target.balance_zichan = null;
    target.laiyuan = null;
    target.jiesuanfangshi = null;
    target.qitou = null;
    target.zhouqi = null;
    target.zrzc = null;
    target.nsyl = null;
    target.zrsy = null;
    target.ljsy = null;
    target.rsy = null;
    target.zsy = null;
    target.ysy = null;
    target.nsy = null;
    target.zhuanru = null;
    target.jisuan = null;
    target.daozhang = null;
    target.shuhui = null;
    target.shuhuidz = null;
    target.explain = null;
    target.explains = null;
    target.complex = null;
    target.reward_rate = null;
    target.risk_rate = null;
    target.answer = null;
    target.problem = null;
    target.answers = null;
    target.problems = null;
    target.answerz = null;
    target.problemz = null;
    target.imagbtn = null;
    target.buyinto_eth_btn = null;
    target.center_imageview = null;
    target.as = null;
    target.ass = null;
    target.asz = null;
    target.show1 = null;
    target.show2 = null;
    target.show3 = null;
    target.wt1 = null;
    target.wt2 = null;
    target.wt3 = null;
  }
}
