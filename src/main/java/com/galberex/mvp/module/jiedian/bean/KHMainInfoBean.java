package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 客户首页 (getKHMainInfo) 与客户列表
 */
public class KHMainInfoBean implements Serializable {

    public static class Latest_fans implements Serializable {
        private String uid;
        private String regtime;
        private String name;
        private String asset;
        private String area;
        private String tier;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRegtime() {
            return regtime;
        }

        public void setRegtime(String regtime) {
            this.regtime = regtime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAsset() {
            return asset;
        }

        public void setAsset(String asset) {
            this.asset = asset;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getTier() {
            return tier;
        }

        public void setTier(String tier) {
            this.tier = tier;
        }
    }

    public static class AllCustBean extends Latest_fans {
        private String star_level;
        private String trans_num;

        public String getStar_level() {
            return star_level;
        }

        public void setStar_level(String star_level) {
            this.star_level = star_level;
        }

        public String getTrans_num() {
            return trans_num;
        }

        public void setTrans_num(String trans_num) {
            this.trans_num = trans_num;
        }
    }

    public static class ServKhBean implements Serializable {
        private String uid;
        private String server_num;
        private String name;
        private String area;
        private String tier;
        private String grade;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getServer_num() {
            return server_num;
        }

        public void setServer_num(String server_num) {
            this.server_num = server_num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getTier() {
            return tier;
        }

        public void setTier(String tier) {
            this.tier = tier;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }
    }
}
