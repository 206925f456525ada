// Stand-in for the confirm-callback interface of the com.lxj.xpopup popup library.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
