// Replacement for XEditText (woxingxiao, not served): an EditText that reports text changes to an OnXTextChangeListener; getTextEx() is the text without separators (layouts set none).
package com.xw.repo;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {

    private OnXTextChangeListener mXTextChangeListener;

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mXTextChangeListener != null) {
                    mXTextChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mXTextChangeListener != null) {
                    mXTextChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mXTextChangeListener != null) {
                    mXTextChangeListener.afterTextChanged(s);
                }
            }
        });
    }

    public void setOnXTextChangeListener(OnXTextChangeListener listener) {
        mXTextChangeListener = listener;
    }

    /** setPattern: the groups of the text (e.g. 3, 4, 4 for a phone number); without a separator it limits the length. */
    public void setPattern(int[] pattern) {
        int length = 0;
        for (int group : pattern) {
            length += group;
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public String getTextEx() {
        return getText() == null ? "" : getText().toString();
    }

    public interface OnXTextChangeListener {

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
