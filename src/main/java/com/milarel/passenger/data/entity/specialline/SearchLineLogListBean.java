/*
 * Wraps the searched start and end area pairs to show.
 */
package com.milarel.passenger.data.entity.specialline;

import java.util.List;

import lombok.Data;

@Data
public class SearchLineLogListBean {
    private List<SearchLineLogItemBean> showList;
}
