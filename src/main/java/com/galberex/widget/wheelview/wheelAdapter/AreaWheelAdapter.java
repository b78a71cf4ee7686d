package com.galberex.widget.wheelview.wheelAdapter;

import android.content.Context;

import com.galberex.comm.bean.wheelbean.AddressDtailsEntity;

import java.util.List;

/**
 * Area wheel adapter that shows each area's Name.
 */
public class AreaWheelAdapter extends BaseWheelAdapter<AddressDtailsEntity.ProvinceEntity.AreaEntity> {

    public AreaWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceEntity.AreaEntity> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        AddressDtailsEntity.ProvinceEntity.AreaEntity area = getItemData(index);
        return area != null ? area.Name : null;
    }
}
