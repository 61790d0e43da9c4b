package com.milarel.passenger.data.entity.windmill;

import androidx.annotation.DrawableRes;
import java.io.Serializable;
import lombok.Data;

/**
 * 车身颜色
 */
@Data
public class CarColorBean implements Serializable {
    // 颜色序号
    private int color;
    // 色块图
    private int colorRes;
    // 颜色名称
    private String colorText;

    public CarColorBean(int color, @DrawableRes int colorRes, String colorText) {
        this.color = color;
        this.colorRes = colorRes;
        this.colorText = colorText;
    }
}
