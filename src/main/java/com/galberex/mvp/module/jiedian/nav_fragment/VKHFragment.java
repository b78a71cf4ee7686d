/*
 * Shows three counts from grade_num and two short lists of customers, latest_fans and serve_fans,
 * all read from one signed request. initView wires the adapters and click targets and calls
 * getRealNmeInfo, which sends the request through the presenter and turns the loading view on.
 * callBackgetInfo fills the counts, caps and shows the lists, and turns the loading view off
 * again. A REFRESH_KH_LIST event repeats the request; the count areas open VCustListActivity by
 * grade, and each row opens VCustDetailActivity for its uid.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.jiedian.VAllServActivity;
import com.galberex.mvp.module.jiedian.VCustDetailActivity;
import com.galberex.mvp.module.jiedian.VCustListActivity;
import com.galberex.mvp.module.jiedian.bean.KHMainInfoBean;
import com.galberex.mvp.module.personal.invite.newversion.VInvitePaperActivity;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VKHFragment extends BaseFragment<PVKHImpl> implements CVKH.IVVKH {

    /**
     * serv_kh_list shows serve_fans and new_kh_list shows latest_fans, each cut to a few rows in
     * callBackgetInfo.
     */
    @BindView(R.id.serv_kh_list)
    RecyclerView serv_kh_list;
    @BindView(R.id.new_kh_list)
    RecyclerView new_kh_list;
    /**
     * djh, hy and xj show the raw grade_num strings; the matching djh_ly, hy_ly and xj_ly areas
     * open the customer list for grades "1", "2" and "3".
     */
    @BindView(R.id.djh)
    TextView djh;
    @BindView(R.id.hy)
    TextView hy;
    @BindView(R.id.xj)
    TextView xj;
    @BindView(R.id.djh_ly)
    View djh_ly;
    @BindView(R.id.hy_ly)
    View hy_ly;
    @BindView(R.id.xj_ly)
    View xj_ly;
    @BindView(R.id.invite)
    View invite;
    /**
     * all_ly opens VAllServActivity and is made visible once served customers are listed.
     */
    @BindView(R.id.all_ly)
    View all_ly;
    /**
     * notdata_ly takes the place of list_ly when both lists come back empty.
     */
    @BindView(R.id.notdata_ly)
    LinearLayout notdata_ly;
    @BindView(R.id.list_ly)
    View list_ly;
    /**
     * ser_ly is shown and hidden together with serv_kh_list.
     */
    @BindView(R.id.ser_ly)
    View ser_ly;
    QuickAdapterServ quickAdapterServ;
    QuickAdapterNew quickAdapterNew;

    /**
     * Attaches an empty argument Bundle; nothing is read back from it in this class.
     */
    public static VKHFragment newInstance() {
        VKHFragment fragment = new VKHFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only event REFRESH_KH_LIST reloads. Other codes are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        switch (event.what) {
            case RefreshEvent.REFRESH_KH_LIST:
                getRealNmeInfo();
                break;
            default:
                break;
        }
    }


    /**
     * The adapters are built before getRealNmeInfo because callBackgetInfo calls replaceData on
     * both fields.
     */
    @Override
    protected void initView() {
        quickAdapterServ = new QuickAdapterServ();
        quickAdapterNew = new QuickAdapterNew();
        new_kh_list.setAdapter(quickAdapterNew);
        new_kh_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        serv_kh_list.setAdapter(quickAdapterServ);
        serv_kh_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        getRealNmeInfo();
        all_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VAllServActivity.class);
            }
        });

        // Grade "1" pairs this area with the djh count; hy_ly sends "2" and xj_ly sends "3" to the
        // same activity.
        djh_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VCustListActivity.class);
                intent.putExtra("grade", "1");
                startActivity(intent);
            }
        });

        hy_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VCustListActivity.class);
                intent.putExtra("grade", "2");
                startActivity(intent);
            }
        });
        xj_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VCustListActivity.class);
                intent.putExtra("grade", "3");
                startActivity(intent);
            }
        });
        // Opens VInvitePaperActivity through the base class's Class-taking startActivity, as
        // all_ly does.
        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VInvitePaperActivity.class);
            }
        });
    }

    @Override
    public void createPresenter() {
        // getRealNmeInfo calls mPresenter, so the presenter has to exist before initView sends the
        // first request.
        mPresenter = new PVKHImpl(mContext, this);
    }

    /**
     * The loading view is switched on after the request is handed off and switched off at the end
     * of callBackgetInfo in both branches, so each call relies on one callback to clear it.
     */
    private void getRealNmeInfo() {
        Map<String, String> map = TestSignUtil.signMap(new HashMap<String, String>());
        mPresenter.getInfo(map);
        loadingView(true);
    }

    /**
     * Only retCode 0 is treated as success; any other code shows retMessage as a toast and only
     * ends the loading view.
     */
    @Override
    public void callBackgetInfo(int retCode, JSONObject jsonResult, String retMessage) {
        if (retCode == 0) {
            JSONObject data = jsonResult.getJSONObject("data");
            JSONObject grade_num = data.getJSONObject("grade_num");
            djh.setText(grade_num.getString("djh"));
            hy.setText(grade_num.getString("hy"));
            xj.setText(grade_num.getString("xj"));
            JSONArray latest_fans = data.getJSONArray("latest_fans");
            JSONArray serve_fans = data.getJSONArray("serve_fans");
            // Both arrays are parsed into the same Latest_fans type, so new and served customers
            // share fields and row binding.
            List<KHMainInfoBean.Latest_fans> latest_fans_list = JSONObject.parseArray(JSONArray.toJSONString(latest_fans), KHMainInfoBean.Latest_fans.class);
            List<KHMainInfoBean.Latest_fans> serve_fans_list = JSONObject.parseArray(JSONArray.toJSONString(serve_fans), KHMainInfoBean.Latest_fans.class);
            if (latest_fans_list.size() == 0 && serve_fans_list.size() == 0) {
                // INVISIBLE keeps list_ly's space in the layout while notdata_ly shows, and the
                // adapters keep their old rows.
                list_ly.setVisibility(View.INVISIBLE);
                notdata_ly.setVisibility(View.VISIBLE);
            } else {
                list_ly.setVisibility(View.VISIBLE);
                notdata_ly.setVisibility(View.GONE);
                // With only new customers, the served section is hidden but not cleared, and
                // all_ly keeps whatever visibility it had.
                if (latest_fans_list.size() > 0 && serve_fans_list.size() == 0) {
                    ser_ly.setVisibility(View.GONE);
                    serv_kh_list.setVisibility(View.GONE);
                    // subList's end index is exclusive, so 5 or more new customers show the first
                    // four and fewer than five show all of them: 7 gives 4 rows, 3 gives 3.
                    if (latest_fans_list.size() >= 5) {
                        quickAdapterNew.replaceData(latest_fans_list.subList(0, 4));
                    } else {
                        quickAdapterNew.replaceData(latest_fans_list);
                    }
                } else {
                    // With served customers, it shows at most 2 new and 3 served customers.
                    // For example, 5 new and 1 served shows 2 and 1.
                    ser_ly.setVisibility(View.VISIBLE);
                    serv_kh_list.setVisibility(View.VISIBLE);
                    // This branch is reached only with serve_fans non-empty, since the both-empty
                    // and only-new cases are handled above.
                    if (serve_fans_list.size() > 0) {
                        if (latest_fans_list.size() >= 2) {
                            quickAdapterNew.replaceData(latest_fans_list.subList(0, 2));
                        } else {
                            quickAdapterNew.replaceData(latest_fans_list);
                        }
                        if (serve_fans_list.size() >= 3) {
                            quickAdapterServ.replaceData(serve_fans_list.subList(0, 3));
                        } else {
                            quickAdapterServ.replaceData(serve_fans_list);
                        }
                    }
                    // This is the only place in the class that sets all_ly's visibility.
                    all_ly.setVisibility(View.VISIBLE);
                }
            }

        } else {
            show_Toast(retMessage);
        }
        // Runs on both branches to close the loading view that getRealNmeInfo opened.
        loadingView(false);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_v_kh;
    }












    /**
     * 新客户
     */
    public class QuickAdapterNew extends BaseQuickAdapter<KHMainInfoBean.Latest_fans, BaseViewHolder> {
        /**
         * Shares kh_item_layout and the same row binding with QuickAdapterServ.
         */
        public QuickAdapterNew() {
            super(R.layout.kh_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, KHMainInfoBean.Latest_fans item) {
            // regtime goes through SysUtils.formatDateTime_2, asset gets a "$" prefix and tier an
            // "R" prefix, so tier "3" shows as "R3".
            helper.setText(R.id.time, SysUtils.formatDateTime_2(item.getRegtime()))
                    .setText(R.id.name, item.getName())
                    .setText(R.id.money, "$" + SysUtils.twoNumber(item.getAsset()))
                    .setText(R.id.loca, item.getArea())
                    .setText(R.id.level, "R" + item.getTier());
            // A tap opens VCustDetailActivity with the row's uid as clientUid; served rows do the
            // same.
            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), VCustDetailActivity.class);
                    intent.putExtra("clientUid", item.getUid());
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * 服务的客户
     */
    public class QuickAdapterServ extends BaseQuickAdapter<KHMainInfoBean.Latest_fans, BaseViewHolder> {
        /**
         * Holds the served customers and binds each row exactly as QuickAdapterNew does.
         */
        public QuickAdapterServ() {
            super(R.layout.kh_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, KHMainInfoBean.Latest_fans item) {
            helper.setText(R.id.time, SysUtils.formatDateTime_2(item.getRegtime()))
                    .setText(R.id.name, item.getName())
                    .setText(R.id.money, "$" + SysUtils.twoNumber(item.getAsset()))
                    .setText(R.id.loca, item.getArea())
                    .setText(R.id.level, "R" + item.getTier());
            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), VCustDetailActivity.class);
                    intent.putExtra("clientUid", item.getUid());
                    startActivity(intent);
                }
            });
        }
    }


}
