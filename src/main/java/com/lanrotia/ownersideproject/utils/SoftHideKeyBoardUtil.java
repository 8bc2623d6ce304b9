/*
 * Installs a global layout listener on the activity's content child. The listener compares the
 * visible window frame with the root view height and sets the child's height to match. The
 * listener keeps the instance alive, so callers of assistActivity need not hold a reference. It
 * must run after setContentView, so that the content frame already has a child.
 */
package com.lanrotia.ownersideproject.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Works around adjustResize being ignored in full-screen / immersive activities: when the soft
 * keyboard opens, the content view's height is cut to the visible area, and restored when it closes.
 */
public class SoftHideKeyBoardUtil {

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // r.bottom is the lowest visible pixel of the window, which is the top of the keyboard
        // while it is open.
        int usableHeightNow = r.bottom;
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int fullHeight = mChildOfContent.getRootView().getHeight();
        int heightDifference = fullHeight - usableHeightNow;
        // For a 2000 px root, a bottom of 1200 leaves 800, which is more than 500, so the height
        // becomes 1200; a bottom of 1900 (a navigation bar) leaves 100, so MATCH_PARENT is kept.
        if (heightDifference > fullHeight / 4) {
            // keyboard shown
            mLayoutParams.height = usableHeightNow;
        } else {
            mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
