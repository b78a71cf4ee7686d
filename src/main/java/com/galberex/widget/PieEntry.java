package com.galberex.widget;

/**
 * One slice of PieView: its label, its share in percent and its colour. PieView fills in the
 * angles and the label position while laying the chart out.
 */
public class PieEntry {

    private String label;
    private float percentage;
    private int color;
    private float currentStartAngle;
    private float sweepAngle;
    private float off_X;
    private float off_Y;

    public PieEntry(String label, float percentage, int color) {
        this.label = label;
        this.percentage = percentage;
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public float getPercentage() {
        return percentage;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getCurrentStartAngle() {
        return currentStartAngle;
    }

    public void setCurrentStartAngle(float currentStartAngle) {
        this.currentStartAngle = currentStartAngle;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public float getOff_X() {
        return off_X;
    }

    public void setOff_X(float off_X) {
        this.off_X = off_X;
    }

    public float getOff_Y() {
        return off_Y;
    }

    public void setOff_Y(float off_Y) {
        this.off_Y = off_Y;
    }
}
