/*
 * Shows the details of one trade record whose id and status arrive as Intent extras from the list
 * screen. initView loads the user's portrait, starts the signed detail request and builds a fixed
 * three-step progress list. callBackgetDetail fills the header texts, amounts, payment method and
 * order fields, then stamps times onto those three steps and hands them to the inner QuickAdapter.
 * The status extra alone decides failure ("0") or success wording, while the server response
 * decides buy versus sell wording. The back button closes the screen, ignoring repeat clicks
 * within one second.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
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
import com.galberex.mvp.module.bean.ZhangdanStatusBean;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVTradeRecordDetail;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVTradeRecordDetailImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*
* 交易记录Item详情
* */
public class TradeRecordDetailActivity extends BaseActivity<PVTradeRecordDetailImpl> implements CVTradeRecordDetail.IVVTradeRecordDetail {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.headimag_circlview)
    CircleImageView headimag_circlview;

    @BindView(R.id.chuli_mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;

    @BindView(R.id.trade_money_type)
    TextView trade_money_type;

    @BindView(R.id.order_creat_time)
    TextView order_creat_time;

    @BindView(R.id.orderid_show_tv)
    TextView orderid_show_tv;

    @BindView(R.id.paytype_name_show)
    TextView paytype_name_show;

    @BindView(R.id.payment_account_tv)
    TextView payment_account_tv;

    @BindView(R.id.trade_desc_show)
    TextView trade_desc_show;

    @BindView(R.id.trade_status_show)
    TextView trade_status_show;

    @BindView(R.id.ziduan_down_tv)
    TextView ziduan_down_tv;

    @BindView(R.id.pay_amount_tv)
    TextView pay_amount_tv;

    /**
     * Read from the launching Intent. "0" means the failure display and anything else means
     * success; callBackgetDetail compares it with status.equals, so it must be non-null by then.
     */
    private String status;
    /**
     * Record id from the Intent, sent as the only parameter of the detail request.
     */
    private String id;
    /**
     * Three progress steps built in initView. callBackgetDetail addresses them by index 0, 1 and
     * 2, and the adapter treats position 2 as last, so their count and order must stay in step
     * with both.
     */
    private List<ZhangdanStatusBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();

    @Override
    public int setContentViewId() {
        return R.layout.activity_trade_record_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        String userInfo = AuthPreferences.getUserInfo();
        // With no stored user info, only the portrait is skipped.
        if (!TextUtils.isEmpty(userInfo)) {
            JSONObject jsonObject = JSONObject.parseObject(userInfo);
            String image = jsonObject.getString("portrait");
            LoadImageUrl(headimag_circlview, image);
        }
        Intent intent = getIntent();
        id = intent.getStringExtra("id");

        status = intent.getStringExtra("status");
        //获取详情
        getDetail();

        // Initial states: the first step is "1" and the other two are "0", all with empty times. A
        // successful callBackgetDetail sets all three to "1" and fills the times.
        itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.ymc), ""));
        itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wei_wancheng, getResources().getString(R.string.xtclz), ""));
        itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wei_wancheng, getResources().getString(R.string.success), ""));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // throttleFirst passes the first click and drops further clicks for one second; the
        // subscription is registered with the base class through addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe(a -> finish()));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVTradeRecordDetailImpl(mContext, this);
    }

    /*得到数据*/
    private void getDetail() {
        // Returns with no request and no loading indicator when the token or user account is
        // empty. Otherwise the id, signed by TestSignUtil, goes to the presenter, whose answer
        // arrives in callBackgetDetail.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) return;
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map = TestSignUtil.signMap(map);
        mPresenter.getDetail(map);
        // The loading view is cleared at the start of callBackgetDetail, whatever the result code.
        loadingView(true, "");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackgetDetail(int resultCode, JSONObject result, String reason) {
        loadingView(false, "");
        if (resultCode == 0) {
            JSONObject object = result.getJSONObject("data");//得到了数据
            JSONObject trade = object.getJSONObject("trade");
            JSONObject name = object.getJSONObject("name");
            JSONArray array = object.getJSONArray("pay");
            JSONObject payjo = (JSONObject) array.get(0);
            // trade_type "1" selects the sell wording (sold_usds, shoukuan labels) and any other
            // value selects the buy wording. Because the check is "1".equals, a missing field
            // falls to the buy branch.
            if ("1".equals(trade.getString("trade_type"))) {
                detail_title_tv.setText(getResources().getString(R.string.sold_usds));
                ziduan_down_tv.setText(getResources().getString(R.string.shoukuan_fanshi));
                pay_amount_tv.setText(getResources().getString(R.string.shoukuan_jine));
                trade_desc_show.setText(getResources().getString(R.string.zssmcusds));
            } else {
                detail_title_tv.setText(getResources().getString(R.string.buy_usds));
                ziduan_down_tv.setText(getResources().getString(R.string.fukuan_type));
                pay_amount_tv.setText(getResources().getString(R.string.fukuan_jine));
                trade_desc_show.setText(getResources().getString(R.string.zssbuyusds));
            }
            // unumber is parsed as a double, formatted by SysUtils.twoNumber, and shown with a
            // leading minus and the USDs unit.
            trade_money_type.setText("- " + SysUtils.twoNumber(Double.valueOf(trade.getString("unumber"))) + " USDs");
            // Both branches mark all three steps done. They differ only in the overall status
            // label and colour and in the last step's name.
            if (status.equals("0")) {
                trade_status_show.setText(getResources().getString(R.string.failure));
                trade_status_show.setTextColor(getResources().getColor(R.color.gray_text3));
                itemBeans.get(2).setStatus_name(getResources().getString(R.string.failure));
                itemBeans.get(0).setStatus("1");
                itemBeans.get(1).setStatus("1");
                itemBeans.get(2).setStatus("1");
            } else {
                trade_status_show.setText(getResources().getString(R.string.success));
                trade_status_show.setTextColor(getResources().getColor(R.color.mainColor));
                itemBeans.get(2).setStatus_name(getResources().getString(R.string.success));
                itemBeans.get(0).setStatus("1");
                itemBeans.get(1).setStatus("1");
                itemBeans.get(2).setStatus("1");
            }
            String type = payjo.getString("collectionType");
            // collectionType "0", "1" and "2" pick the bankCard, weichat and alipay labels, each
            // followed by userAccount in parentheses. Other values leave the text as laid out.
            switch (type) {
                case "0":
                    paytype_name_show.setText(getResources().getString(R.string.bankCard) + "(" + payjo.getString("userAccount") + ")");
                    break;
                case "1":
                    paytype_name_show.setText(getResources().getString(R.string.weichat) + "(" + payjo.getString("userAccount") + ")");
                    break;
                case "2":
                    paytype_name_show.setText(getResources().getString(R.string.alipay) + "(" + payjo.getString("userAccount") + ")");
                    break;
            }

            payment_account_tv.setText(SysUtils.twoNumber(Double.valueOf(trade.getString("money"))) + " CNY");

            String creat_time = trade.getString("create_time");
            // Keeps everything after the first '-', dropping the year: a value shaped yyyy-MM-dd
            // HH:mm:ss becomes MM-dd HH:mm:ss.
            String month_day_str = creat_time.substring(creat_time.indexOf("-") + 1, creat_time.length());
            // The last step's time is the creation time plus two days. If parsing fails,
            // addOrDivDate returns "", indexOf gives -1, and substring(0, 0) leaves end_str empty.
            String completion_time = addOrDivDate(creat_time, 2);
            String end_str = completion_time.substring(completion_time.indexOf("-") + 1, completion_time.length());


            itemBeans.get(0).setStatus_time(month_day_str);
            itemBeans.get(1).setStatus_time(month_day_str);
            itemBeans.get(2).setStatus_time(end_str);
            // replaceData receives the same list instance changed above, so the adapter redraws
            // the three updated steps.
            mAdapter.replaceData(itemBeans);
            order_creat_time.setText(trade.getString("create_time"));
            orderid_show_tv.setText(trade.getString("orderid"));
        }
    }

    /**
     * Parses strdate as yyyy-MM-dd HH:mm:ss and adds num days through Calendar, which carries into
     * months and years; a negative num subtracts. The result is formatted back in the same
     * pattern. On a ParseException it prints the stack trace and returns an empty string.
     */
    private String addOrDivDate(String strdate, int num) {
        String end_date = "";
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date beginDate = dft.parse(strdate);
            Calendar date = Calendar.getInstance();
            date.setTime(beginDate);
            //设置要增加的时间
            date.add(Calendar.DAY_OF_YEAR, num);
            end_date = dft.format(date.getTime()).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return end_date;
    }

    /**
     * Draws one progress step per ZhangdanStatusBean: icon, name and time, then connector lines by
     * position. The first row hides its upper line, position 2 hides its lower line, and the
     * middle row keeps the layout's defaults. Status "1" sets one name colour and the wancheng
     * icon. Status "0" sets another name colour, fixed colours on both lines and the wei_wancheng
     * icon.
     */
    public class QuickAdapter extends BaseQuickAdapter<ZhangdanStatusBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_manage_progress);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhangdanStatusBean item) {
            helper.setBackgroundRes(R.id.status_image, item.getRes_id()).setText(R.id.status_name, item.getStatus_name())
                    .setText(R.id.status_time, item.getStatus_time());
            View up_line = helper.getView(R.id.up_lineView);
            View down_line = helper.getView(R.id.down_lineView);
            // Position 2 is fixed as the last row, matching the three steps built in initView.
            if (helper.getPosition() == 0) {
                up_line.setVisibility(View.GONE);
                down_line.setVisibility(View.VISIBLE);
            } else if (helper.getPosition() == 2) {
                up_line.setVisibility(View.VISIBLE);
                down_line.setVisibility(View.GONE);
            }
            if (item.getStatus().equals("1")) {
                //设置时间线 颜色
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff18bc9b")).
                        setBackgroundRes(R.id.status_image, R.mipmap.wancheng);
            } else if (item.getStatus().equals("0")) {
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff848484"))
                        .setBackgroundColor(R.id.up_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundColor(R.id.down_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundRes(R.id.status_image, R.mipmap.wei_wancheng);
            }
        }
    }
}
