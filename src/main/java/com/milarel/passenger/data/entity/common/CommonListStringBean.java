/*
 * Wraps one list of strings, showList; Lombok generates its accessors.
 */
package com.milarel.passenger.data.entity.common;

import java.util.List;

import lombok.Data;

@Data
public class CommonListStringBean {

    /**
     * showList : ["string"]
     */

    private List<String> showList;
}
