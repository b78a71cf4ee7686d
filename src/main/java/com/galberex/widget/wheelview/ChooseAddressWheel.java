package com.galberex.widget.wheelview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galberex.R;
import com.galberex.comm.bean.wheelbean.AddressDtailsEntity;
import com.galberex.widget.wheel.WheelView;
import com.galberex.widget.wheelview.listener.OnAddressChangeListener;
import com.galberex.widget.wheelview.wheelAdapter.AreaWheelAdapter;
import com.galberex.widget.wheelview.wheelAdapter.CityWheelAdapter;
import com.galberex.widget.wheelview.wheelAdapter.ProvinceWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup with three linked wheels: province, its cities, the city's areas. Confirm passes
 * the three chosen names to the OnAddressChangeListener.
 */
public class ChooseAddressWheel implements WheelView.OnWheelChangedListener {

    private final Activity context;
    private final PopupWindow popupWindow;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView districtWheel;
    private List<AddressDtailsEntity.ProvinceEntity> provinces = new ArrayList<>();
    private List<AddressDtailsEntity.ProvinceEntity.CityEntity> cities = new ArrayList<>();
    private List<AddressDtailsEntity.ProvinceEntity.AreaEntity> areas = new ArrayList<>();
    private OnAddressChangeListener onAddressChangeListener;

    public ChooseAddressWheel(Activity context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.choose_address_wheel, null);
        provinceWheel = (WheelView) view.findViewById(R.id.province_wheel);
        cityWheel = (WheelView) view.findViewById(R.id.city_wheel);
        districtWheel = (WheelView) view.findViewById(R.id.district_wheel);
        provinceWheel.setOnWheelChangedListener(this);
        cityWheel.setOnWheelChangedListener(this);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressChangeListener != null && !provinces.isEmpty()) {
                    onAddressChangeListener.onAddressChange(provinces.get(provinceWheel.getCurrentItem()).Name,
                            cities.isEmpty() ? "" : cities.get(cityWheel.getCurrentItem()).Name,
                            areas.isEmpty() ? "" : areas.get(districtWheel.getCurrentItem()).Name);
                }
                popupWindow.dismiss();
            }
        });
    }

    public void setOnAddressChangeListener(OnAddressChangeListener listener) {
        onAddressChangeListener = listener;
    }

    public void setProvince(List<AddressDtailsEntity.ProvinceEntity> provinces) {
        this.provinces = provinces;
        provinceWheel.setViewAdapter(new ProvinceWheelAdapter(context, provinces));
        updateCities();
    }

    /**
     * Turns the wheels to the named province, city and area; names not found leave the first
     * entry chosen.
     */
    public void defaultValue(String province, String city, String area) {
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).Name != null && provinces.get(i).Name.equals(province)) {
                provinceWheel.setCurrentItem(i);
                break;
            }
        }
        updateCities();
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).Name != null && cities.get(i).Name.equals(city)) {
                cityWheel.setCurrentItem(i);
                break;
            }
        }
        updateAreas();
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).Name != null && areas.get(i).Name.equals(area)) {
                districtWheel.setCurrentItem(i);
                break;
            }
        }
    }

    public void show(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void updateCities() {
        cities = new ArrayList<>();
        if (!provinces.isEmpty() && provinces.get(provinceWheel.getCurrentItem()).City != null) {
            cities = provinces.get(provinceWheel.getCurrentItem()).City;
        }
        cityWheel.setViewAdapter(new CityWheelAdapter(context, cities));
        updateAreas();
    }

    private void updateAreas() {
        areas = new ArrayList<>();
        if (!cities.isEmpty() && cities.get(cityWheel.getCurrentItem()).Area != null) {
            areas = cities.get(cityWheel.getCurrentItem()).Area;
        }
        districtWheel.setViewAdapter(new AreaWheelAdapter(context, areas));
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCities();
        } else if (wheel == cityWheel) {
            updateAreas();
        }
    }
}
