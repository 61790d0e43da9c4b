package com.milarel.passenger.data.entity.specialline;

import lombok.Data;

@Data
public class IsExistSpecialLineBean {

    /**
     * isExistStartSite : false is false,true is true
     * isExistLine : false
     * isExistEndSite : false
     */

    private String isExistStartSite;
    /**
     * These flags are Strings, not booleans, so a check must compare text, e.g.
     * "true".equals(...).
     */
    private String isExistLine;
    private String isExistEndSite;

}
