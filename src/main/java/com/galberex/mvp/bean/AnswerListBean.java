package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 风险测评题目与答案
 */
public class AnswerListBean implements Serializable {
    private String id;
    private String problem;
    private String answer;

    public AnswerListBean() {
    }

    public AnswerListBean(String id, String problem, String answer) {
        this.id = id;
        this.problem = problem;
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
