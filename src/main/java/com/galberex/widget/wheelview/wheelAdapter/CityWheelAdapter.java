/*
 * Shows each city entity's Name on an address wheel. getItemText looks the entity up through the
 * base class's bounds-checked getItemData, so an index outside the list gives null text.
 */
package com.galberex.widget.wheelview.wheelAdapter;

import android.content.Context;

import com.galberex.comm.bean.wheelbean.AddressDtailsEntity;

import java.util.List;

public class CityWheelAdapter extends BaseWheelAdapter<AddressDtailsEntity.ProvinceEntity.CityEntity> {

    public CityWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceEntity.CityEntity> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        AddressDtailsEntity.ProvinceEntity.CityEntity city = getItemData(index);
        if (city != null) {
            return city.Name;
        }
        return null;
    }

}
