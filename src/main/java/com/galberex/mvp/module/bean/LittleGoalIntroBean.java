package com.galberex.mvp.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 小目标介绍
 */
public class LittleGoalIntroBean implements Serializable {
    private List<Fund_ratio> fund_ratio;

    public List<Fund_ratio> getFund_ratio() {
        return fund_ratio;
    }

    public void setFund_ratio(List<Fund_ratio> fund_ratio) {
        this.fund_ratio = fund_ratio;
    }

    public static class Fund_ratio implements Serializable {
        private String fund_name;
        private String ratio;

        public String getFund_name() {
            return fund_name;
        }

        public void setFund_name(String fund_name) {
            this.fund_name = fund_name;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }
    }
}
