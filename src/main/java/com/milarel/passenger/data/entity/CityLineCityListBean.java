/*
 * Groups city lines under an area name and exposes that name through the IndexableEntity contract,
 * with Lombok @Data supplying the other accessors.
 */
package com.milarel.passenger.data.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import me.yokeyword.indexablerv.IndexableEntity;

@Data
public class CityLineCityListBean implements Serializable, IndexableEntity {
    private String firstChar;
    private String areaName;
    private List<CityLineListItemBean> lineList;

    /**
     * The index getter and setter read and write areaName itself, and setFieldPinyinIndexBy
     * overwrites firstChar, so indexing changes these fields.
     */
    @Override
    public String getFieldIndexBy() {
        return areaName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.areaName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.firstChar = pinyin;
    }
}
