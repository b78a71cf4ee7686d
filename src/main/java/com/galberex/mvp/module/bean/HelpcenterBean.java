package com.galberex.mvp.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 帮助中心分类
 */
public class HelpcenterBean implements Serializable {
    private String name;
    private String note;
    private List<ClassifyListBean> classify_ques;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<ClassifyListBean> getClassify_ques() {
        return classify_ques;
    }

    public void setClassify_ques(List<ClassifyListBean> classify_ques) {
        this.classify_ques = classify_ques;
    }

    public static class ClassifyListBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
