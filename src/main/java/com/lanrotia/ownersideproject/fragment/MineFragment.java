/*
 * Shows the account page: a name and phone number loaded from the server, the current cache size,
 * and menu entries. The entries share the app link, open a call dialog, clear the cache, log out,
 * or open other screens. initCircle turns off load-more, fills in the cache size and loads the
 * profile, and a RefreshMineBean event reloads the profile. Each menu action runs only when
 * ClickUtil.isFastClick returns true. Logout is reachable both directly and through a confirmation
 * dialog, and both paths go to the login screen when the reply code is 200.
 */
package com.lanrotia.ownersideproject.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.activity.MineActivity.AboutUsActivity;
import com.lanrotia.ownersideproject.activity.MineActivity.MyScoresActivity;
import com.lanrotia.ownersideproject.activity.MineActivity.OpinionBackActivity;
import com.lanrotia.ownersideproject.activity.MineActivity.PersonalInformationActivity;
import com.lanrotia.ownersideproject.base.BaseFragment;
import com.lanrotia.ownersideproject.bean.PersonalInformationBean;
import com.lanrotia.ownersideproject.bean.RefreshMineBean;
import com.lanrotia.ownersideproject.network.Api;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.CacheUtil;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.JumpUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UIManager;

import org.json.JSONObject;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.cacheTv)
    TextView cacheTv;
    @BindView(R.id.muNameTv)
    TextView muNameTv;
    @BindView(R.id.myPositionTv)
    TextView myPositionTv;
    /**
     * Kept as a field so the cancel button's listener can dismiss it; each PupDialog call replaces
     * it.
     */
    private Dialog dialog;


    /**
     * The title is stored in the arguments, but initArguments does not read it.
     */
    public static MineFragment newInstance(String title) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle arguments) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initCircle() {
        // Only load-more is switched off here; this file sets no refresh listener on the layout.
        smartrefresh.setEnableLoadMore(false);

        try {
            // The cache size is computed twice; "0 M" is shown when the result fails
            // StringUtils.isNotNull. Any exception is only logged and leaves the label unchanged.
            cacheTv.setText(StringUtils.isNotNull(CacheUtil.getTotalCacheSize(getContext())) ? CacheUtil.getTotalCacheSize(getContext()) : "0 M");
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestOrderList();
    }

    /**
     * Fetches the profile through agencyUser and fills the name and phone labels. The reply's code
     * is not checked; only the presence of data decides the outcome.
     */
    private void requestOrderList() {
        HttpManager.getInstance().agencyUser(mContext, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String beans) {
                PersonalInformationBean bean = new Gson().fromJson(beans, PersonalInformationBean.class);
                if (bean.getData() != null) {
                    // An empty name or phone leaves that label's previous text in place.
                    if (StringUtils.isNotNull(bean.data.realName)) {
                        muNameTv.setText(bean.data.realName);
                    }
                    if (StringUtils.isNotNull(bean.data.tel)) {
                        myPositionTv.setText(bean.data.tel);
                    }
                } else {
                    ToastUtils.show("信息资料错误");
                }

            }
        });

    }

    @Override
    protected void getEventinfo(Object obj) {
        if (obj != null) {
            if (obj instanceof RefreshMineBean) {
                requestOrderList();
            }
        }
    }

    /**
     * Asks for confirmation before logging out. The confirm button sends the request but does not
     * dismiss the dialog; on code 200 it jumps to login, otherwise it shows the reply's "message"
     * value. Parse errors are only logged.
     */
    private void PupDialog() {
        AlertDialog.Builder alertBuilders = new AlertDialog.Builder(getContext(), R.style.dialogstyle);
        View views = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        dialog = alertBuilders.create();
        dialog.setCanceledOnTouchOutside(true);
        // Shown before setContentView so the custom layout replaces AlertDialog's own content.
        dialog.show();
        dialog.setContentView(views);
        TextView title = (TextView) views.findViewById(R.id.add_and_edit_adress_title);
        TextView closes = (TextView) views.findViewById(R.id.add_and_edit_adress_close);
        TextView trues = (TextView) views.findViewById(R.id.add_and_edit_adress_true);
        title.setText("是否要注销登录?");
        trues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpManager.getInstance().logout(mContext, new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String o) {
                        try {
                            JSONObject jsonObject = new JSONObject(o);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                JumpUtils.jumpLogin(getContext(), true, "");
                            } else {
                                ToastUtils.show(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
        closes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    @OnClick({R.id.tvShareapp, R.id.tvContactCustomer, R.id.cleanCacheRes, R.id.quitLoginBack, R.id.tvMyScores,
            R.id.tvAddressManagement, R.id.tvOpinionBack, R.id.tvMyOn, R.id.logout})
    @Override
    public void onClick(View v) {
        // Every case returns early unless ClickUtil.isFastClick() returns true, so a rejected
        // click does nothing.
        switch (v.getId()) {
            case R.id.tvShareapp:  //分享app
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The share link from Api.BASE_SHARE_H5 is sent as plain text through the system
                // chooser.
                shareIntent.putExtra(Intent.EXTRA_TEXT, Api.BASE_SHARE_H5);
                startActivity(Intent.createChooser(shareIntent, "分享APP"));
                break;
            case R.id.tvContactCustomer: //联系客服
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                toTelPhone();
                break;
            case R.id.cleanCacheRes://清理缓存
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                CacheUtil.clearAllCache(getContext());
                // The label is set directly instead of recomputing the size after clearing.
                cacheTv.setText("0 M");
                ToastUtils.show("缓存清理成功");
                break;
            case R.id.quitLoginBack://退出登录
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // This entry logs out without a confirmation dialog; the reply handling matches
                // the one in PupDialog.
                HttpManager.getInstance().logout(mContext, new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String o) {
                        try {
                            JSONObject jsonObject = new JSONObject(o);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                JumpUtils.jumpLogin(getContext(), true, "");
                            } else {
                                ToastUtils.show(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.tvMyScores://我的积分
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                UIManager.turnToAct(mContext, MyScoresActivity.class);
                break;
            case R.id.tvAddressManagement://地址管理
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                UIManager.turnToAct(mContext, PersonalInformationActivity.class);
                break;
            case R.id.tvOpinionBack://意见反馈
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                UIManager.turnToAct(mContext, OpinionBackActivity.class);
                break;
            case R.id.tvMyOn://关于我们
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                UIManager.turnToAct(mContext, AboutUsActivity.class);
                break;
            case R.id.logout:
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                PupDialog();
                break;
        }
    }

    /**
     * Opens a bottom-anchored dialog with a dial button and a close button. ACTION_DIAL opens the
     * dialer with the number filled in and does not place the call itself.
     */
    private void toTelPhone() {
        AlertDialog.Builder alertBuilders = new AlertDialog.Builder(mActivity, R.style.dialogstyleQuantity);
        View views = LayoutInflater.from(mActivity).inflate(R.layout.tel_phone, null);
        final Dialog dialogg = alertBuilders.create();
        dialogg.setCanceledOnTouchOutside(true);
        dialogg.show();
        Window window = dialogg.getWindow();
        dialogg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The window's own attributes are written back unchanged after the gravity is set to the
        // bottom of the screen.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        dialogg.setContentView(views);
        TextView toPhone = (TextView) views.findViewById(R.id.totelphone);
        TextView toClosephone = (TextView) views.findViewById(R.id.toclosephone);
        toPhone.setText("呼叫 01012345678");
        toPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dial action runs only when isFastClick() returns true, and the dialog closes
                // only after the dialer is started. The close button below has no such check.
                if (ClickUtil.isFastClick()) {
                    Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:01012345678"));
                    startActivity(phoneIntent);
                    dialogg.dismiss();
                }
            }
        });
        toClosephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogg.dismiss();
            }
        });
    }
}
