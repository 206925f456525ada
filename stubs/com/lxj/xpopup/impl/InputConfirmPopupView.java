// Stand-in for the input-and-confirm popup view of the com.lxj.xpopup popup library.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/** An input field with a confirm button that calls the listener. */
public class InputConfirmPopupView extends LinearLayout {
    public final EditText editText;
    public final Button confirm;

    public InputConfirmPopupView(Context context, OnConfirmListener listener) {
        super(context);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
        });
        addView(editText);
        addView(confirm);
    }

    /** The posted step that focuses the input field and shows the soft keyboard. */
    public static void a(InputConfirmPopupView view) {
        view.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
