/*
 * Shows wheel-picker dialogs for a passenger count and for departure times. All three methods
 * share the same divider color, text colors and padding. Each method builds a PickerDialog through
 * its Builder, with cancel wired to dismiss the dialog, and then builds a pickerview picker around
 * that dialog. The count and departure-time pickers keep their dialog in a field so that a second
 * call is ignored while the first is still showing. Their confirmed choices go to a
 * PickerConfirmListener, while the date picker reports through its own time callback.
 */
package com.milarel.passenger.module.homepage.main;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.milarel.passenger.R;
import com.milarel.passenger.common.dialog2.PickerDialog;
import com.milarel.passenger.data.entity.pickview.Numbers;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.utils.util.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jaaksi.pickerview.widget.PickerView;

/**
 * 滚轮选择对话框辅助类
 * 提供人数、出发时间选择器的弹窗显示
 */
public class PickerDialogHelper {
    
    /**
     * Each field holds the last dialog its method built. The first two are checked before building
     * a new dialog; departureDateDialog is overwritten on every call.
     */
    private PickerDialog passengerNumDialog;
    private PickerDialog departureTimeDialog;
    private PickerDialog departureDateDialog;
    private Context context;
    
    public PickerDialogHelper(Context context) {
        this.context = context;
    }
    
    /**
     * 检查对话框是否正在显示
     */
    private boolean isDialogShowing(PickerDialog dialog) {
        // True only when the wrapper exists, its underlying Dialog exists and that Dialog is
        // showing. A built wrapper whose Dialog is null counts as not showing.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }
    
    /**
     * 显示人数滚轮选择框
     */
    public void showPassengerNumPicker(int maxNum, int currentNum, PickerConfirmListener listener) {
        // 防止重复创建
        if (isDialogShowing(passengerNumDialog)) {
            // Returning here keeps the dialog already open and drops this call's maxNum,
            // currentNum and listener.
            return;
        }
        
        org.jaaksi.pickerview.widget.a_2 divider = new org.jaaksi.pickerview.widget.a_2(context);
        divider.a(context.getResources().getColor(R.color.color_E7EAEE)).a(1.0f);
        
        passengerNumDialog = new PickerDialog.Builder()
                .setListener(new PickerDialog.OnButtonClickListener() {
                    @Override
                    public void onCancel(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog) {
                        // Cancel closes the dialog itself.
                        dialog.dismiss();
                    }
                    
                    @Override
                    public void onConfirm(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog) {
                        // Confirm does not dismiss: the listener receives both the picker and the
                        // Dialog and must close it.
                        listener.onConfirm(picker, dialog);
                    }
                })
                .setTitle(ResourceUtils2.getString(R.string.please_select_the_number_of_passengers))
                .setSubTitle(ResourceUtils2.getString(R.string.if_there_are_children_riding_they_must_also_be_included_in_the_number_of_passengers))
                .build();
        
        org.jaaksi.pickerview.d.b_2 pickView = new org.jaaksi.pickerview.d.b_2.a_2(context, 1,
                new org.jaaksi.pickerview.d.b_2.d() {
                    @Override
                    public void a(org.jaaksi.pickerview.d.b_2 picker, int[] newIndex, org.jaaksi.pickerview.b.a_2[] selectedItem) {
                    }
                }
        )
                .a(passengerNumDialog)
                .a(new org.jaaksi.pickerview.d.a_2.a_3() {
                    @Override
                    public void a(PickerView pickerView, LinearLayout.LayoutParams lp) {
                        pickerView.b(16,20);
                        pickerView.a(context.getResources().getColor(R.color.color_5D6494), context.getResources().getColor(R.color.color_AAADBB));
                        pickerView.setCenterDecoration(divider);
                    }
                })
                .a();
        
        pickView.a(0, org.jaaksi.pickerview.e.b_2.a(context, 10.0f), 0, org.jaaksi.pickerview.e.b_2.a(context, 15.0f));
        
        // 创建数据列表
        List<Numbers> list = new ArrayList<>();
        // Values run from 1 to maxNum inclusive; for example, maxNum 4 gives 1, 2, 3, 4. A maxNum
        // below 1 gives an empty list.
        for (int n = 1; n <= maxNum; n++) {
            list.add(new Numbers(n));
        }
        
        pickView.a(new List[]{list});
        // The current count is passed as its decimal string; for example, 3 becomes "3".
        pickView.a(new String[]{String.valueOf(currentNum)});
        
        pickView.e();
    }
    
    /**
     * 显示出发时间滚轮选择框
     */
    public void showDepartureTimePicker(PickerConfirmListener listener, List<? extends org.jaaksi.pickerview.b.a_2>... list) {
        // 防止重复创建
        if (isDialogShowing(departureTimeDialog)) {
            // As with the count picker, an open dialog wins and this call's lists and listener are
            // dropped.
            return;
        }
        
        org.jaaksi.pickerview.widget.a_2 divider = new org.jaaksi.pickerview.widget.a_2(context);
        divider.a(context.getResources().getColor(R.color.color_E7EAEE)).a(1.0f);
        
        departureTimeDialog = new PickerDialog.Builder()
                .setListener(new PickerDialog.OnButtonClickListener() {
                    @Override
                    public void onCancel(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog) {
                        dialog.dismiss();
                    }
                    
                    @Override
                    public void onConfirm(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog) {
                        listener.onConfirm(picker, dialog);
                    }
                })
                .setTitle(ResourceUtils2.getString(R.string.please_choose_departure_time))
                .build();
        
        final org.jaaksi.pickerview.d.b_2 pickView = new org.jaaksi.pickerview.d.b_2.a_2(context, 3,
                new org.jaaksi.pickerview.d.b_2.d() {
                    @Override
                    public void a(org.jaaksi.pickerview.d.b_2 picker, int[] newIndex, org.jaaksi.pickerview.b.a_2[] selectedItem) {
                        LogUtils.e(selectedItem[newIndex[0]].getValue());
                    }
                }
        )
                .a(departureTimeDialog)
                .a(new org.jaaksi.pickerview.d.a_2.a_3() {
                    @Override
                    public void a(PickerView pickerView, LinearLayout.LayoutParams lp) {
                        // The view whose tag is 0 gets weight 2 and every other view weight 1, so
                        // with three views the first takes 2 of the 4 weight shares. The tag must
                        // be an Integer, or the cast throws.
                        if ((int) pickerView.getTag() == 0) {
                            lp.weight = 2;
                        } else {
                            lp.weight = 1;
                        }
                        lp.height = org.jaaksi.pickerview.e.b_2.a(context, 180.0f);
                        pickerView.setVisibleItemCount(5);
                        pickerView.a(context.getResources().getColor(R.color.color_5D6494), context.getResources().getColor(R.color.color_AAADBB));
                        pickerView.setCenterDecoration(divider);
                        pickerView.b(16, 20);
                    }
                })
                .a();
        
        pickView.a(0, org.jaaksi.pickerview.e.b_2.a(context, 10.0f), 0, org.jaaksi.pickerview.e.b_2.a(context, 15.0f));
        
        // The varargs lists are passed through unchanged, so their number and order come from the
        // caller.
        pickView.a(list);
        
        pickView.e();
    }
    
    /**
     * 显示出发时刻（时、分）滚轮选择框
     */
    public void showDepartureDatePicker(org.jaaksi.pickerview.d.c_2.d listener, List<? extends org.jaaksi.pickerview.b.a_2>... list) {
        // This method has no showing check, so each call builds a new dialog and replaces
        // departureDateDialog.
        org.jaaksi.pickerview.widget.a_2 divider = new org.jaaksi.pickerview.widget.a_2(context);
        divider.a(context.getResources().getColor(R.color.color_E7EAEE)).a(1.0f);
        
        departureDateDialog = new PickerDialog.Builder()
                .setListener(new PickerDialog.OnButtonClickListener() {
                    @Override
                    public void onCancel(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog) {
                        dialog.dismiss();
                    }
                    
                    @Override
                    public void onConfirm(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog) {
                        // Confirm calls the picker's f() and then dismisses, without handing the
                        // dialog to any caller listener. The caller hears about a selection only
                        // through the time callback below.
                        picker.f();
                        dialog.dismiss();
                    }
                })
                .setTitle(ResourceUtils2.getString(R.string.please_choose_departure_time))
                .build();
        
        org.jaaksi.pickerview.d.c_2 timePicker = new org.jaaksi.pickerview.d.c_2.a_2(context, 24,
                new org.jaaksi.pickerview.d.c_2.d() {
                    @Override
                    public void a(org.jaaksi.pickerview.d.c_2 picker, Date date) {
                        // Forwards the picker and the selected Date unchanged to the caller's
                        // listener.
                        listener.a(picker, date);
                    }
                }
        )
                .a(1572883200000l, 1572969599000l)
                .a(5)
                .a(departureDateDialog)
                .a(new org.jaaksi.pickerview.d.a_2.a_3() {
                    @Override
                    public void a(PickerView pickerView, LinearLayout.LayoutParams lp) {
                        // Same weighting as the departure-time picker: tag 0 gets twice the weight
                        // of each other view.
                        if ((int) pickerView.getTag() == 0) {
                            lp.weight = 2;
                        } else {
                            lp.weight = 1;
                        }
                        lp.height = org.jaaksi.pickerview.e.b_2.a(context, 180.0f);
                        pickerView.setVisibleItemCount(5);
                        pickerView.a(context.getResources().getColor(R.color.color_5D6494), context.getResources().getColor(R.color.color_AAADBB));
                        pickerView.setCenterDecoration(divider);
                        pickerView.b(16, 20);
                    }
                })
                .a(new org.jaaksi.pickerview.d.c_2.b_2() {
                    @Override
                    public CharSequence a(org.jaaksi.pickerview.d.c_2 picker, int type, int index, long value) {
                        // Type 8 appends 时; for example, 9 gives "9时". Type 16 with value 0 gives
                        // "00分", because the format adds a literal 0 after the number. Every other
                        // case uses the superclass formatting.
                        if (type == 8) {
                            return String.format("%d时", value);
                        } else if (type == 16 && value == 0) {
                            return String.format("%d0分", value);
                        }
                        return super.a(picker, type, index, value);
                    }
                })
                .a();
        
        timePicker.a(0, org.jaaksi.pickerview.e.b_2.a(context, 10.0f), 0, org.jaaksi.pickerview.e.b_2.a(context, 15.0f));
        timePicker.e();
    }
    
    /**
     * 选择器确认监听器
     */
    public interface PickerConfirmListener {
        /**
         * Called from the confirm button of the passenger-count and departure-time dialogs. The
         * helper does not dismiss on confirm, so implementations must close the Dialog.
         */
        void onConfirm(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog);
    }
}
