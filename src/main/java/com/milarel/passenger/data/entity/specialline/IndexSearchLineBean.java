/*
 * Carries a single lineId string; Lombok generates its accessors.
 */
package com.milarel.passenger.data.entity.specialline;

import lombok.Data;

@Data
public class IndexSearchLineBean {

    /**
     * lineId : string
     */

    private String lineId;
}
