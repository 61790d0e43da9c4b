/*
 * Groups two lists of the same item type, common addresses and search results, each with its own
 * getter and setter.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

public class SearchAddressListBean {

    /**
     * Either list may be null until it is set, and the accessors return the stored reference
     * without copying.
     */
    private List<SearchAddressItemBean> commonAddressList;
    private List<SearchAddressItemBean> searchAddressList;

    public List<SearchAddressItemBean> getCommonAddressList() {
        return commonAddressList;
    }

    public void setCommonAddressList(List<SearchAddressItemBean> commonAddressList) {
        this.commonAddressList = commonAddressList;
    }

    public List<SearchAddressItemBean> getSearchAddressList() {
        return searchAddressList;
    }

    public void setSearchAddressList(List<SearchAddressItemBean> searchAddressList) {
        this.searchAddressList = searchAddressList;
    }
}
