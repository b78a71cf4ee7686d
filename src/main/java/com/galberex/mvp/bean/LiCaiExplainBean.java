package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 理财说明
 */
public class LiCaiExplainBean implements Serializable {
    private String explain;
    private String explains;
    private String complex;
    private String reward_rate;
    private String risk_rate;
    private String problem;
    private String problems;
    private String problemz;
    private String answer;
    private String answers;
    private String answerz;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public String getComplex() {
        return complex;
    }

    public void setComplex(String complex) {
        this.complex = complex;
    }

    public String getReward_rate() {
        return reward_rate;
    }

    public void setReward_rate(String reward_rate) {
        this.reward_rate = reward_rate;
    }

    public String getRisk_rate() {
        return risk_rate;
    }

    public void setRisk_rate(String risk_rate) {
        this.risk_rate = risk_rate;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getProblems() {
        return problems;
    }

    public void setProblems(String problems) {
        this.problems = problems;
    }

    public String getProblemz() {
        return problemz;
    }

    public void setProblemz(String problemz) {
        this.problemz = problemz;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getAnswerz() {
        return answerz;
    }

    public void setAnswerz(String answerz) {
        this.answerz = answerz;
    }
}
