/*
 * Models a category node whose sons list holds child nodes of the same type, which forms a tree,
 * along with a selection flag kept as a string. Nothing here walks or changes the tree, so callers
 * build and traverse it themselves.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class ItemCate implements Serializable {

    private String categoryId;
    private String categoryName;
    private String categoryCover;
    private String spuTotal;
    /**
     * Serializing a node also serializes its whole subtree, and writing fails unless the list held
     * here is a serializable implementation.
     */
    private List<ItemCate> sons;
    /**
     * Defaults to "0", which the no-arg and five-argument constructors keep; only the six-argument
     * constructor or setIfCheck replaces it.
     */
    private String ifCheck="0";

    public ItemCate() {
    }


    /**
     * Stores the given list reference directly, so later changes to that list show through
     * getSons.
     */
    public ItemCate(String categoryId, String categoryName, String categoryCover, String spuTotal, List<ItemCate> sons) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryCover = categoryCover;
        this.spuTotal = spuTotal;
        this.sons = sons;
    }

    public ItemCate(String categoryId, String categoryName, String categoryCover, String spuTotal, List<ItemCate> sons, String ifCheck) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryCover = categoryCover;
        this.spuTotal = spuTotal;
        this.sons = sons;
        this.ifCheck = ifCheck;
    }

    public String getIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(String ifCheck) {
        this.ifCheck = ifCheck;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryCover() {
        return categoryCover;
    }

    public void setCategoryCover(String categoryCover) {
        this.categoryCover = categoryCover;
    }

    public String getSpuTotal() {
        return spuTotal;
    }

    public void setSpuTotal(String spuTotal) {
        this.spuTotal = spuTotal;
    }

    public List<ItemCate> getSons() {
        return sons;
    }

    public void setSons(List<ItemCate> sons) {
        this.sons = sons;
    }

    /**
     * Returns only the category name, or null if none was set, so text built from this object
     * shows just that name.
     */
    @Override
    public String toString() {
        return categoryName;
    }
}
