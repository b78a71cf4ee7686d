package com.galberex.widget.wheelview.wheelAdapter;

import android.content.Context;

import com.galberex.comm.bean.wheelbean.AddressDtailsEntity;

import java.util.List;

/**
 * Province wheel adapter that shows each province's Name.
 */
public class ProvinceWheelAdapter extends BaseWheelAdapter<AddressDtailsEntity.ProvinceEntity> {

    public ProvinceWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceEntity> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        AddressDtailsEntity.ProvinceEntity province = getItemData(index);
        return province != null ? province.Name : null;
    }
}
