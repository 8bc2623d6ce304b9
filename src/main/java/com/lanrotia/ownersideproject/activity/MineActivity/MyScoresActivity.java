/*
 * Requests getPointInfo once on start and shows the reply's data field. A JSON object is rendered
 * as one "key：value" line per entry in tv_ScoresInfo. Any other non-null value is written as text
 * to tv_ScoresNum. A non-200 code shows the server message, and unparseable replies are only
 * printed.
 */
package com.lanrotia.ownersideproject.activity.MineActivity;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 我的积分: shows what getPointInfo returns. A plain value is the balance; an object is listed
 * field by field.
 */
public class MyScoresActivity extends BaseActivity {
    private FrameLayout MyScoresTopPad;
    private ZTTitleBar MyScoresTitleBar;
    private TextView tv_ScoresNum;
    private TextView tv_ScoresInfo;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_scores;
    }

    @Override
    protected void getEventinfo(Object mStickyData) {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        MyScoresTopPad = findViewById(R.id.MyScoresTopPad);
        MyScoresTitleBar = findViewById(R.id.MyScoresTitleBar);
        tv_ScoresNum = findViewById(R.id.tv_ScoresNum);
        tv_ScoresInfo = findViewById(R.id.tv_ScoresInfo);
        MyScoresTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        MyScoresTitleBar.setTitle("我的积分");
        MyScoresTitleBar.setModel(1);
        MyScoresTitleBar.setBack(true);
    }

    @Override
    protected void initDatas() {
        HttpManager.getInstance().getPointInfo(mContext, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // A failing code stops here; optString yields an empty string when "message"
                    // is missing, so the toast may be blank.
                    if (obj.getInt("code") != 200) {
                        ToastUtils.show(obj.optString("message"));
                        return;
                    }
                    // opt returns null for a missing key and JSONObject.NULL for an explicit JSON
                    // null; both are left unshown by the branches below.
                    Object data = obj.opt("data");
                    if (data instanceof JSONObject) {
                        JSONObject info = (JSONObject) data;
                        StringBuilder sb = new StringBuilder();
                        // Lines follow the order in which JSONObject yields its keys; for example,
                        // data {"total":120} becomes "total：120", and the trim drops the trailing
                        // newline.
                        Iterator<String> keys = info.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            sb.append(key).append("：").append(info.opt(key)).append("\n");
                        }
                        tv_ScoresInfo.setText(sb.toString().trim());
                    } else if (data != null && data != JSONObject.NULL) {
                        tv_ScoresNum.setText(String.valueOf(data));
                    }
                } catch (Exception e) {
                    // Any JSON error is printed, and both views keep their layout text.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onNotNetwork() {

    }
}
