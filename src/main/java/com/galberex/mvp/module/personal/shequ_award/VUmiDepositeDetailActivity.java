/*
 * Shows the detail of one UMI ledger record, passed in as the Serializable "item" extra. initView
 * picks the title, signed amount, labels and which optional rows stay visible from the record's
 * info_type, and fills a three-step progress list through QuickAdapter. Every step it builds has
 * status "1" and the record's create_time, so all three steps render as completed with the same
 * time. addDate and chang_dt reformat the server's "yyyy-MM-dd HH:mm:ss" time for the list and for
 * the creation-time row.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.RewardsBean;
import com.galberex.mvp.module.bean.ZhangdanStatusBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SysUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Has no presenter, since createPresenter is empty; everything shown comes from the intent extra
 * and the stored user info.
 */
public class VUmiDepositeDetailActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.headimag_circlview)
    ImageView headimag_circlview;
    @BindView(R.id.trade_money_type)
    TextView trade_money_type;
    @BindView(R.id.chuli_mRecyclerView)
    RecyclerView chuli_mRecyclerView;
    @BindView(R.id.payment_account_tv)
    TextView payment_account_tv;
    @BindView(R.id.orderid_show_tv)
    TextView orderid_show_tv;
    @BindView(R.id.paytype_name_show)
    TextView paytype_name_show;
    @BindView(R.id.trade_desc_show)
    TextView trade_desc_show;
    @BindView(R.id.order_creat_time)
    TextView order_creat_time;
    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;
    @BindView(R.id.manage_progress_biaoti)
    TextView manage_progress_biaoti;
    @BindView(R.id.ziduan_down_tv)
    TextView ziduan_down_tv;
    @BindView(R.id.ziduan_up_tv)
    TextView ziduan_up_tv;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    /**
     * The adapter is attached in initView before it holds any data and receives its three rows
     * later through replaceData.
     */
    QuickAdapter mAdapter = new QuickAdapter();
    private List<ZhangdanStatusBean> itemBeans = new ArrayList<>();
    RewardsBean item;

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_umi_deposite_detail;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        // The record is read before the user-info check below but is only used after that check
        // passes.
        item = (RewardsBean) getIntent().getSerializableExtra("item");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        chuli_mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chuli_mRecyclerView.setAdapter(mAdapter);
        // Without stored user info initView returns here, leaving the avatar, the labels and the
        // progress list empty.
        String s = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(s);
        String portrait = jsonObject.getString("portrait");
        LoadImageUrl(headimag_circlview, portrait);
        // The info_type checks are separate ifs on distinct values, so at most one branch runs; a
        // type outside 1 to 7 leaves every field at its layout default.
        if (item.getInfo_type().equals("1")) {
            detail_title_tv.setText("UMI 认购");
            // Types 1, 3, 4, 2 and 7 show the amount with "+", types 5 and 6 with "-"; the amount
            // text is parsed as a double and formatted by SysUtils.threeNumber.
            trade_money_type.setText("+" + SysUtils.threeNumber(Double.valueOf(item.getAmount())) + " UMI");
            trade_desc_show.setText("认购");
            manage_progress_biaoti.setText("认购进度");
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.charged), addDate(0, item.getCreate_time())));
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.waite_ensure), addDate(0, item.getCreate_time())));
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.rgcg), addDate(0, item.getCreate_time())));
            mAdapter.replaceData(itemBeans);
            ziduan_up_tv.setText("认购单价");
            // For type 1 the rece field holds the unit price, while types 5 and 6 show the same
            // field as the receiving account.
            paytype_name_show.setText("$" + SysUtils.twoNumber(item.getRece()));
            ziduan_down_tv.setText("认购金额");
            // The total is amount times unit price in BigDecimal, so decimal strings multiply
            // exactly: amount "10" and rece "0.25" give "2.50", which is then passed as a string
            // to SysUtils.twoNumber.
            payment_account_tv.setText(SysUtils.twoNumber(new BigDecimal(item.getAmount()).multiply(new BigDecimal(item.getRece())).toPlainString()) + " USDs");
            order_creat_time.setText(chang_dt(item.getCreate_time()));
            orderid_show_tv.setText(item.getUid());
        }
        if (item.getInfo_type().equals("5")) {
            detail_title_tv.setText("UMI 划转");
            trade_money_type.setText("-" + SysUtils.threeNumber(Double.valueOf(item.getAmount())) + " UMI");
            trade_desc_show.setText("划转");
            manage_progress_biaoti.setText("划转进度");
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.yhz), addDate(0, item.getCreate_time())));
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.waite_ensure), addDate(0, item.getCreate_time())));
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.hzcg), addDate(0, item.getCreate_time())));
            mAdapter.replaceData(itemBeans);
            ziduan_up_tv.setText("接收账户");
            paytype_name_show.setText(item.getRece());
            // Types 5 and 6 hide only view1; types 3, 4, 2 and 7 hide both view1 and view2, and
            // type 1 hides neither.
            view1.setVisibility(View.GONE);
            order_creat_time.setText(chang_dt(item.getCreate_time()));
            orderid_show_tv.setText(item.getUid());
        }
        // Types 3 and 4 share one display, as do 2 and 7 below; these types set neither
        // ziduan_up_tv nor paytype_name_show.
        if (item.getInfo_type().equals("3") || item.getInfo_type().equals("4")) {
            detail_title_tv.setText("UMI 存入");
            trade_money_type.setText("+" + SysUtils.threeNumber(Double.valueOf(item.getAmount())) + " UMI");
            trade_desc_show.setText("存入");
            manage_progress_biaoti.setText("存入进度");
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.ycr), addDate(0, item.getCreate_time())));
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.waite_ensure), addDate(0, item.getCreate_time())));
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.crcg), addDate(0, item.getCreate_time())));
            mAdapter.replaceData(itemBeans);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            order_creat_time.setText(chang_dt(item.getCreate_time()));
            orderid_show_tv.setText(item.getUid());
        }
        if (item.getInfo_type().equals("6")) {
            detail_title_tv.setText("UMI 提取");
            trade_money_type.setText("-" + SysUtils.threeNumber(Double.valueOf(item.getAmount())) + " UMI");
            trade_desc_show.setText("提取");
            manage_progress_biaoti.setText("提取进度");
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.taked), addDate(0, item.getCreate_time())));
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.waite_ensure), addDate(0, item.getCreate_time())));
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.tqcg), addDate(0, item.getCreate_time())));
            mAdapter.replaceData(itemBeans);
            ziduan_up_tv.setText("接收账户");
            paytype_name_show.setText(item.getRece());
            view1.setVisibility(View.GONE);
            order_creat_time.setText(chang_dt(item.getCreate_time()));
            orderid_show_tv.setText(item.getUid());
        }
        if (item.getInfo_type().equals("2") || item.getInfo_type().equals("7")) {
            detail_title_tv.setText("UMI 奖励");
            trade_money_type.setText("+" + SysUtils.threeNumber(Double.valueOf(item.getAmount())) + " UMI");
            trade_desc_show.setText("奖励");
            manage_progress_biaoti.setText("奖励进度");
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.yjl), addDate(0, item.getCreate_time())));
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.waite_ensure), addDate(0, item.getCreate_time())));
            itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.jlcg), addDate(0, item.getCreate_time())));
            mAdapter.replaceData(itemBeans);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            order_creat_time.setText(chang_dt(item.getCreate_time()));
            orderid_show_tv.setText(item.getUid());
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string, moves it by day days through Calendar.add and returns
     * it as "MM-dd HH:mm"; every caller here passes 0, so it only reformats, and a time of
     * 14:05:09 keeps just 14:05 while the year and seconds are dropped.
     */
    private String addDate(int day, String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat_push = new SimpleDateFormat("MM-dd HH:mm");
        Date date_new = null;
        try {
            date_new = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(date_new);
        // Adding to DAY_OF_YEAR rolls over month and year ends, so a positive day count past the
        // end of a month lands in the next month.
        instance.add(instance.DAY_OF_YEAR, day);
        Date time = instance.getTime();
        return simpleDateFormat_push.format(time);
    }

    /**
     * Keeps only the date part, written with the Chinese year, month and day markers, for the
     * creation-time row; the time of day is dropped.
     */
    private String chang_dt(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat_push = new SimpleDateFormat("yyyy年MM月dd日");
        Date date_new = null;
        try {
            date_new = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat_push.format(date_new);
    }

    /**
     * Draws one progress step per row from item_manage_progress: status icon, name and time, plus
     * connector lines above and below.
     */
    public class QuickAdapter extends BaseQuickAdapter<ZhangdanStatusBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_manage_progress);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhangdanStatusBean item) {
            // The icon set here is replaced again below for statuses "1" and "0", so getRes_id
            // only shows for other status values.
            helper.setBackgroundRes(R.id.status_image, item.getRes_id())
                    .setText(R.id.status_name, item.getStatus_name())
                    .setText(R.id.status_time, item.getStatus_time());
            View up_lineView = helper.getView(R.id.up_lineView);
            View down_lineView = helper.getView(R.id.down_lineView);
            // First step hides the upper connector line, last step hides the lower one
            if (helper.getPosition() == 0) {
                up_lineView.setVisibility(View.GONE);
                down_lineView.setVisibility(View.VISIBLE);
            } else if (helper.getPosition() == 2) {
                up_lineView.setVisibility(View.VISIBLE);
                down_lineView.setVisibility(View.GONE);
            }
            // Status "1" gives the done icon and a coloured name; status "0" greys the name and
            // both connector lines and swaps in the not-done icon, and any other status leaves the
            // settings above. Colours are ARGB hex strings parsed by Color.parseColor.
            if (item.getStatus().equals("1")) {
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff18bc9b")).setBackgroundRes(R.id.status_image, R.mipmap.wancheng);
            } else if (item.getStatus().equals("0")) {
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff848484"))
                        .setBackgroundColor(R.id.up_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundColor(R.id.down_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundRes(R.id.status_image, R.mipmap.wei_wancheng);
            }
        }
    }
}
