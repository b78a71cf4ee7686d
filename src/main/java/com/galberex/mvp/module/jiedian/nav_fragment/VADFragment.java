/*
 * Shows the user's charge and withdraw totals and two lists of ADBean ads, one from activePublish
 * and one from noActivePublish, where each row holds a nested horizontal list of pay type icons.
 * initView wires both RecyclerViews and a pull-to-refresh header, then calls getADHome, which
 * sends a signed empty map through the presenter. callBackgetADHome fills the totals, chooses
 * which lists and tips are visible, and ends the refresh. A pull or a REFRESH_AD_LIST event
 * repeats the same request, and tapping a row opens VADDetailActivity with a type code set by the
 * list and the business value.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.jiedian.VADDetailActivity;
import com.galberex.mvp.module.jiedian.bean.ADBean;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PayTypeUtils;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VADFragment extends BaseFragment<PVADImpl> implements CVAD.IVVAD {


    /**
     * hd_rec holds the activePublish ads and xj_rec the noActivePublish ads; both are filled only
     * in callBackgetADHome.
     */
    @BindView(R.id.hd_rec)
    RecyclerView hd_rec;
    @BindView(R.id.xj_rec)
    RecyclerView xj_rec;
    /**
     * Both totals are shown with a "$" prefix in front of the value returned by
     * SysUtils.twoNumber.
     */
    @BindView(R.id.userCharge)
    TextView userCharge;
    @BindView(R.id.userWithdraw)
    TextView userWithdraw;
    /**
     * Created once in initView and kept for the fragment's life; each successful reply swaps their
     * rows with replaceData.
     */
    QuickAdapter_HD quickAdapter_hd;
    QuickAdapter_XJ quickAdapter_xj;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * notdata_ly and ly are toggled as a pair, so exactly one of them is visible after a
     * successful reply.
     */
    @BindView(R.id.notdata_ly)
    View notdata_ly;
    @BindView(R.id.ly)
    View ly;
    /**
     * tip1 is shown and hidden together with hd_rec, and tip2 together with xj_rec.
     */
    @BindView(R.id.tip1)
    TextView tip1;
    @BindView(R.id.tip2)
    TextView tip2;


    /**
     * Attaches an empty argument Bundle; nothing is read back from it in this class.
     */
    public static VADFragment newInstance() {
        VADFragment fragment = new VADFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The adapters are created before getADHome because callBackgetADHome calls replaceData on
     * both fields, and the refresh listener reruns the same request.
     */
    @Override
    protected void initView() {
        quickAdapter_hd = new QuickAdapter_HD();
        hd_rec.setLayoutManager(new LinearLayoutManager(getActivity()));
        hd_rec.setAdapter(quickAdapter_hd);
        quickAdapter_xj = new QuickAdapter_XJ();
        xj_rec.setLayoutManager(new LinearLayoutManager(getActivity()));
        xj_rec.setAdapter(quickAdapter_xj);
        getADHome();
        WaterDropHeader header = new WaterDropHeader(getActivity());       //使用默认的水滴
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);                  //设置刷新头部样式
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getADHome();
            }
        });
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        // Only event REFRESH_AD_LIST is handled. Other codes on the shared bus are ignored.
        switch (event.what) {
            case RefreshEvent.REFRESH_AD_LIST:
                getADHome();
                // Event REFRESH_OTC_INFO is posted right after the request is sent, not after the data arrives.
                RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.REFRESH_OTC_INFO, null));
                break;
            default:
                break;
        }
    }

    /**
     * The presenter gets this fragment as its view; getADHome dereferences mPresenter, so it has
     * to be set before the first request in initView.
     */
    @Override
    public void createPresenter() {
        mPresenter = new PVADImpl(mContext, this);
    }

    /**
     * TestSignUtil.signMap processes an empty map and the result goes to the presenter; no keys of
     * its own are added here, so every call sends the same request fields.
     */
    private void getADHome() {
        Map<String, String> map = TestSignUtil.signMap(new HashMap<String, String>());
        mPresenter.getADHome(map);
    }

    /**
     * Only retCode 0 counts as success; it then reads data.userCharge, data.userWithdraw and the
     * activePublish and noActivePublish arrays. Any other code shows retMessage as a toast and
     * leaves lists and totals as they were.
     */
    @Override
    public void callBackgetADHome(int retCode, JSONObject jsonResult, String retMessage) {
        if (retCode == 0) {
            JSONObject data = jsonResult.getJSONObject("data");
            userCharge.setText("$" + SysUtils.twoNumber(data.getString("userCharge")));
            userWithdraw.setText("$" + SysUtils.twoNumber(data.getString("userWithdraw")));
            // Each JSON array is written back to a string and parsed again as a list of ADBean,
            // giving the adapters typed rows.
            List<ADBean> activePublis_List = JSONObject.parseArray(JSONArray.toJSONString(data.getJSONArray("activePublish")), ADBean.class);
            List<ADBean> noActivePublish_List = JSONObject.parseArray(JSONArray.toJSONString(data.getJSONArray("noActivePublish")), ADBean.class);
            // When both lists are empty the adapters are not touched, so they keep the rows of the
            // last non-empty reply behind the hidden ly.
            if (activePublis_List.size() == 0 && noActivePublish_List.size() == 0) {
                ly.setVisibility(View.GONE);
                notdata_ly.setVisibility(View.VISIBLE);
            } else {
                ly.setVisibility(View.VISIBLE);
                notdata_ly.setVisibility(View.GONE);
            }
            // When any ad exists, exactly one of the three blocks below runs. Example: 0 active
            // and 3 inactive hides tip1 and hd_rec, shows tip2 with 3 rows in xj_rec, and still
            // hands the empty list to the hd adapter.
            if (activePublis_List.size() == 0 && noActivePublish_List.size() != 0) {
                tip1.setVisibility(View.GONE);
                tip2.setVisibility(View.VISIBLE);
                hd_rec.setVisibility(View.GONE);
                xj_rec.setVisibility(View.VISIBLE);
                quickAdapter_hd.replaceData(activePublis_List);
                quickAdapter_xj.replaceData(noActivePublish_List);
            }

            if (activePublis_List.size() != 0 && noActivePublish_List.size() == 0) {
                tip1.setVisibility(View.VISIBLE);
                tip2.setVisibility(View.GONE);
                hd_rec.setVisibility(View.VISIBLE);
                xj_rec.setVisibility(View.GONE);
                quickAdapter_hd.replaceData(activePublis_List);
                quickAdapter_xj.replaceData(noActivePublish_List);
            }
            // Both lists have rows, so both tips and both lists are shown and both adapters get
            // new data.
            if (activePublis_List.size() != 0 && noActivePublish_List.size() != 0) {
                tip1.setVisibility(View.VISIBLE);
                tip2.setVisibility(View.VISIBLE);
                hd_rec.setVisibility(View.VISIBLE);
                xj_rec.setVisibility(View.VISIBLE);
                quickAdapter_xj.replaceData(noActivePublish_List);
                quickAdapter_hd.replaceData(activePublis_List);
            }

        } else {
            show_Toast(retMessage);
        }
        // Called in both branches, so a pull-to-refresh also ends when the reply is a failure.
        mRefreshLayout.finishRefresh();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_v_a_d;
    }


    /**
     * Strips every "[" and "]" and splits on commas, so "[1,2,3]" gives "1", "2" and "3". Spaces
     * are kept, so "[1, 2]" gives "1" and " 2"; a null argument throws NullPointerException from
     * replace.
     */
    private List<String> get_Pay_Types(String payTypes) {
        return Arrays.asList(payTypes.replace("[", "").replace("]", "").split(","));
    }

    /**
     * Binds activePublish ads to ad_item_layout; it differs from QuickAdapter_XJ only in the type
     * codes it sends and the extra tag extra.
     */
    public class QuickAdapter_HD extends BaseQuickAdapter<ADBean, BaseViewHolder> {
        public QuickAdapter_HD() {
            super(R.layout.ad_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, ADBean item) {
            // A new pay-type adapter and horizontal layout manager are built on every bind,
            // because each row carries its own pay type list from getReservez.
            RecyclerView type_rev = helper.getView(R.id.type_rev);
            QuickAdapter_Pay quickAdapter_pay = new QuickAdapter_Pay();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            type_rev.setLayoutManager(linearLayoutManager);
            type_rev.setAdapter(quickAdapter_pay);
            quickAdapter_pay.replaceData(get_Pay_Types(item.getReservez()));
            ImageView status = helper.getView(R.id.status);
            ImageView img = helper.getView(R.id.img);
            CardView root = helper.getView(R.id.root);
            //0 - 私 1 - 公
            switch (item.getReserves()) {
                case "0":
                    status.setImageDrawable(getResources().getDrawable(R.drawable.ad_private));
                    break;
                case "1":
                    status.setImageDrawable(getResources().getDrawable(R.drawable.ad_public));
                    break;
            }
            // 1 - 提现 2 - 充值
            switch (item.getBusiness()) {
                case "1":
                    root.setCardBackgroundColor(Color.parseColor("#1AF06151"));
                    helper.setText(R.id.number, getString(R.string.tixian) + SysUtils.twoNumber(item.getUnumber()) + " USDs");
                    img.setImageDrawable(getResources().getDrawable(R.drawable.right_red));
                    break;
                case "2":
                    root.setCardBackgroundColor(Color.parseColor("#1A18BC9B"));
                    helper.setText(R.id.number, getString(R.string.recharge) + SysUtils.twoNumber(item.getUnumber()) + " USDs");
                    img.setImageDrawable(getResources().getDrawable(R.drawable.right_green));
                    break;
            }
            // The bought field shows what is left, unumber minus bought: unumber "100" and bought
            // "30.5" pass 69.5 to SysUtils.twoNumber. A null or non-numeric value makes
            // Double.parseDouble throw.
            helper.setText(R.id.price, Cur_SymUtils.getSymbol(item.getReserve()) + SysUtils.twoNumber(item.getUnitprice()))
                    .setText(R.id.bought, SysUtils.twoNumber((Double.parseDouble(item.getUnumber()) - Double.parseDouble(item.getBought()))) + " USDs");
            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), VADDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("orderid", item.getOrderid());
                    // Business "1" sends type "2" and every other business value sends "1";
                    // QuickAdapter_XJ maps the same values to "4" and "3".
                    intent.putExtra("type", item.getBusiness().equals("1") ? "2" : "1");
                    intent.putExtra("num", item.getUnumber());
                    // tag carries the same getReserves value that chose the status icon; only this
                    // adapter adds it.
                    intent.putExtra("tag", item.getReserves());
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Binds noActivePublish ads with the same row layout and the same field binding as
     * QuickAdapter_HD.
     */
    public class QuickAdapter_XJ extends BaseQuickAdapter<ADBean, BaseViewHolder> {
        public QuickAdapter_XJ() {
            super(R.layout.ad_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, ADBean item) {
            RecyclerView type_rev = helper.getView(R.id.type_rev);
            QuickAdapter_Pay quickAdapter_pay = new QuickAdapter_Pay();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            type_rev.setLayoutManager(linearLayoutManager);
            type_rev.setAdapter(quickAdapter_pay);
            quickAdapter_pay.replaceData(get_Pay_Types(item.getReservez()));
            ImageView img = helper.getView(R.id.img);
            ImageView status = helper.getView(R.id.status);
            CardView root = helper.getView(R.id.root);
            //0 - 私 1 - 公
            switch (item.getReserves()) {
                case "0":
                    status.setImageDrawable(getResources().getDrawable(R.drawable.ad_private));
                    break;
                case "1":
                    status.setImageDrawable(getResources().getDrawable(R.drawable.ad_public));
                    break;
            }


            // 1 - 提现 2 - 充值
            switch (item.getBusiness()) {
                case "1":
                    root.setCardBackgroundColor(Color.parseColor("#1AF06151"));
                    helper.setText(R.id.number, getString(R.string.tixian) + SysUtils.twoNumber(item.getUnumber()) + " USDs");
                    img.setImageDrawable(getResources().getDrawable(R.drawable.right_red));
                    break;
                case "2":
                    root.setCardBackgroundColor(Color.parseColor("#1A18BC9B"));
                    helper.setText(R.id.number, getString(R.string.recharge) + SysUtils.twoNumber(item.getUnumber()) + " USDs");
                    img.setImageDrawable(getResources().getDrawable(R.drawable.right_green));
                    break;
            }

            helper.setText(R.id.price, Cur_SymUtils.getSymbol(item.getReserve()) + SysUtils.twoNumber(item.getUnitprice()))
                    .setText(R.id.bought, SysUtils.twoNumber((Double.parseDouble(item.getUnumber()) - Double.parseDouble(item.getBought()))) + " USDs");
            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), VADDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("orderid", item.getOrderid());
                    // Business "1" sends type "4" and any other value sends "3"; no tag extra is
                    // added on this path.
                    intent.putExtra("type", item.getBusiness().equals("1") ? "4" : "3");
                    intent.putExtra("num", item.getUnumber());
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Nested adapter for one ad's pay types; each item string is an id looked up with
     * PayTypeUtils.findBeanByid, and that bean's paytype_pic resource becomes the icon background.
     */
    public class QuickAdapter_Pay extends BaseQuickAdapter<String, BaseViewHolder> {
        public QuickAdapter_Pay() {
            super(R.layout.pay_type_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setBackgroundRes(R.id.img, PayTypeUtils.findBeanByid(item).getPaytype_pic());
        }
    }


}
