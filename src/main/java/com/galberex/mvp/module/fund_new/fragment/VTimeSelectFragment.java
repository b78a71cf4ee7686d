/*
 * Lets the user pick a recurring-investment schedule on two linked wheels and reports the choice
 * over RxBus. initView registers the confirm and cancel taps and calls initWheel1. initWheel1
 * loads the outer list and a map from each outer value to its inner list, then joins the wheels so
 * the inner one follows the outer. On confirm, the selected outer value, the inner value looked up
 * through the map, and a type number computed from both wheel positions are posted as a
 * TimeSelectBean with event code 25.
 */
package com.galberex.mvp.module.fund_new.fragment;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.bean.TimeSelectBean;
import com.galberex.mvp.module.caifu.dingtou.DingtouUtils;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.twowheel.TwoSelectorWheel;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 定投操作时间选择页
 */
public class VTimeSelectFragment extends BaseFragment {


    /**
     * Takes no arguments; dt_type is supplied separately through setTv.
     */
    public static VTimeSelectFragment newInstance() {
        Bundle args = new Bundle();
        VTimeSelectFragment fragment = new VTimeSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TwoSelectorWheel twoSelectorWheel;
    private Vibrator vibrator;
    /**
     * Outer wheel values; each one is also a key in subData, and the confirm tap relies on every
     * key having a list there.
     */
    private List<String> mainData;
    private HashMap<String,List<String>> subData;
    /**
     * proidValue and proid are written only by the TwoSelectorWheel listener set up in initWheel.
     */
    private String proidValue;
    private String proid;

    String dt_type;

    @BindView(R.id.queren_llayout) View queren_llayout;
    @BindView(R.id.main_wheelview) WheelView mainWheelView;
    @BindView(R.id.sub_wheelview) WheelView subWheelView;
    @BindView(R.id.buy_tv) TextView buy_tv;
    @BindView(R.id.quxiao_tvbtn) TextView quxiao_tvbtn;

    public void setTv(String dt_type){
        this.dt_type=dt_type;
    }


    @Override
    protected void initView() {
        //设置震动效果
        vibrator = (Vibrator)getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions are read at tap time, so the values match what the wheels show.
                // subData.get(mainValue) must return a list long enough for the inner position, or
                // the lookup throws.
                String mainValue=mainData.get(mainWheelView.getCurrentPosition());
                String subValue=subData.get(mainValue).get(subWheelView.getCurrentPosition());
                // The type number is derived from the two indices, not the texts, and travels
                // inside the bean as a string.
                int position=DingtouUtils.getTypeBySelection(mainWheelView.getCurrentPosition(),
                                subWheelView.getCurrentPosition());
                RxBus.getDefault().post(new RefreshEvent<>(25,
                        new TimeSelectBean(mainValue,subValue,String.valueOf(position))));
                // A 30 ms vibration acknowledges the tap; vibrator is assigned at the top of
                // initView, before this listener can fire.
                vibrator.vibrate(30);
            }
        });

        // Fills mainData and subData, which the confirm listener dereferences. Assigning them
        // after registering the listener is enough because the listener only runs on a later tap.
        initWheel1();

        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts event code DINGTOU_POP_DISMiSS with a null payload. Subscribers match on the number.
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.DINGTOU_POP_DISMiSS, null));

            }
        });
    }

    /**
     * Fills both wheels and links them. One style object is applied to both so their text sizes
     * and colours match. The inner wheel starts with the list for the outer wheel's current
     * selection and is then moved to the index of today's weekday.
     */
    private void initWheel1() {
        //复杂数据
        mainData = DingtouUtils.getTargetDTDtat();
        subData = DingtouUtils.getTargetSubData();
        mainWheelView.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mainWheelView.setSkin(WheelView.Skin.Holo);
        mainWheelView.setWheelData(mainData);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 18;
        style.textSize = 18;
        style.selectedTextColor = ContextCompat.getColor(getContext(),R.color.text_black);
        style.holoBorderColor = ContextCompat.getColor(getContext(),R.color.color_ededed);
        style.textColor = ContextCompat.getColor(getContext(),R.color.gray_text3);
        mainWheelView.setStyle(style);

        subWheelView.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        subWheelView.setSkin(WheelView.Skin.Holo);

        String currentTime= SysUtils.getWeekOfDate(new Date());
        // Uses the outer wheel's current selection as the key, so the inner list matches what the
        // outer wheel shows before the two are joined.
        subWheelView.setWheelData(subData.get(mainData.get(mainWheelView.getSelection())));
        subWheelView.setStyle(style);
        // DingtouUtils maps today's weekday text to an index. That index must fall inside the
        // inner list set just above.
        subWheelView.setSelection(DingtouUtils.getDayOfWeekIndex(currentTime));

        // After join, the outer wheel drives the inner one, using subData keyed by its own values
        // to pick the inner list.
        mainWheelView.join(subWheelView);
        mainWheelView.joinDatas(subData);
    }

    /**
     * Builds a TwoSelectorWheel whose onEnsure joins the two picked texts into proidValue, keeping
     * only one when both are equal. It then collapses any doubled 周 into one and stores the
     * position as a string in proid. For example, texts X and X give X, and a first text ending in
     * 周 followed by a second starting with 周 keeps a single 周.
     */
    private void initWheel() {
        twoSelectorWheel = new TwoSelectorWheel();
        twoSelectorWheel.setMainData(DingtouUtils.getTargetDTDtat());
        twoSelectorWheel.setSubData(DingtouUtils.getTargetSubData());
        twoSelectorWheel.setListener(new TwoSelectorWheel.TwoWheelListener() {
            @Override
            public void onEnsure(String first, String second, int position) {
                if (!first.equals(second)) {
                    proidValue = first + second;
                } else {
                    proidValue = first;
                }
                proidValue=proidValue.replace("周周","周");
                proid = String.valueOf(position);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_v_time_select;
    }
}
