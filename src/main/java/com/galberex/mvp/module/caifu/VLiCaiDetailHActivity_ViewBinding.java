/*
 * Connects a VLiCaiDetailHActivity to the views of its inflated layout and later lets them go, in
 * ButterKnife's Unbinder form. The constructor looks up each layout id under a root view, checks
 * the view's type and assigns it straight into the matching activity field, so those fields must
 * be visible from this package. unbind() reverses that work by nulling the same fields and
 * dropping the activity reference. The two methods must name the same fields, and unbind may
 * succeed only once per binding object.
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
 * Lifecycle: construct once after the activity's layout is in place, then call unbind exactly once
 * when the views are no longer needed.
 */
public class VLiCaiDetailHActivity_ViewBinding implements Unbinder{
    /**
     * Holds the activity from construction until unbind; it is null afterwards, which is how
     * unbind detects a repeated call.
     */
    private VLiCaiDetailHActivity target;
    /**
     * Uses the window's decor view as the search root, so the whole window is searched. The
     * activity's content view must already be inflated, or the first lookup below fails.
     */
    public VLiCaiDetailHActivity_ViewBinding(VLiCaiDetailHActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    /**
     * Takes any root view, so the same bindings can be resolved against a view other than the
     * decor view. Each lookup throws if its id is absent under source or the view found is not of
     * the requested class, and the quoted field string only labels that error. The lookups run in
     * order, so a failure leaves the earlier fields assigned and the later ones untouched.
     */
    public VLiCaiDetailHActivity_ViewBinding(VLiCaiDetailHActivity target, View source) {
        this.target = target;
        // The layout id mRefreshLayout differs from the field name refreshLayout, so renaming
        // either side means changing this line as well.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.singl_zichan_title = Utils.findRequiredViewAsType(source, R.id.singl_zichan_title, "field 'singl_zichan_title'", TextView.class);
        target.holdon_data = Utils.findRequiredViewAsType(source, R.id.holdon_data, "field 'holdon_data'", TextView.class);
        // Typed as the app's CircleProgressView, so the layout must declare that class, or a
        // subclass of it, under circle_progress.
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
        // The three expand panels are found by the ids as, ass and asz, not by ids matching their
        // field names; keep this mapping in step with the layout.
        target.expandPanel1 = Utils.findRequiredViewAsType(source, R.id.as, "field 'expandPanel1'", FrameLayout.class);
        target.expandPanel2 = Utils.findRequiredViewAsType(source, R.id.ass, "field 'expandPanel2'", FrameLayout.class);
        target.expandPanel3 = Utils.findRequiredViewAsType(source, R.id.asz, "field 'expandPanel3'", FrameLayout.class);
        target.imagbtn = Utils.findRequiredViewAsType(source, R.id.imagbtn, "field 'imagbtn'", ImageButton.class);
        // These two lookups require Button views. An ImageButton here would fail the type check,
        // because ImageButton extends ImageView, not Button.
        target.buyinto_eth_btn = Utils.findRequiredViewAsType(source, R.id.buyinto_eth_btn, "field 'buyinto_eth_btn'", Button.class);
        target.shuhui_eth_btn = Utils.findRequiredViewAsType(source, R.id.shuhui_eth_btn, "field 'shuhui_eth_btn'", Button.class);
        target.center_imageview = Utils.findRequiredViewAsType(source, R.id.center_imageview, "field 'center_imageview'", ImageView.class);
        target.show1 = Utils.findRequiredViewAsType(source, R.id.show1, "field 'show1'", ImageView.class);
        target.show2 = Utils.findRequiredViewAsType(source, R.id.show2, "field 'show2'", ImageView.class);
        target.show3 = Utils.findRequiredViewAsType(source, R.id.show3, "field 'show3'", ImageView.class);
        // wt1 to wt3 must be LinearLayout instances, or subclasses of it, in the layout.
        target.wt1 = Utils.findRequiredViewAsType(source, R.id.wt1, "field 'wt1'", LinearLayout.class);
        target.wt2 = Utils.findRequiredViewAsType(source, R.id.wt2, "field 'wt2'", LinearLayout.class);
        target.wt3 = Utils.findRequiredViewAsType(source, R.id.wt3, "field 'wt3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        VLiCaiDetailHActivity target = this.target;
        // A second call finds the reference already null and fails here, instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first is what makes any later unbind hit the check above.
        this.target = null;
        // Nulling every bound field lets the views be collected while the activity object lives
        // on. Any activity code that reads these fields after unbind gets null.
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
        target.expandPanel1 = null;
        target.expandPanel2 = null;
        target.expandPanel3 = null;
        target.imagbtn = null;
        target.buyinto_eth_btn = null;
        target.shuhui_eth_btn = null;
        target.center_imageview = null;
        target.show1 = null;
        target.show2 = null;
        target.show3 = null;
        target.wt1 = null;
        target.wt2 = null;
        target.wt3 = null;
    }
}
