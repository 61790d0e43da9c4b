package com.milarel.passenger.widget;

import android.content.Context;

import com.milarel.passenger.data.entity.TicketNoteBean;

/** 购票须知: the notes on riding and on paying of a special line. */
public class GpxzDialog extends NoticeListDialog {

    public GpxzDialog(Context context, TicketNoteBean ticketNote) {
        super(context, "购票须知");
        if (ticketNote == null) return;
        addSection("乘车须知", ticketNote.getRideNoteList());
        addSection("支付须知", ticketNote.getPayNoteList());
    }
}
