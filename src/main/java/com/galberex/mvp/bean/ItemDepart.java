/*
 * Holds eight strings: deptId, two separate group ids (huanxinGroupId and imGroupId), name, total,
 * groupInfo, unReadCount and code. They have plain accessors and no logic. Two constructors differ
 * only in whether code is set.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class ItemDepart implements Serializable {

    private String deptId;
    /**
     * huanxinGroupId and imGroupId are independent fields, and setting one never updates the
     * other.
     */
    private String huanxinGroupId;
    private String imGroupId;
    private String name;
    /**
     * total and unReadCount are strings, so comparing or summing them needs parsing, since as text
     * "10" sorts before "9".
     */
    private String total;
    private String groupInfo;
    private String unReadCount;
    private String code;

    /**
     * Leaves all eight fields null.
     */
    public ItemDepart() {
    }

    /**
     * Leaves code null, so the eight-argument form or setCode is needed to fill it.
     */
    public ItemDepart(String deptId, String huanxinGroupId, String imGroupId, String name, String total, String groupInfo, String unReadCount) {
        this.deptId = deptId;
        this.huanxinGroupId = huanxinGroupId;
        this.imGroupId = imGroupId;
        this.name = name;
        this.total = total;
        this.groupInfo = groupInfo;
        this.unReadCount = unReadCount;
    }


    /**
     * Takes code as the last argument, after the same seven as the shorter constructor.
     */
    public ItemDepart(String deptId, String huanxinGroupId, String imGroupId, String name, String total, String groupInfo, String unReadCount, String code) {
        this.deptId = deptId;
        this.huanxinGroupId = huanxinGroupId;
        this.imGroupId = imGroupId;
        this.name = name;
        this.total = total;
        this.groupInfo = groupInfo;
        this.unReadCount = unReadCount;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Accessor order differs from field order, with the code and imGroupId accessors placed first.
     */
    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getHuanxinGroupId() {
        return huanxinGroupId;
    }

    public void setHuanxinGroupId(String huanxinGroupId) {
        this.huanxinGroupId = huanxinGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(String groupInfo) {
        this.groupInfo = groupInfo;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }
}
