/*
 * Shows a client's service progress. Three step flags (charge, fund, withdraw) from
 * PVServiceRecordImpl light up matching icons and labels, and once all three are true the guide
 * layout ly0 is hidden and three record rows are filled in an order set by the grade. initView
 * reads clientUid from the arguments and calls getService, which signs a map with it and asks the
 * presenter; the reply comes back through callBackServiceRecord, and a RefreshEvent with
 * REFRESH_SERVICE repeats the request. Tapping a row opens VServiceDetailActivity for that row's
 * type code.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.jiedian.VServiceDetailActivity;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.CardViewPager.AutoHeightViewPager;

import java.util.HashMap;
import java.util.Map;

public class VServiceRecordFragment extends BaseFragment<PVServiceRecordImpl> implements CVServiceRecord.IVVServiceRecord {

    @BindView(R.id.ly1)
    View ly1;

    @BindView(R.id.ly2)
    View ly2;

    @BindView(R.id.ly3)
    View ly3;

    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.num1)
    TextView num1;

    @BindView(R.id.num2)
    TextView num2;

    @BindView(R.id.num3)
    TextView num3;

    @BindView(R.id.tx1)
    TextView tx1;

    @BindView(R.id.tx2)
    TextView tx2;

    @BindView(R.id.tx3)
    TextView tx3;

    @BindView(R.id.img1)
    ImageView img1;

    @BindView(R.id.img2)
    ImageView img2;

    @BindView(R.id.img3)
    ImageView img3;

    @BindView(R.id.text1)
    TextView text1;

    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.text3)
    TextView text3;

    @BindView(R.id.ly0)
    View ly0;

    /**
     * Read from the arguments in initView, not in onCreate as the reward fragment does; it stays
     * null when no arguments were set.
     */
    String clientUid;

    /**
     * Set by the one-argument constructor, or taken from the container in onCreateView after the
     * system recreates the fragment through the empty constructor.
     */
    AutoHeightViewPager viewPager;
    /**
     * Puts uid into the arguments Bundle so it survives recreation; the pager is only handed to
     * the constructor.
     */
    public static VServiceRecordFragment newInstance(String uid, AutoHeightViewPager viewPager){
        VServiceRecordFragment fragment = new VServiceRecordFragment(viewPager);
        Bundle args = new Bundle();
        args.putString("clientUid",uid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by the framework when it recreates the fragment; viewPager then stays null until
     * onCreateView.
     */
    public VServiceRecordFragment() {
    }

    public VServiceRecordFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected void initView() {
        // Without arguments clientUid stays null and the request is still sent.
        if (getArguments() != null){
            clientUid = getArguments().getString("clientUid");
        }
        getService();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVServiceRecordImpl(mContext,this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fallback for the recreated case, where the constructor never received the pager.
        if (viewPager == null && container instanceof AutoHeightViewPager) {
            viewPager = (AutoHeightViewPager) container;
        }
        if (viewPager != null) {
            // Position 2 ties this view to the service record page; the reward fragment registers
            // under 1.
            viewPager.setObjectForPosition(view, 2);
        }
        return view;
    }

    /**
     * Subscriber for the project's rxbus; ThreadMode.MAIN delivers it on the main thread, so the
     * reload starts there.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        // Only refresh events with what REFRESH_SERVICE reload the records. All others are ignored.
        if (event.what == RefreshEvent.REFRESH_SERVICE) {
            // Requests again with the same clientUid; the reply goes through callBackServiceRecord
            // like the first load.
            getService();

        }
    }

    private void getService() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("clientUid",clientUid);
        // The request carries the map returned by TestSignUtil.signMap, not the raw one.
        Map<String, String> info = TestSignUtil.signMap(hashMap);
        mPresenter.getServiceRecord(info);
    }


    @Override
    public void callBackServiceRecord(int code, JSONObject jsonObject, String description) {
        // Any non-zero code shows description as a toast and changes no views.
        if (code == 0){
            JSONObject data = jsonObject.getJSONObject("data");

            // Each flag only switches its step on; a false flag leaves that icon and label as they
            // were, so a refresh never turns a step back off.
            boolean charge = data.getBoolean("charge");
            boolean fund = data.getBoolean("fund");
            boolean withdraw = data.getBoolean("withdraw");
            if (charge){
                img1.setImageResource(R.drawable.guide_p);
                text1.setTextColor(Color.parseColor("#FF18BC9B"));
            }
            if (fund){
                img2.setImageResource(R.drawable.guide_p);
                text2.setTextColor(Color.parseColor("#FF18BC9B"));
            }
            if (withdraw){
                img3.setImageResource(R.drawable.guide_p);
                text3.setTextColor(Color.parseColor("#FF18BC9B"));
            }

            // all steps done: hide the guide and show the records ordered by grade
            if (charge && fund && withdraw){
                ly0.setVisibility(View.GONE);
                // grade decides which record goes first: its row gets highlight colors and opens
                // the detail with isgray false, while the other two rows share one muted color and
                // pass isgray true. A grade other than "1", "2" or "3" matches no case and leaves
                // the rows as they were.
                String grade = data.getString("grade");
                switch (grade){
                    // Type codes stay paired with the same keys in every case: "1" with djh, "2"
                    // with hy, "3" with xj; the two rows after the first keep that numeric order.
                    case "1":
                        tv1.setText(getString(R.string.djh));
                        tv1.setTextColor(Color.parseColor("#DC5843"));
                        num1.setText(data.getString("djh"));
                        num1.setTextColor(Color.parseColor("#18BC9B"));
                        tx1.setTextColor(Color.parseColor("#979797"));
                        // The listener reads the captured data object when clicked, so it uses the
                        // response that set it until a later callback replaces the listener.
                        ly1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intentto("1",false,data.getString("djh"));
                            }
                        });
                        tv2.setText(getString(R.string.hy));
                        num2.setText(data.getString("hy"));
                        ly2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intentto("2",true,data.getString("hy"));
                            }
                        });
                        tv3.setText(getString(R.string.xj));
                        num3.setText(data.getString("xj"));
                        ly3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intentto("3",true,data.getString("xj"));
                            }
                        });
                        // Rows two and three get this color in every case; among row one's views
                        // only tv1's color differs between grades.
                        tv2.setTextColor(Color.parseColor("#DEDEDE"));
                        tx2.setTextColor(Color.parseColor("#DEDEDE"));
                        num2.setTextColor(Color.parseColor("#DEDEDE"));
                        tv3.setTextColor(Color.parseColor("#DEDEDE"));
                        tx3.setTextColor(Color.parseColor("#DEDEDE"));
                        num3.setTextColor(Color.parseColor("#DEDEDE"));
                        break;
                    // Grade "2": hy leads, then djh and xj.
                    case "2":
                        tv1.setText(getString(R.string.hy));
                        tv1.setTextColor(Color.parseColor("#393939"));
                        num1.setText(data.getString("hy"));
                        num1.setTextColor(Color.parseColor("#18BC9B"));
                        tx1.setTextColor(Color.parseColor("#979797"));
                        ly1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intentto("2",false,data.getString("hy"));
                            }
                        });
                        tv2.setText(getString(R.string.djh));
                        num2.setText(data.getString("djh"));
                        ly2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intentto("1",true,data.getString("djh"));
                            }
                        });
                        tv3.setText(getString(R.string.xj));
                        num3.setText(data.getString("xj"));
                        ly3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intentto("3",true,data.getString("xj"));
                            }
                        });
                        tv2.setTextColor(Color.parseColor("#DEDEDE"));
                        tx2.setTextColor(Color.parseColor("#DEDEDE"));
                        num2.setTextColor(Color.parseColor("#DEDEDE"));
                        tv3.setTextColor(Color.parseColor("#DEDEDE"));
                        tx3.setTextColor(Color.parseColor("#DEDEDE"));
                        num3.setTextColor(Color.parseColor("#DEDEDE"));
                        break;
                    // Grade "3": xj leads, then djh and hy.
                    case "3":
                        tv1.setText(getString(R.string.xj));
                        tv1.setTextColor(Color.parseColor("#18BC9B"));
                        num1.setText(data.getString("xj"));
                        num1.setTextColor(Color.parseColor("#18BC9B"));
                        tx1.setTextColor(Color.parseColor("#979797"));
                        ly1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intentto("3",false,data.getString("xj"));
                            }
                        });
                        tv2.setText(getString(R.string.djh));
                        num2.setText(data.getString("djh"));
                        ly2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intentto("1",true,data.getString("djh"));
                            }
                        });
                        tv3.setText(getString(R.string.hy));
                        num3.setText(data.getString("hy"));
                        ly3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intentto("2",true,data.getString("hy"));
                            }
                        });
                        tv2.setTextColor(Color.parseColor("#DEDEDE"));
                        tx2.setTextColor(Color.parseColor("#DEDEDE"));
                        num2.setTextColor(Color.parseColor("#DEDEDE"));
                        tv3.setTextColor(Color.parseColor("#DEDEDE"));
                        tx3.setTextColor(Color.parseColor("#DEDEDE"));
                        num3.setTextColor(Color.parseColor("#DEDEDE"));
                        break;
                }
            }

        }else {
            // Failure path: the presenter's description is shown as a toast.
            show_Toast(description);
        }
    }

    /**
     * Starts VServiceDetailActivity with three extras: grade (the row's type code), isgray and
     * this fragment's clientUid.
     */
    private void intentto(String type,boolean isgray,String num) {
        Intent intent = new Intent(getActivity(), VServiceDetailActivity.class);
        intent.putExtra("grade",type);
        intent.putExtra("isgray",isgray);
        intent.putExtra("clientUid",clientUid);
        startActivity(intent);
    }

    /**
     * The loading callbacks of the view contract do nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutRes() {
        // Layout resource this fragment supplies to BaseFragment.
        return R.layout.fragment_v_service_record;
    }
}
