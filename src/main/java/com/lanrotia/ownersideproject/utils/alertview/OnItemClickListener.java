package com.lanrotia.ownersideproject.utils.alertview;

/**
 * Button callback of AlertView: position is the button's index among the destructive buttons
 * followed by the other buttons; the cancel button gives AlertView.CANCELPOSITION (-1).
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
