package com.milarel.passenger.data;

import lombok.Data;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 银行
 */
@Data
public class BankListItemBean implements IndexableEntity {
    // 银行名称
    private String name;
    // 拼音首字母
    private String firstPY;

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String s) {
        this.name = s;
    }

    @Override
    public void setFieldPinyinIndexBy(String s) {
        this.firstPY = s;
    }
}
