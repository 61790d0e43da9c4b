/*
 * Holds three nested beans side by side, each behind a plain getter and setter with no checks. Any
 * of them stays null until its setter runs, so callers must test each one before reading through
 * it.
 */
package com.milarel.passenger.data.entity;

public class AmountDetailBeanV2 {

    private SpellCarInfoBean spellCarInfo;
    private CharteredCarInfoBean charteredCarInfo;
    private AmountDetailBean amountDetailInfo;

    public SpellCarInfoBean getSpellCarInfo() {
        return spellCarInfo;
    }

    public void setSpellCarInfo(SpellCarInfoBean spellCarInfo) {
        this.spellCarInfo = spellCarInfo;
    }

    public CharteredCarInfoBean getCharteredCarInfo() {
        return charteredCarInfo;
    }

    public void setCharteredCarInfo(CharteredCarInfoBean charteredCarInfo) {
        this.charteredCarInfo = charteredCarInfo;
    }

    public AmountDetailBean getAmountDetailInfo() {
        return amountDetailInfo;
    }

    public void setAmountDetailInfo(AmountDetailBean amountDetailInfo) {
        this.amountDetailInfo = amountDetailInfo;
    }
}
