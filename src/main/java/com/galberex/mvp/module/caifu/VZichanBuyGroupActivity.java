/*
 * Shows a portfolio purchase screen. initView reads the portfolio name, type id, portfolio id and
 * image from the launching Intent, fills the header, picks a description by type id, and then asks
 * the presenter for the portfolio's currency breakdown. The presenter answers through
 * callBackGroupBuyInfo, which keeps the raw JSON array in data, parses it into ItemGroupBuyBean
 * rows and hands them to QuickAdapter for the RecyclerView. QuickAdapter uses each row's currency
 * type as one index into three parallel arrays for name, bar colour and icon. Tapping the buy row
 * forwards title, data, type_id and pic_int to VOneKeyGroupBuyActivity, so data holds the
 * breakdown only after a successful response.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ItemGroupBuyBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.ProgressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VZichanBuyGroupActivity extends BaseActivity<PVZichanBuyGroupImpl> implements CVZichanBuyGroup.IVVZichanBuyGroup {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.paymentadd_title_tv)
    TextView paymentadd_title_tv;
    @BindView(R.id.grpupbuy_desc)
    TextView grpupbuy_desc;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.progress_recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.gotobuy_rellayout)
    RelativeLayout gotobuy_rellayout;
    /**
     * Created with the activity, but it gets rows only in callBackGroupBuyInfo, which is also
     * where it is attached to the RecyclerView.
     */
    private QuickAdapter mQuickAdapter = new QuickAdapter();
    private Vibrator vibrator;
    private String title;//组合名称
    private String type_id;//组合类型id
    private String typ_id;//组合id
    /**
     * Set from the server's data array in callBackGroupBuyInfo and null until then; it is
     * forwarded unchanged as an Intent extra.
     */
    private String data;//币种信息列表
    int pic_int;//传过来的图片
    /**
     * Parallel to currency_name and color_array, each with 16 entries: all three are indexed by
     * the same currency type, so type 3 gives R.mipmap.btc_log, "Bitcoin" and "#F59C3D". A new
     * currency type must go at the same index in all three arrays.
     */
    private Integer[] pic_list = {R.mipmap.usdc_log,R.mipmap.eth_log, R.mipmap.umi_log, R.mipmap.btc_log, R.mipmap.bch_log, R.mipmap.ltc_log, R.mipmap.etc_log, R.mipmap.xmr_log,
            R.mipmap.zec_log, 0, R.mipmap.dash_log, 0,R.mipmap.atom_log, R.mipmap.dcr_log, R.mipmap.rep_log, R.mipmap.zen_log};//币图标

    private String[] currency_name = {"0", "Ethereum", "UMICOIN", "Bitcoin", "Bitcoin cash", "Litecoin",
            "Ethereum Classic", "Monero", "Zcash", "9", "Dash", "11", "Cosmos", "Decred", "Augur","Horizen"};//币全称
    private String[] color_array = {"0", "#4D4E50", "#0F7C66", "#F59C3D", "#8DC351", "#BEBEBE", "#669073", "#FF6600",
            "#EFB954", "9", "#2BBDF5", "11","#303146","#2DD8A2","#602453","#1AB9BE"};//色彩数组


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);//声明一个振动器对象

        //接收传递过来的数据
        Intent intent = getIntent();
        // The visible title is the passed name with the localized R.string.buy text appended, and
        // this combined string is also what the next screen receives.
        this.title = intent.getStringExtra("title")+this.getResources().getString(R.string.buy);
        this.type_id = intent.getStringExtra("type_id");
        this.typ_id = intent.getStringExtra("typ_id");
        // Defaults to 0 when the extra is absent, and the next line uses the id as given to look
        // up the header image.
        this.pic_int = intent.getIntExtra("pic_int", 0);
        this.pic.setImageDrawable(this.getResources().getDrawable(pic_int));

        // Sends the breakdown request; the rows come back through callBackGroupBuyInfo, not as a
        // return value.
        getGroupBuyinfo();
        this.paymentadd_title_tv.setText(this.title);
        Log.i("传过来的typeid===", "" + this.type_id);
        // Type ids 3 to 7 each select a description string; any other id leaves grpupbuy_desc
        // untouched.
        if (this.type_id.equals("3")) {
            grpupbuy_desc.setText(getResources().getString(R.string.onekey_groupbuy_desc));
        } else if (this.type_id.equals("4")) {
            grpupbuy_desc.setText(getResources().getString(R.string.licaixing_desc));
        } else if (this.type_id.equals("5")) {
            grpupbuy_desc.setText(getResources().getString(R.string.zhifuxing_desc));
        } else if (this.type_id.equals("6")) {
            grpupbuy_desc.setText(getResources().getString(R.string.pingtaixing_desc));
        } else if (this.type_id.equals("7")) {
            grpupbuy_desc.setText(getResources().getString(R.string.yinsixing_desc));
        }


        //返回上一页
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Runs only for the first click in each one-second window, so a quick double tap
            // finishes once.
            finish();
        }));

        //进入一键组合购买页面
        addDisposable(RxView.clicks(gotobuy_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Passes on the values this screen received plus the raw data JSON. Only the first tap
            // in a one-second window opens the screen, and a 30 ms vibration follows
            // startActivity.
            Intent intent1 = new Intent(VZichanBuyGroupActivity.this, VOneKeyGroupBuyActivity.class);
            intent1.putExtra("title", title);//组合名称
            intent1.putExtra("data", data);//币种等线信息
            intent1.putExtra("type_id", type_id);//组合类型id
            intent1.putExtra("pic_int", pic_int);//传过来的图片
            startActivity(intent1);
            vibrator.vibrate(30);

        }));

    }

    @Override
    public void createPresenter() {
        // The presenter gets this activity as its view, which is how callBackGroupBuyInfo is
        // reached.
        mPresenter = new PVZichanBuyGroupImpl(mContext, this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vzichanbuygroup;
    }


    /**
     * Sends no request unless both an app token and an account are stored, and the list then stays
     * empty. When no language is stored it first calls SystemLanguageUtils.getSystemLanguage. The
     * only parameter is the portfolio id typ_id, and the map is passed through
     * TestSignUtil.signMap before it reaches the presenter.
     */
    private void getGroupBuyinfo() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();//首先获取当前系统的语言
        }
        Map<String, String> params = new HashMap<>();
        params.put("portfolio", this.typ_id);
        Map<String, String> map = TestSignUtil.signMap(params);//加签名
        mPresenter.getGroupBuyinfo(map);
    }

    /**
     * Status 0 is success: the data array is kept as a JSON string for the next screen and is also
     * parsed into rows. The layout manager and adapter are set here on each success rather than in
     * initView. Statuses other than 0 and 33 show msg as a toast, and loadingView(false, "") runs
     * for every status.
     */
    @Override

    public void callBackGroupBuyInfo(int status, JSONObject response, String msg) {
        if (status == 0) {
            Log.i("获取财富一键组合购买数据返回==", JSONObject.toJSONString(response));
            data = JSONArray.toJSONString(response.getJSONArray("data"));
            List<ItemGroupBuyBean> itemGroupBuyBeans = JSONObject.parseArray(data, ItemGroupBuyBean
                    .class);
            this.mQuickAdapter.replaceData(itemGroupBuyBeans);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setAdapter(this.mQuickAdapter);

        } else if (status == 33) {//toLogin
            // Status 33 shows no toast. It posts event code GOTO_REALNAME instead.
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
        } else {
            show_Toast(msg);
        }
        loadingView(false, "");
    }

    /**
     * Binds one row per currency. The currency type picks name, colour and icon, and applies is
     * shown as a percentage and rounded for the bar. For example, applies "12.6" with type 3 shows
     * "12.6%", bar progress 13, colour #F59C3D and the name "Bitcoin".
     */
    public class QuickAdapter extends BaseQuickAdapter<ItemGroupBuyBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_groupbuy_progress);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemGroupBuyBean item) {
            helper
                    .setText(R.id.money_name_tv, currency_name[Integer.valueOf(item.getCurrencyType())])
                    .setText(R.id.percent_num_tv, item.getApplies() + "%");

            ProgressView progressBar = helper.getView(R.id.progressBar);
            // applies is parsed as a float and rounded to the nearest int, so "33.5" gives 34
            // while the label keeps the unrounded text.
            int progress = Math.round(Float.valueOf(item.getApplies()));
            Log.i("转为int类型后进度数据===", "" + progress);
            progressBar.setProgress(progress);
            progressBar.setColor(Color.parseColor(color_array[(Integer.valueOf(item.getCurrencyType()))]));
            // The bar gets its progress and colour before startAnim, so the animation runs toward
            // those values.
            progressBar.startAnim(); // 开始动画 
            ((ImageView) helper.getView(R.id.pic)).setImageDrawable(getResources().getDrawable(pic_list[Integer.valueOf(item.getCurrencyType())]));
        }
    }

}
