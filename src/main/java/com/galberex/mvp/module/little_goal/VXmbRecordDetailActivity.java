/*
 * Shows the details of one record, identified by the id extra of the launching intent. initView
 * sets up the list adapter and sends the signed id to the presenter. callBackgetDetailById parses
 * the returned data into XmbRecordDetailBean, fills the summary text views from its
 * solar_charger_trade part and loads target_details into the list. A failed response only shows
 * its message as a toast.
 */
package com.galberex.mvp.module.little_goal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.XmbRecordDetailBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class VXmbRecordDetailActivity extends BaseActivity<PVXmbRecordDetailImpl> implements CVXmbRecordDetail.IVXmbRecordDetail {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.periods)
    TextView periods;
    @BindView(R.id.buy_amount)
    TextView buy_amount;
    @BindView(R.id.buy_share)
    TextView buy_share;
    @BindView(R.id.buy_netvalue)
    TextView buy_netvalue;
    @BindView(R.id.target_rate)
    TextView target_rate;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.sell_share)
    TextView sell_share;
    @BindView(R.id.sell_netvalue)
    TextView sell_netvalue;
    @BindView(R.id.sell_amount)
    TextView sell_amount;
    @BindView(R.id.charge)
    TextView charge;
    @BindView(R.id.update_time)
    TextView update_time;
    @BindView(R.id.trade_status_show)
    TextView trade_status_show;
    @BindView(R.id.rev)
    RecyclerView rev;
    @BindView(R.id.list_ly)  //记录列表容器
    View list_ly;

    /**
     * Record id from the intent extra; sent as the only request parameter.
     */
    String id;

    /**
     * Created in initView before the request is sent, so it exists when the callback fills it.
     */
    XmbRecordAdapter adapter;
    /**
     * Hidden when the status code is 0.
     */
    @BindView(R.id.ly1)
    View ly1;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vxmb_record_detail;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVXmbRecordDetailImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");
        adapter = new XmbRecordAdapter();
        rev.setLayoutManager(new LinearLayoutManager(mContext));
        rev.setAdapter(adapter);
        getDetailByOrderId();
    }

    /**
     * Wraps the id in a map, signs it with TestSignUtil.signMap and asks the presenter for the
     * detail; a missing extra puts a null value into the map.
     */
    private void getDetailByOrderId() {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        Map<String, String> map = TestSignUtil.signMap(maps);
        mPresenter.getDetailById(map);
    }

    @Override
    public void callBackgetDetailById(int type, JSONObject jsonObject, String msg) {
        if (type == 0) {
            // Round-trips the data object through a JSON string to map it onto the bean; every
            // line below reads from its solar_charger_trade part.
            XmbRecordDetailBean bean = JSONObject.parseObject(JSONObject.toJSONString(jsonObject.getJSONObject("data")), XmbRecordDetailBean.class);
            // Status codes 0 to 3 set the label; code 0 also greys it and hides ly1, and any other
            // code leaves the layout's text. A null code would throw, since a switch on a String
            // dereferences it.
            switch (bean.getSolar_charger_trade().getReach_standard()) {
                case "0":
                    trade_status_show.setText("盈利中");
                    trade_status_show.setTextColor(Color.parseColor("#9B9B9B"));
                    ly1.setVisibility(View.GONE);
                    break;
                case "1":
                    trade_status_show.setText("已达标");
                    break;
                case "2":
                    trade_status_show.setText("赎回中");
                    break;
                case "3":
                    trade_status_show.setText("已赎回");
                    break;
            }
            // Buy fields fall back to zero strings when empty, while the sell fields below are set
            // only when present and otherwise keep the layout's text.
            if (!TextUtils.isEmpty(bean.getSolar_charger_trade().getBuy_amount())) {
                buy_amount.setText(SysUtils.twoNumber(bean.getSolar_charger_trade().getBuy_amount()) + " USDs");
            } else {
                buy_amount.setText("0.00USDs");
            }
            if (!TextUtils.isEmpty(bean.getSolar_charger_trade().getBuy_share())) {
                buy_share.setText(SysUtils.fourNumber(bean.getSolar_charger_trade().getBuy_share()));
            } else {
                buy_share.setText("0.0000");
            }
            if (!TextUtils.isEmpty(bean.getSolar_charger_trade().getBuy_netvalue())) {
                buy_netvalue.setText(SysUtils.fourNumber(bean.getSolar_charger_trade().getBuy_netvalue()));
            } else {
                buy_netvalue.setText("0.0000");
            }
            // Target rate and period are formatted without an empty check.
            target_rate.setText(SysUtils.twoNumber(bean.getSolar_charger_trade().getTarget_rate()) + "%");
            periods.setText("第" + bean.getSolar_charger_trade().getPeriods() + "期");
            create_time.setText(bean.getSolar_charger_trade().getCreate_time());
            if (!TextUtils.isEmpty(bean.getSolar_charger_trade().getSell_share())) {
                sell_share.setText(SysUtils.fourNumber(bean.getSolar_charger_trade().getSell_share()));
            }
            if (!TextUtils.isEmpty(bean.getSolar_charger_trade().getSell_netvalue())) {
                sell_netvalue.setText(SysUtils.fiveNumber(bean.getSolar_charger_trade().getSell_netvalue()));
            }

            if (!TextUtils.isEmpty(bean.getSolar_charger_trade().getSell_amount())) {
                sell_amount.setText("$" + SysUtils.twoNumber(bean.getSolar_charger_trade().getSell_amount()));
            }
            // The charge is one percent of the buy amount: a buy amount of 250 gives 2.5, which is
            // passed to twoNumber and prefixed with a dollar sign. parseDouble throws
            // NumberFormatException on a non-numeric amount, and nothing here catches it.
            if (!TextUtils.isEmpty(bean.getSolar_charger_trade().getBuy_amount())) {
                charge.setText("$" + SysUtils.twoNumber(Double.parseDouble(bean.getSolar_charger_trade().getBuy_amount()) * 0.01));
            } else {
                charge.setText("0.0000");
            }
            update_time.setText(bean.getSolar_charger_trade().getCreate_time());

            // A null list hides the whole list container; an empty list keeps it visible with no
            // rows.
            if (bean.getTarget_details() == null) {
                list_ly.setVisibility(View.GONE);
            } else {
                adapter.replaceData(bean.getTarget_details());
            }


        } else {
            // Any non-zero type shows the server message.
            show_Toast(msg);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Reformats a server timestamp from yyyy-MM-dd HH:mm:ss into a year-month-day form with
     * Chinese unit characters; a parse failure prints the stack trace and returns an empty string.
     */
    private String changeDate(String createAt) {
        SimpleDateFormat format_server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format_client = new SimpleDateFormat("yyyy年MM月dd日");
        String createAt1 = "";
        try {
            createAt1 = format_client.format(format_server.parse(createAt));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return createAt1;
    }


    /**
     * Renders each target detail row: the amount with a dollar sign via twoNumber, the share via
     * fourNumber or two dashes when it is empty, and the raw creation time.
     */
    public class XmbRecordAdapter extends BaseQuickAdapter<XmbRecordDetailBean.Target_Details, BaseViewHolder> {

        public XmbRecordAdapter() {
            super(R.layout.xmb_record_detail_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, XmbRecordDetailBean.Target_Details item) {
            helper.setText(R.id.amount, "$" + SysUtils.twoNumber(item.getAmount()));
            if (!TextUtils.isEmpty(item.getShare())) {
                helper.setText(R.id.share, SysUtils.fourNumber(item.getShare()));
            } else {
                helper.setText(R.id.share, "--");
            }
            helper.setText(R.id.create_time, item.getCreate_time());
        }
    }
}
