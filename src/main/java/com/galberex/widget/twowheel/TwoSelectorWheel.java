package com.galberex.widget.twowheel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galberex.R;
import com.galberex.widget.dialog.BottomDialogFragment;
import com.galberex.mvp.module.caifu.dingtou.DingtouUtils;
import com.galberex.widget.wheel.WheelView;
import com.galberex.widget.wheelview.DateSelectWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom dialog with two linked wheels for an investment period: the unit (main data) and the
 * day within it (sub data keyed by unit). Confirm reports both texts and the period code of the
 * choice (DingtouUtils.getTargetTypeBySelection).
 */
public class TwoSelectorWheel extends BottomDialogFragment {

    private List<String> mainData = new ArrayList<>();
    private Map<String, List<String>> subData = new HashMap<>();
    private TwoWheelListener listener;
    private WheelView mainWheel;
    private WheelView subWheel;

    public void setMainData(List<String> mainData) {
        this.mainData = mainData;
    }

    public void setSubData(Map<String, List<String>> subData) {
        this.subData = subData;
    }

    public void setListener(TwoWheelListener listener) {
        this.listener = listener;
    }

    private List<String> currentSubList() {
        if (mainData.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> list = subData.get(mainData.get(mainWheel.getCurrentItem()));
        return list == null ? new ArrayList<String>() : list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_selector_wheel, container, false);
        mainWheel = (WheelView) view.findViewById(R.id.main_wheel);
        subWheel = (WheelView) view.findViewById(R.id.sub_wheel);
        mainWheel.setViewAdapter(new DateSelectWheelAdapter(getContext(), mainData));
        subWheel.setViewAdapter(new DateSelectWheelAdapter(getContext(), currentSubList()));
        mainWheel.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                subWheel.setViewAdapter(new DateSelectWheelAdapter(getContext(), currentSubList()));
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> subList = currentSubList();
                if (listener != null && !mainData.isEmpty() && !subList.isEmpty()) {
                    int main = mainWheel.getCurrentItem();
                    int sub = subWheel.getCurrentItem();
                    listener.onEnsure(mainData.get(main), subList.get(sub),
                            DingtouUtils.getTargetTypeBySelection(main, sub));
                }
                dismiss();
            }
        });
        return view;
    }

    public interface TwoWheelListener {
        void onCancel();

        void onEnsure(String mainValue, String subValue, int handlePos);
    }
}
