/*
 * Binds the order-confirmation layout to the typed view fields of
 * ActivitySpeciallinereadycallBinding. The layout has 44 slots: slot 0 is the root, slot 1 is an
 * included title bar binding, and slots 2 to 43 hold plain views. The public constructor resolves
 * every slot through mapBindings, using the include table and the id table built in the static
 * block. The private constructor then casts each slot into the superclass fields. mDirtyFlags is
 * read and written only under synchronized(this). Bit 1 records a title bar change and bit 2 a
 * full invalidation. With no layout variables, executeBindings only resets the flags and forwards
 * to the title bar.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;

public class ConfirmOrderBindingImpl
  extends ActivitySpeciallinereadycallBinding
{
  /**
   * The size 44 matches the slot count passed to mapBindings, counting the root at index 0.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(44);
  
  /**
   * Maps each layout view id to the index in the bindings array where the constructor picks that
   * view up.
   */
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows it to 2.
   */
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static
  {
    // The root at slot 0 includes the app_titlebar layout, whose binding is stored at slot 1.
    sIncludes.setIncludes(0, new String[] { "app_titlebar" }, new int[] { 1 }, new int[] { R.layout.app_titlebar });
    sViewsWithIds = new SparseIntArray();
    // Indices run contiguously from 2 to 43, after the root and the include.
    sViewsWithIds.put(R.id.sl_bottom_panel, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.tv_carpool, 4);
    sViewsWithIds.put(R.id.tv_carpool_description, 5);
    sViewsWithIds.put(R.id.tv_pay_price, 6);
    sViewsWithIds.put(R.id.tv_actural_price, 7);
    sViewsWithIds.put(R.id.tv_discount_price, 8);
    sViewsWithIds.put(R.id.cl_charteredcar, 9);
    sViewsWithIds.put(R.id.tv_charteredcar, 10);
    sViewsWithIds.put(R.id.tv_charteredcar_description, 11);
    sViewsWithIds.put(R.id.tv_charteredcar_base_price, 12);
    sViewsWithIds.put(R.id.tv_bottom_first_tip, 13);
    sViewsWithIds.put(R.id.tv_confirm_order, 14);
    sViewsWithIds.put(R.id.fl_bottom_tip_text, 15);
    sViewsWithIds.put(R.id.ll_ticketing_instructions, 16);
    sViewsWithIds.put(R.id.tv_ticketing_instructions, 17);
    sViewsWithIds.put(R.id.ll_change_rules, 18);
    sViewsWithIds.put(R.id.tv_change_rules, 19);
    sViewsWithIds.put(R.id.cl_area_name, 20);
    sViewsWithIds.put(R.id.tv_start_area_name, 21);
    sViewsWithIds.put(R.id.tv_end_area_name, 22);
    sViewsWithIds.put(R.id.iv_arrow, 23);
    sViewsWithIds.put(R.id.tv_remark, 24);
    sViewsWithIds.put(R.id.iv_line_explain, 25);
    sViewsWithIds.put(R.id.cl_start_address, 26);
    sViewsWithIds.put(R.id.v_dot1, 27);
    sViewsWithIds.put(R.id.tv_start_address, 28);
    sViewsWithIds.put(R.id.cl_end_address, 29);
    sViewsWithIds.put(R.id.v_dot2, 30);
    sViewsWithIds.put(R.id.tv_end_address, 31);
    sViewsWithIds.put(R.id.cl_departureTime, 32);
    sViewsWithIds.put(R.id.v_dot3, 33);
    sViewsWithIds.put(R.id.tv_departureTime, 34);
    sViewsWithIds.put(R.id.ll_people_num, 35);
    sViewsWithIds.put(R.id.tv_people_num, 36);
    sViewsWithIds.put(R.id.ll_switch_passenger, 37);
    sViewsWithIds.put(R.id.tv_passenger_name, 38);
    sViewsWithIds.put(R.id.tv_passenger_number, 39);
    sViewsWithIds.put(R.id.ll_leaveMessage, 40);
    sViewsWithIds.put(R.id.tv_leaveMessage, 41);
    sViewsWithIds.put(R.id.ll_leaveMessage_tip, 42);
    sViewsWithIds.put(R.id.iv_delete_leaveMessage_tip, 43);
  }
  
  public ConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    // The count 44 must equal the IncludedLayouts size and exceed the largest index here, 43, or
    // slots would be missing.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  
  private ConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Local field count 1 reserves observer slot 0 for the included title bar. The casts must
    // follow the superclass parameter order, so moving a view to a different slot means editing
    // its index here.
    super(bindingComponent, root, 1, (ConstraintLayout)bindings[20], (BLConstraintLayout)bindings[9], (ConstraintLayout)bindings[32], (ConstraintLayout)bindings[29], (ConstraintLayout)bindings[26], (FrameLayout)bindings[15], (ImageView)bindings[23], (ImageView)bindings[43], (ImageView)bindings[25], (LinearLayout)bindings[18], (LinearLayout)bindings[3], (LinearLayout)bindings[40], (LinearLayout)bindings[42], (LinearLayout)bindings[35], (LinearLayout)bindings[37], (LinearLayout)bindings[16], (ShadowLayout)bindings[2], (TitleBarBinding)bindings[1], (TextView)bindings[7], (TextView)bindings[13], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[19], (TextView)bindings[10], (TextView)bindings[12], (TextView)bindings[11], (BLTextView)bindings[14], (TextView)bindings[34], (TextView)bindings[8], (TextView)bindings[31], (TextView)bindings[22], (TextView)bindings[41], (TextView)bindings[38], (TextView)bindings[39], (TextView)bindings[6], (TextView)bindings[36], (TextView)bindings[24], (TextView)bindings[28], (TextView)bindings[21], (TextView)bindings[17], (BLView)bindings[27], (BLView)bindings[30], (BLView)bindings[33]);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    // Ties this binding to the root view after the root's own tag is cleared.
    setRootTag(root);
    // Marks all state dirty and schedules the first rebind for this layout and the title bar.
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Only local field 0, the title bar, is observed, so any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    return onTitleBarChanged((TitleBarBinding)object, fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // There are no layout variables, so every id is accepted and ignored.
    return true;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // The flags are read and reset under the lock, so a change flagged during the rebind
      // survives until the next pass.
      long l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The included title bar is the only part with binding work to run.
    executeBindingsOn(this.includeTitle);
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Value 2 sits above the title bar bit 1 and stands for a full refresh.
      this.mDirtyFlags = 2L;
    }
    // The title bar is invalidated as well, so that it rebinds in the same pass.
    this.includeTitle.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Work pending in the included title bar also counts as pending here.
    if (this.includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  private boolean onTitleBarChanged(TitleBarBinding titleBarBinding, int fieldId)
  {
    // Only field id 0 marks this binding dirty; any other id returns false without touching the
    // flags.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      // OR keeps bit 2 set when a full refresh is already pending.
      this.mDirtyFlags |= 1L;
      return true;
    }
  }
}
