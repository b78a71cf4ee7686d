package com.galberex.widget.twowheel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galberex.R;
import com.galberex.widget.dialog.BottomDialogFragment;
import com.galberex.widget.wheel.WheelView;
import com.galberex.widget.wheelview.DateSelectWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog picking a time range: start hour and minute, end hour and minute, each two
 * digits ("00".."23", "00".."59").
 */
public class HourMinuteSelector extends BottomDialogFragment {

    private final List<String> hours = numbers(24);
    private final List<String> minutes = numbers(60);
    private HourMinuteListener listener;

    private static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    public void setListener(HourMinuteListener listener) {
        this.listener = listener;
    }

    private WheelView wheel(View view, int id, List<String> items) {
        WheelView wheel = (WheelView) view.findViewById(id);
        wheel.setViewAdapter(new DateSelectWheelAdapter(getContext(), items));
        wheel.setCyclic(true);
        return wheel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hour_minute_selector, container, false);
        final WheelView startHour = wheel(view, R.id.start_hour, hours);
        final WheelView startMinute = wheel(view, R.id.start_minute, minutes);
        final WheelView endHour = wheel(view, R.id.end_hour, hours);
        final WheelView endMinute = wheel(view, R.id.end_minute, minutes);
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
                if (listener != null) {
                    listener.onEnsure(hours.get(startHour.getCurrentItem()), minutes.get(startMinute.getCurrentItem()),
                            hours.get(endHour.getCurrentItem()), minutes.get(endMinute.getCurrentItem()));
                }
                dismiss();
            }
        });
        return view;
    }

    public interface HourMinuteListener {
        void onCancel();

        void onEnsure(String startHour, String startMinute, String endHour, String endMinute);
    }
}
