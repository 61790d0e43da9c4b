package com.fenvatia.cydjsj.im.widget.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 聊天输入栏：位置按钮 + 输入框 + 发送按钮（有文字时才可发送）
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {

    private final EditText etChat;
    private final Button btnSend;
    private final Button btnLocation;

    public XhsEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        btnLocation = new Button(context);
        btnLocation.setText("位置");
        addView(btnLocation, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        etChat = new EditText(context);
        etChat.setHint("请输入消息");
        addView(etChat, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        btnSend = new Button(context);
        btnSend.setText("发送");
        btnSend.setEnabled(false);
        addView(btnSend, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnSend.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public EditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    /** 发送位置（聊天页打开选点） */
    public Button getBtnLocation() {
        return btnLocation;
    }

    /**
     * 发送后清空输入框
     */
    public void reset() {
        etChat.setText("");
    }
}
