/*
 * Records one searched route as a pair of start and end area names.
 */
package com.milarel.passenger.data.entity.specialline;

import lombok.Data;

@Data
public class SearchLineLogItemBean {
    private String startAreaName;
    private String endAreaName;

    /**
     * Being the only constructor, it rules out creating the bean without arguments.
     */
    public SearchLineLogItemBean(String startAreaName, String endAreaName) {
        this.startAreaName = startAreaName;
        this.endAreaName = endAreaName;
    }
}
