/*
 * Shows a list of mission entries fetched through PVMissionImpl. initView sets up the adapter and
 * sends one signed request, and the presenter answers through callBackgetgetList. On success, the
 * first entry's grade picks the header image and label, and the whole list replaces the adapter
 * contents. On failure, the message is shown as a toast. QuickAdapter builds each row from the
 * entry's serials, status, amount and target fields, adds a date range for the current month, and
 * draws a progress ring.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.os.Bundle;
import android.widget.ImageView;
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
import com.galberex.mvp.bean.MissionBean;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleProgressView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMissionFragment extends BaseFragment<PVMissionImpl> implements CVMission.IVVMission {

    public static VMissionFragment newInstance() {
        VMissionFragment fragment = new VMissionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_v_mission;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVMissionImpl(mContext, this);
    }

    @Override
    protected void initView() {
        // The adapter has to exist before the response arrives, because the callback hands the
        // parsed list to it.
        adapter=new QuickAdapter();
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        getList();
    }

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.grade)
    TextView grade;
    QuickAdapter adapter;
    private void getList(){
        Map<String, String> params = new HashMap<>();
        // Even with no parameters, the request goes through TestSignUtil.signMap, and only the
        // signed map reaches the presenter.
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.getList(signMap);
    }
    @Override
    public void callBackgetgetList(int status, JSONObject result, String resultMsg) {
        if(status==0){
            // The "data" array is re-serialised to a string and parsed again as MissionBean
            // objects.
            List<MissionBean> list = JSONObject.parseArray(JSONArray.toJSONString(result.getJSONArray("data")), MissionBean.class);
            // Only the first entry's grade sets the header. An empty list or a grade outside "1"
            // to "3" leaves the image and label unchanged, but the adapter is still replaced.
            if (!list.isEmpty()) switch (list.get(0).getGrade()){
                case "1":
                    img.setImageResource(R.drawable.mission_1);
                    grade.setText(getString(R.string.qtong));
                    break;
                case "2":
                    img.setImageResource(R.drawable.mission_2);
                    grade.setText(getString(R.string.byin));
                    break;
                case "3":
                    img.setImageResource(R.drawable.mission_3);
                    grade.setText(getString(R.string.hjin));
                    break;
            }
            adapter.replaceData(list);
        }else{
            show_Toast(resultMsg);
        }
    }

    public class QuickAdapter extends BaseQuickAdapter<MissionBean,BaseViewHolder>{

        public QuickAdapter() {
            super(R.layout.mission_list_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, MissionBean item) {
            CircleProgressView progress=helper.getView(R.id.progress);
            // A serials value other than "1", "2" or "3" sets none of these three texts, so the
            // row keeps what its views already show.
            switch (item.getSerials()){
                case "1":
                    helper.setText(R.id.serials,getString(R.string.lxcz));
                    helper.setText(R.id.target,"有效充值 $10.00");
                    helper.setText(R.id.target_distance,"离目标还差 "+item.getTarget_distance()+" 人");
                    break;
                case "2":
                    helper.setText(R.id.serials,getString(R.string.tjjd));
                    helper.setText(R.id.target,"有效推荐节点 "+item.getTarget()+" 个");
                    helper.setText(R.id.target_distance,"离目标还差 "+item.getTarget_distance()+" 个");
                    break;
                case "3":
                    helper.setText(R.id.serials,getString(R.string.xzzc));
                    helper.setText(R.id.target,"有效新增净资产 $"+item.getTarget());
                    helper.setText(R.id.target_distance,"离目标还差 $"+item.getTarget_distance());
                    break;
            }
            // With month 2 and a last day of 28, the text reads "｜2月01日-2月28日".
            helper.setText(R.id.time,"｜"+getCurrentMonth()+"月01日-"+getCurrentMonth()+"月"+getCurrentMonthLastDay()+"日");
            helper.setText(R.id.num,item.getAmount());
            // Only status "0" and "1" set the status text. Other values leave the view as it was.
            switch (item.getStatus()){
                case "0":
                    helper.setText(R.id.status,getString(R.string.jxz));
                    break;
                case "1":
                    helper.setText(R.id.status,getString(R.string.yi_wancheng));
                    break;
            }
            // The ring shows the share of the target already reached. For example, target "10" and
            // target_distance "4" give 4/10 = 0.4, so 40 and 100 - 40 = 60. The int cast
            // truncates, so 3/7 gives 42.857, then 42, then 58.
            progress.setCurrent(100-(int)((Double.parseDouble(item.getTarget_distance())/Double.parseDouble(item.getTarget()))*100));
            progress.invalidate();
        }
    }

    /**
     * For February in a non-leap year, day 1 rolled back by one wraps to 28, which is returned.
     */
    public int getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        calendar.roll(Calendar.DATE, -1);//在当月内回滚一天，得到当月最后一天
        return calendar.get(Calendar.DATE);
    }

    /**
     * Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
     */
    public int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
