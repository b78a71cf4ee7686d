/*
 * Shows one customer's profile, fetched by the client uid passed in the launching intent, above a
 * tabbed pager of three per-customer fragments. initView reads the uid, asks the presenter for the
 * details and builds the pager. The presenter answers in callBackgetDetail, which fills the name,
 * area, tier, portrait, label chips and star row. A label-refresh event on the main thread repeats
 * the request, so the header is redrawn when labels change. The uid field is shared by the
 * request, the fragments and the add-label launch, so it must be set before any of them run.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.jiedian.detail_fragment.VBalanceFragment;
import com.galberex.mvp.module.jiedian.detail_fragment.VRewardFragment;
import com.galberex.mvp.module.jiedian.detail_fragment.VServiceRecordFragment;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.CardViewPager.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VCustDetailActivity extends BaseActivity<PVCustDetailImpl> implements CVCustDetail.IVVCustDetail {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.father_name)
    TextView father_name;
    @BindView(R.id.loca)
    TextView loca;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.label_tip)
    TextView label_tip;
    @BindView(R.id.lable_flow)
    FlowLayout lable_flow;
    @BindView(R.id.label_add_ly)
    View label_add_ly;

    @Override

    public void createPresenter() {
        mPresenter = new PVCustDetailImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vcust_detail;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        // 32: customer labels changed, reload the details
        if (event.what == RefreshEvent.REFRESH_CUST_LABEL) {
            getDetail();
        }
    }

    @BindView(R.id.vpager)
    AutoHeightViewPager view_Pager;
    @BindView(R.id.tab)
    SmartTabLayout tab;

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

        // Read before getDetail and initPages because both pass this uid on. If the extra is
        // missing, it stays null, and that null is what the request and the fragments receive.
        clientUid = getIntent().getStringExtra("clientUid");
        getDetail();

        initPages();
    }

    private void initPages() {
        List<Fragment> fragments = new ArrayList<>();
        // List order must match the titles array below, because getPageTitle indexes titles with
        // the same position that getItem uses for this list.
        fragments.add(VBalanceFragment.newInstance(clientUid, view_Pager));
        fragments.add(VRewardFragment.newInstance(clientUid, view_Pager));
        fragments.add(VServiceRecordFragment.newInstance(clientUid, view_Pager));

        // titles[i] is the tab label for fragments.get(i): asset, reward and service, in that
        // order.
        String[] titles = new String[]{getResources().getString(R.string.zichan_title), getResources().getString(R.string.reward), getResources().getString(R.string.fw)};

        view_Pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                // The count comes from the fragment list, so titles must have at least as many
                // entries or getPageTitle throws ArrayIndexOutOfBoundsException.
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }


        });
        view_Pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Passes the newly selected index so the pager can adjust its height to that
                // page's content.
                view_Pager.resetHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Called after setAdapter so the tab strip can read the three titles through getPageTitle.
        tab.setViewPager(view_Pager);
    }

    /**
     * Set once in initView, then read by getDetail, the three fragments and the add-label click.
     */
    String clientUid;

    /**
     * Called on first display and again on each event REFRESH_CUST_LABEL. The reply comes back in
     * callBackgetDetail.
     */
    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("clientUid", clientUid);
        // The map returned by signMap replaces params, so the presenter receives the signed
        // version rather than the bare clientUid map.
        params = TestSignUtil.signMap(params);
        mPresenter.getDetail(params);
    }


    @Override
    public void callBackgetDetail(int what, JSONObject result, String msg) {
        // Zero means success; any other code only shows msg as a toast and leaves the header as it
        // was.
        if (what == 0) {
            JSONObject data = result.getJSONObject("data");
            name.setText(data.getString("name"));
            loca.setText(data.getString("area"));
            // Sex and age are joined by a space with an age suffix: sex "M" and age "30" give "M
            // 30" followed by the suffix.
            gender.setText(data.getString("sex") + " " + data.getString("age") + "岁");
            time.setText(data.getString("birthday"));
            // For example, tier "2" shows "R2".
            level.setText("R" + data.getString("tier"));
            // Only tier "2" fills the parent line; for other tiers, father_name keeps whatever
            // text it already had.
            if ("2".equals(data.getString("tier"))) {
                father_name.setText(getString(R.string.gssj) + ":" + data.getString("father_name"));
            }
            LoadImageUrl(head_img, data.getString("portrait"));

            // Null or empty labels hide the chip layout and show the add row instead.
            if (TextUtils.isEmpty(data.getString("labels"))) {
                lable_flow.setVisibility(View.GONE);
                label_add_ly.setVisibility(View.VISIBLE);
            } else {
                List<String> list = new ArrayList<>();
                // Labels arrive as one underscore-joined string: "vip" becomes ["vip"], and
                // "vip_new_local" becomes three chips.
                if (!data.getString("labels").contains("_")) {
                    list.add(data.getString("labels"));
                } else {
                    Collections.addAll(list, data.getString("labels").split("_"));
                }

                FlowLayoutAdapter stringFlowLayoutAdapter = new FlowLayoutAdapter<String>(list) {
                    @Override
                    public int getItemLayoutID(int position, String bean) {
                        return R.layout.label_tv_layout;
                    }

                    @Override
                    public void bindDataToView(ViewHolder holder, int position, String data) {
                        holder.setText(R.id.tv, data);

                    }

                    @Override
                    public void onItemClick(int position, String data) {

                    }
                };

                lable_flow.setAdapter(stringFlowLayoutAdapter);
                lable_flow.setVisibility(View.VISIBLE);

                // The count comes from the raw string. With fewer than five labels, the tip is
                // hidden and the add row keeps its current visibility. With five or more, such as
                // "a_b_c_d_e", the add row is hidden.
                if (data.getString("labels").split("_").length < 5) {
                    label_tip.setVisibility(View.GONE);
                } else {
                    label_add_ly.setVisibility(View.GONE);
                }
            }

            // The listener is reattached on each successful reply. It opens the add-label screen
            // for the same uid; a later label-refresh event makes eventBus reload this header.
            label_add_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VCustDetailActivity.this, VAddLabelActivity.class);
                    intent.putExtra("clientUid", clientUid);
                    startActivity(intent);
                }
            });

            // parseInt throws NumberFormatException if star_level is missing or not a whole
            // number. Values outside 0 to 5 match no case and leave the stars as they were.
            int star = Integer.parseInt(data.getString("star_level"));
            // Level n lights the first n stars and grays the rest; for example, 3 gives three lit
            // stars and two gray ones.
            switch (star) {
                case 0:
                    star1.setImageResource(R.drawable.star_img_gray);
                    star2.setImageResource(R.drawable.star_img_gray);
                    star3.setImageResource(R.drawable.star_img_gray);
                    star4.setImageResource(R.drawable.star_img_gray);
                    star5.setImageResource(R.drawable.star_img_gray);
                    break;
                case 1:
                    star1.setImageResource(R.drawable.star_img);
                    star2.setImageResource(R.drawable.star_img_gray);
                    star3.setImageResource(R.drawable.star_img_gray);
                    star4.setImageResource(R.drawable.star_img_gray);
                    star5.setImageResource(R.drawable.star_img_gray);
                    break;
                case 2:
                    star1.setImageResource(R.drawable.star_img);
                    star2.setImageResource(R.drawable.star_img);
                    star3.setImageResource(R.drawable.star_img_gray);
                    star4.setImageResource(R.drawable.star_img_gray);
                    star5.setImageResource(R.drawable.star_img_gray);
                    break;
                case 3:
                    star1.setImageResource(R.drawable.star_img);
                    star2.setImageResource(R.drawable.star_img);
                    star3.setImageResource(R.drawable.star_img);
                    star4.setImageResource(R.drawable.star_img_gray);
                    star5.setImageResource(R.drawable.star_img_gray);
                    break;
                case 4:
                    star1.setImageResource(R.drawable.star_img);
                    star2.setImageResource(R.drawable.star_img);
                    star3.setImageResource(R.drawable.star_img);
                    star4.setImageResource(R.drawable.star_img);
                    star5.setImageResource(R.drawable.star_img_gray);
                    break;
                case 5:
                    star1.setImageResource(R.drawable.star_img);
                    star2.setImageResource(R.drawable.star_img);
                    star3.setImageResource(R.drawable.star_img);
                    star4.setImageResource(R.drawable.star_img);
                    star5.setImageResource(R.drawable.star_img);
                    break;
            }
        } else {
            show_Toast(msg);
        }
    }

    @Override
    public void callBackaddLable(int what, JSONObject result, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
