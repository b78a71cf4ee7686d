/*
 * Shows the detail of one listing chosen by the "id" extra, and lets the user take it down or put
 * it back up. initView reads the intent extras, sets the labels from tag1 and tag2, builds a
 * bottom popup and asks the presenter for the detail. callBackUpper_DownDetail fills the header
 * figures and the record list, and stores the surplus, Sellout and unumber strings that the popup
 * and the result screen read later. Tapping next_step_llayout opens the popup with those stored
 * figures. Confirming calls down() when tag2 is "up" or up() when it is "down". On code 0 the
 * matching callback calls ActivityManagerUtils.activity_to_ with Buy_And_SellActivity, opens
 * VTransferCompeletActivity and finishes this screen.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.galberex.mvp.module.personal.market_maker.VTransferCompeletActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.bean.Buy_SellDetailItemBean;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVBuy_SellDetail;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVBuy_SellDetailImpl;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

//买卖详情
public class Buy_SellDetailActivity extends BaseActivity<PVBuy_SellDetailImpl> implements CVBuy_SellDetail.IVVBuy_SellDetail {

    /**
     * Which value this header shows depends on tag1: Sellout when tag1 is "买入", surplus otherwise.
     * The sell view below always gets the other of the two.
     */
    @BindView(R.id.surplus)
    TextView surplus;
    @BindView(R.id.sell_text)
    TextView sell_text;
    @BindView(R.id.rest_text)
    TextView rest_text;
    @BindView(R.id.unitprice)
    TextView unitprice;
    @BindView(R.id.sell)
    TextView sell;
    @BindView(R.id.unumber)
    TextView unumber;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.next_step_llayout)
    LinearLayout next_step_llayout;
    /**
     * Label of the action button: "下架" when tag2 is "up", "上架" otherwise.
     */
    @BindView(R.id.bt_tx)
    TextView bt_tx;
    @BindView(R.id.tip3)
    TextView tip3;
    /**
     * Shown in place of recyclerView when the detail list comes back empty.
     */
    @BindView(R.id.nodata_ly)
    LinearLayout nodata_ly;

    /**
     * Read once in initView. id goes into every request, but orderid goes only into down(). tag1
     * and tag2 are compared with equals, so a missing tag extra makes initView throw a
     * NullPointerException.
     */
    String id, orderid, tag1, tag2;
    /**
     * Holds the same surplus string as shengyu; it becomes the "trade_number" extra after up or
     * down succeeds.
     */
    String number;
    private PopupWindowFactory mPopupWindow;
    /**
     * shengyu, maichu and zongliang stay null until a detail callback with code 0; until then the
     * next_step_llayout click handler returns without opening the popup.
     */
    String shengyu;
    String maichu;
    String zongliang;

    /**
     * These views live in the popup layout inflated in initView, so they are found with
     * findViewById rather than bound by ButterKnife.
     */
    QuickAdapter quickAdapter;
    TextView quxiao_tvbtn;
    TextView soldout_usdc_num;
    TextView num;
    TextView total;
    TextView sell_txt;
    TextView pop_title;
    RelativeLayout queren_llayout;

    @Override
    protected void initView() {
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");
        orderid = getIntent().getStringExtra("orderid");
        tag1 = getIntent().getStringExtra("tag1");//买入卖出
        tag2 = getIntent().getStringExtra("tag2");//上架下架

        View view = getLayoutInflater().inflate(R.layout.popupwindow_buy_sell_detail_layout, null);
        quxiao_tvbtn = (TextView) view.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = (TextView) view.findViewById(R.id.soldout_usdc_num);
        pop_title = (TextView) view.findViewById(R.id.pop_title);
        queren_llayout = (RelativeLayout) view.findViewById(R.id.queren_llayout);
        num = (TextView) view.findViewById(R.id.num);
        total = (TextView) view.findViewById(R.id.total);
        sell_txt = (TextView) view.findViewById(R.id.sell_txt);

        // The popup is as wide as the screen and 395dp tall; the last two arguments are passed to
        // PopupWindowFactory as they stand.
        mPopupWindow = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 395F), false, 4);
        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });
        // Any tag1 value other than "买入", including an unexpected one, takes the sell branch.
        if (tag1.equals("买入")) {
            sell_text.setText("剩余");
            rest_text.setText("已买入 - USDs");
            sell_txt.setText("已买入");
            tip3.setText("买入详情");


        } else {
            sell_text.setText("卖出");
            rest_text.setText("剩余 - USDs");
            sell_txt.setText("已卖出");
            tip3.setText("卖出详情");


        }
        // Any tag2 other than "up" shows the put-up wording. The confirm handler below acts only
        // on "up" or "down", so any other value opens the popup but confirming does nothing.
        if (tag2.equals("up")) {
            pop_title.setText("确认下架");
            bt_tx.setText("下架");

        } else {
            pop_title.setText("确认上架");
            bt_tx.setText("上架");

        }


        quickAdapter = new QuickAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(quickAdapter);
        // The detail request is sent before the click handlers are attached. The handlers only
        // read the stored values, so nothing depends on the reply arriving first.
        getUpper_DownDetail();

        // throttleFirst lets through only the first click in each one-second window.
        // Double.valueOf throws NumberFormatException if the server sent a non-numeric string.
        addDisposable(RxView.clicks(next_step_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (shengyu == null || maichu == null || zongliang == null) {
                return;
            }
            // Each popup field gets its own stored value: soldout_usdc_num gets surplus, num gets
            // Sellout and total gets unumber. The last two get the "USDs" suffix.
            soldout_usdc_num.setText(SysUtils.twoNumber(Double.valueOf(shengyu)));
            num.setText(SysUtils.twoNumber(Double.valueOf(maichu) )+ "USDs");
            total.setText(SysUtils.twoNumber(Double.valueOf(zongliang) )+ "USDs");
            // Checking ifShow keeps a second click from showing the popup again while it is
            // already open.
            if (!mPopupWindow.ifShow()) {
                mPopupWindow.showAtLocation(next_step_llayout, Gravity.BOTTOM, 0, 0);
            }
        }));
        // Confirm in the popup, also throttled to one click per second so the request is not sent
        // twice from a double tap.
        addDisposable(RxView.clicks(queren_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (tag2.equals("up")) {
                down();

            } else if (tag2.equals("down")) {
                up();
            }


        }));


    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_buy__sell_detail;
    }


    @Override
    public void createPresenter() {
        mPresenter = new PVBuy_SellDetailImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 上下架详情
     */

    private void getUpper_DownDetail() {
        // Without a stored token or account, the method returns before sending anything and before
        // turning on the loading view.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String uAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uAccount)) {
            return;
        }

        String mLanguage = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(mLanguage)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        // Only id is sent. The request uses the map returned by TestSignUtil.signMap, not params
        // itself.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Map<String, String> sign = TestSignUtil.signMap(params);
        mPresenter.getUpper_DownDetail(sign);


        // The loading view is turned on after the request is handed to the presenter;
        // callBackUpper_DownDetail turns it off.
        loadingView(true);
    }

    @Override
    public void callBackUpper_DownDetail(int code, JSONObject jsonObject, String msg) {

        // The loading view is turned off whatever the code is. A non-zero code leaves every field
        // and the list as they were.
        loadingView(false);
        if (code == 0) {


            // Example: in buy mode with Sellout "30" and surplus "70", surplus shows 30 formatted
            // by twoNumber and sell shows "$ " plus 70 formatted the same way.
            if (tag1.equals("买入")) {
                surplus.setText(SysUtils.twoNumber(Double.valueOf(jsonObject.getString("Sellout") )));
                sell.setText("$ " + SysUtils.twoNumber(Double.valueOf(jsonObject.getString("surplus") )));
            } else {
                surplus.setText(SysUtils.twoNumber(Double.valueOf(jsonObject.getString("surplus") )));
                sell.setText("$ " + SysUtils.twoNumber(Double.valueOf(jsonObject.getString("Sellout")) ));

            }

            unitprice.setText("¥ " + SysUtils.twoNumber(Double.valueOf(jsonObject.getString("unitprice") )));
            unumber.setText("$ " + SysUtils.twoNumber(Double.valueOf(jsonObject.getString("unumber") )));


            // These raw strings are kept unformatted. They are parsed again each time the popup
            // opens and when up or down succeeds.
            number = jsonObject.getString("surplus");
            shengyu = jsonObject.getString("surplus");
            maichu = jsonObject.getString("Sellout");
            zongliang = jsonObject.getString("unumber");
            // The "list" array is turned back into a JSON string and then parsed into
            // Buy_SellDetailItemBean objects. replaceData swaps the adapter's whole data set.
            String jstr = JSONArray.toJSONString(jsonObject.getJSONArray("list"));
            List<Buy_SellDetailItemBean> buy_sellDetailItemBeans = JSONObject.parseArray(jstr, Buy_SellDetailItemBean.class);
            quickAdapter.replaceData(buy_sellDetailItemBeans);
            // Any waitDealNum other than "0", including a missing one (null), disables and greys
            // out next_step_llayout. No code in this class enables it again.
            if (!"0".equals(jsonObject.getString("waitDealNum"))) {
                next_step_llayout.setEnabled(false);
                next_step_llayout.setBackgroundColor(getResources().getColor(R.color.gray_btn));


            }
            // Switches between the empty view and the list on each successful reply, so a later
            // non-empty reply brings the list back.
            if (buy_sellDetailItemBeans.size() == 0) {
                nodata_ly.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                nodata_ly.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

        }


    }


    /**
     * 上架
     */

    private void up() {
        // Same token and account checks as getUpper_DownDetail; putting the listing up sends only
        // id.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String uAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uAccount)) {
            return;
        }

        String mLanguage = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(mLanguage)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        Map<String, String> sign = TestSignUtil.signMap(params);
        mPresenter.up(sign);
        loadingView(true);
    }

    @Override
    public void callBackup(int code, boolean data, String msg) {
        loadingView(false);
        if (code == 0) {
            mPopupWindow.dismiss();
            ActivityManagerUtils.getInstance(this).activity_to_(this, Buy_And_SellActivity.class);
            Intent intent = new Intent(this, VTransferCompeletActivity.class);
            intent.putExtra("title", "上架成功");
            if (tag1.equals("买入")) {
                intent.putExtra("desc", "上架买入");

            } else {
                intent.putExtra("desc", "上架卖出");//上架卖出
            }
            intent.putExtra("danwei", "USDs");
            // number is set in the same callback as the values the popup click checks, so it is
            // not null whenever the popup was reached through next_step_llayout.
            intent.putExtra("trade_number", "" + SysUtils.twoNumber(Double.valueOf(number) ));
            startActivity(intent);
            finish();

        }


    }

    /**
     * 下架
     */

    private void down() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String uAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uAccount)) {
            return;
        }

        String mLanguage = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(mLanguage)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        // Unlike up(), taking the listing down also sends orderid from the intent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("orderid", orderid);

        Map<String, String> sign = TestSignUtil.signMap(params);
        mPresenter.down(sign);
        loadingView(true);
    }

    @Override
    public void callBackdown(int code, boolean data, String msg) {
        loadingView(false);
        if (code == 0) {
            mPopupWindow.dismiss();
            ActivityManagerUtils.getInstance(this).activity_to_(this, Buy_And_SellActivity.class);
            Intent intent = new Intent(this, VTransferCompeletActivity.class);
            intent.putExtra("title", "下架成功");
            if (tag1.equals("买入")) {

                intent.putExtra("desc", "下架买入");

            } else {
                intent.putExtra("desc", "下架卖出");//下架卖出

            }
            intent.putExtra("danwei", "USDs");
            intent.putExtra("trade_number", "" + SysUtils.twoNumber(Double.valueOf(number) ));
            startActivity(intent);
            finish();

        }

    }


    /**
     * Binds each Buy_SellDetailItemBean to one buy_sell_detail_item_layout row.
     */
    public class QuickAdapter extends BaseQuickAdapter<Buy_SellDetailItemBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.buy_sell_detail_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, Buy_SellDetailItemBean item) {


            // Only states "0", "1" and "2" set a label. Any other value leaves state_tv untouched,
            // so a recycled row keeps its earlier text, and a null state throws a
            // NullPointerException.
            if (item.getState().equals("0")) {
                helper.setText(R.id.state_tv, "待放行");
            } else if (item.getState().equals("1")) {
                helper.setText(R.id.state_tv, "成功");

            } else if (item.getState().equals("2")) {
                helper.setText(R.id.state_tv, "取消");

            }
            helper.setText(R.id.nickname, item.getNickname());
            // money is parsed with Double.valueOf and shown with a "¥ " prefix; create_time is
            // shown as received.
            helper.setText(R.id.time, item.getCreate_time()).setText(R.id.money, "¥ " + SysUtils.twoNumber(Double.valueOf(item.getMoney()) ));
        }
    }


}
