/*
 * Holds one city's id, name and coordinates as a serializable entry that the indexable list
 * library can sort and group, with Lombok @Data supplying the accessors and the city name serving
 * as the index text.
 */
package com.milarel.passenger.data.entity;

import java.io.Serializable;

import lombok.Data;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * Description: <城市数据>
 */
@Data
public class CitysBean implements Serializable, IndexableEntity {

    private String areaId;
    private String areaName;
    private double latitude;
    private double longitude;
    private String firstPY;

    public CitysBean(String areaId, String areaName, double latitude, double longitude) {
        this.areaId = areaId;
        this.areaName = areaName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String getFieldIndexBy() {
        return areaName;
    }

    /**
     * Writing the index text replaces areaName, because both share the same field.
     */
    @Override
    public void setFieldIndexBy(String s) {
        this.areaName = s;
    }

    /**
     * Receives the pinyin that the list library derives from getFieldIndexBy and keeps it in
     * firstPY.
     */
    @Override
    public void setFieldPinyinIndexBy(String s) {
        this.firstPY = s;
    }
}
