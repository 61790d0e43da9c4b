/*
 * Holds one car brand entry for an indexed list. The brand doubles as the index field, and the
 * pinyin callback overwrites firstChar, so the index library reads and fills both through the
 * IndexableEntity methods. A selection flag rides alongside, and Serializable lets the whole entry
 * be passed as one object.
 */
package com.milarel.passenger.data.entity.windmill;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class AllCarItemBean implements Serializable, IndexableEntity {

    /**
     * firstChar : A
     * brand : 奥迪
     * selected : true
     */

    private String firstChar;
    private String brand;
    private boolean isSelected;

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    @Override
    public String getFieldIndexBy() {
        return brand;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        brand = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // Replaces firstChar with whatever pinyin the index library supplies, so a value set
        // earlier through setFirstChar is lost once the library calls this.
        firstChar = pinyin;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


}
