/*
 * Tells the list diff which trip entries are the same order and when one needs a partial refresh.
 * Entries match by order id, and a pending invite-status flag on the new entry's driver info marks
 * its contents as changed. The payload step then clears that flag and returns the marker 899, so
 * each pending flag yields one partial rebind.
 */
package com.milarel.passenger.module.windmill.order.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.milarel.passenger.data.entity.windmill.MatchTripListBean;

import java.util.List;

/**
 * 比较两个Item是否一样
 */
public class MatchTripDiffCallback extends BaseQuickDiffCallback {

    public MatchTripDiffCallback(List oldData) {
        super(oldData);
    }

    @Override
    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSameOrder((MatchTripListBean) oldItem, (MatchTripListBean) newItem);
    }

    protected boolean isSameOrder(MatchTripListBean oldBean, MatchTripListBean newBean) {
        // TextUtils.equals treats two null ids as equal and one null as different.
        return TextUtils.equals(oldBean.getMatchTripInfo().getOrderId(), newBean.getMatchTripInfo().getOrderId());
    }

    @Override
    protected boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isInviteStatusSettled((MatchTripListBean) oldItem, (MatchTripListBean) newItem);
    }

    protected boolean isInviteStatusSettled(MatchTripListBean oldBean, MatchTripListBean newBean) {
        // Only the new entry's flag is checked; the old entry is ignored.
        return !newBean.getDriverInfo().isNeedUpdateInviteStatus();
    }

    @Override
    protected Object getChangePayload(Object oldItem, Object newItem) {
        return consumeInviteUpdate((MatchTripListBean)oldItem, (MatchTripListBean)newItem);
    }

    protected Object consumeInviteUpdate(MatchTripListBean oldBean, MatchTripListBean newBean) {
        if (newBean.getDriverInfo().isNeedUpdateInviteStatus()) {
            // Clearing the flag here means a later diff of the same bean reports unchanged
            // contents.
            newBean.getDriverInfo().setNeedUpdateInviteStatus(false);
            return 899;
        }
        return null;
    }

}
