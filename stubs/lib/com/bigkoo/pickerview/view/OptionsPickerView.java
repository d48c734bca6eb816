// Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served by any registry):
// a three-level options picker shown as a Dialog holding the app's own layout. No wheels are
// drawn; the selection is set with setSelectOptions and reported by returnData.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mSelectListener;
    private final boolean mOutSideCancelable;
    private final int mLayoutRes;
    private final CustomListener mCustomListener;

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private int mOption1;
    private int mOption2;
    private int mOption3;

    private View mContentView;
    private Dialog mDialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener, boolean outSideCancelable,
                             int layoutRes, CustomListener customListener) {
        mContext = context;
        mSelectListener = selectListener;
        mOutSideCancelable = outSideCancelable;
        mLayoutRes = layoutRes;
        mCustomListener = customListener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mOption1 = 0;
        mOption2 = 0;
        mOption3 = 0;
    }

    /** Selects the options at these indexes (what turning the three wheels would do). */
    public void setSelectOptions(int option1, int option2, int option3) {
        mOption1 = option1;
        mOption2 = option2;
        mOption3 = option3;
    }

    /** Inflates the layout into a dialog (the CustomListener sees it once) and shows it. */
    public void show() {
        if (mDialog == null) {
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutRes, null);
            if (mCustomListener != null) {
                mCustomListener.customLayout(mContentView);
            }
            mDialog = new Dialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCanceledOnTouchOutside(mOutSideCancelable);
        }
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /** Reports the current selection to the OnOptionsSelectListener; nothing when there are no options. */
    public void returnData() {
        if (mSelectListener != null && mOptions1Items != null && !mOptions1Items.isEmpty()) {
            mSelectListener.onOptionsSelect(mOption1, mOption2, mOption3, mContentView);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
