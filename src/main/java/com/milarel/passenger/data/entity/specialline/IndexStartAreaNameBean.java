/*
 * Carries a single startAreaName string, with Lombok-generated accessors.
 */
package com.milarel.passenger.data.entity.specialline;

import lombok.Data;

@Data
public class IndexStartAreaNameBean {

    /**
     * startAreaName : string
     */

    private String startAreaName;
}
