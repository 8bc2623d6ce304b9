/*
 * Extends BaseObserver with an optional loading popup and a shared error reaction. The popup is
 * built in the constructor only when hasLoading is true, shown in onSubscribe, and dismissed in
 * onComplete or on error. Each error handled here calls AddressChangeUtils.onNetErrorChangeUrl
 * and, unless suppressed, shows a toast through Zuts with the code and message.
 */
package com.lanrotia.ownersideproject.network.subscriber;

import android.content.Context;

import com.lanrotia.ownersideproject.customview.LoadingPopWindown;
import com.lanrotia.ownersideproject.utils.AddressChangeUtils;
import com.lanrotia.ownersideproject.utils.Zuts;

import io.reactivex.disposables.Disposable;

public abstract class DialogObserver<T> extends BaseObserver<T> {
    private LoadingPopWindown mLoadingPopWindown;
    private boolean mHasLoading;
    private final Context mContext;

    /**
     * With hasLoading false the popup stays null, and each later show or dismiss is skipped.
     */
    public DialogObserver(Context context, boolean hasLoading) {
        super(context);
        mContext = context;
        this.mHasLoading = hasLoading;
        if (mHasLoading) {
            this.mLoadingPopWindown = new LoadingPopWindown(mContext);
        }
    }

    @Override
    protected void onBaseError(int resultCode, String errorMsg) {
        if (mHasLoading) {
            if (mLoadingPopWindown != null) {
                mLoadingPopWindown.dismiss();
            }
        }

        // Runs for each error BaseObserver reports, including server ApiException codes, before
        // the toast.
        AddressChangeUtils.getInstance().onNetErrorChangeUrl();
        Zuts.getInstance().showToast(resultCode,errorMsg);
    }

    /**
     * BaseObserver never calls this overload; a subclass calls it itself to skip the toast while
     * keeping the dismissal and URL-change steps.
     */
    protected void onBaseError(int resultCode, String errorMsg, boolean isShowToast) {
        if (mHasLoading) {
            if (mLoadingPopWindown != null) {
                mLoadingPopWindown.dismiss();
            }
        }
        AddressChangeUtils.getInstance().onNetErrorChangeUrl();
        if (isShowToast){
            Zuts.getInstance().showToast(resultCode,errorMsg);
        }

    }

    /**
     * Runs when a RetrofitManager helper subscribes, before any result arrives, so the popup shows
     * while the request is pending.
     */
    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        if (mHasLoading) {
            if (mLoadingPopWindown != null) {
                mLoadingPopWindown.show();
            }
        }
    }

    /**
     * onNext does not dismiss the popup, so it stays visible until the stream completes or fails.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        if (mHasLoading) {
            if (mLoadingPopWindown != null) {
                mLoadingPopWindown.dismiss();
            }
        }
    }
}
