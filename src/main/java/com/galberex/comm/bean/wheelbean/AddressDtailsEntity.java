/*
 * Holds one delivery address: recipient, phone, region names, postcode, and seller and order ids.
 * ProvinceItems holds a nested tree of region names, from province to city to area.
 */
package com.galberex.comm.bean.wheelbean;

import java.util.List;

public class AddressDtailsEntity {

    /**
     * 地址详情
     */

    public String RecipientName;//收货人姓名
    public String Mobile;//手机号
    public String Province;
    public String City;
    public String Area;
    public String Address;
    public String ZipCode;//邮编
    public int SellerId;
    public int OrderId;
    public Data ProvinceItems;

    /**
     * Data, ProvinceEntity, CityEntity and AreaEntity are non-static inner classes, so each
     * instance must be created through an enclosing instance.
     */
    public class Data {
        public List<ProvinceEntity> Province;

    }

    public class ProvinceEntity {
        public String Name;
        public List<CityEntity> City;

        public class CityEntity {

            public String Name;
            public List<AreaEntity> Area;
        }

        public class AreaEntity {

            public String Name;

        }
    }
}
