/*
 * Shows the bidding hall for the user's current project. initDatas requests the project's offer
 * data only when a project ID is stored. The result toggles between the not-started layout, which
 * shows the start time, and the started layout, depending on whether offerStartTime has passed. A
 * non-200 response only shows its message as a toast.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.BiddingHallBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.DateUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BiddingHallActivity extends BaseActivity {

	@BindView(R.id.NewProjectTopPad)
	FrameLayout NewProjectTopPad;
	@BindView(R.id.NewProjectTitleBar)
	ZTTitleBar NewProjectTitleBar;
	@BindView(R.id.tv_jjkstime)
	TextView tv_jjkstime;
	@BindView(R.id.liner_wks)
	LinearLayout liner_wks;
	@BindView(R.id.liner_jjks)
	LinearLayout liner_jjks;

	@Override
	protected void initViews() {
		NewProjectTopPad.setPadding(0,getStatusBarHeight(this)==0?20:getStatusBarHeight(this),0,0);
		NewProjectTitleBar.setTitle("竞价大厅");
		NewProjectTitleBar.setModel(1);
		NewProjectTitleBar.setBack(true);

	}

	@Override
	protected int initLayout() {
		return R.layout.activity_bidding_hall;
	}

	/**
	 * Parses with the device's default time zone and locale. Any parse failure, including null
	 * input, returns null.
	 */
	public Date getDate(String date) {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sim.parse(date);
		} catch (Exception e) {

		}
		return null;
	}

	/**
	 * A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss". The zone is fixed at GMT+8, so
	 * a given server string maps to the same instant on any device. A string that doesn't match
	 * the pattern returns null.
	 */
	public static Date  parseServerTime(String serverTime, String sdf) {
		if (sdf == null || sdf.isEmpty()) {
			sdf = "yyyy-MM-dd HH:mm:ss";
		}
		SimpleDateFormat format = new SimpleDateFormat(sdf, Locale.CHINESE);
		format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		//GMT+8:00:北京时间
		Date date = null;
		try {
			date = format.parse(serverTime);
		} catch (Exception ignore) {
		}
		return date;
	}

	@Override
	protected void getEventinfo(Object msg) {

	}

	@Override
	protected void initDatas() {
		Date date = new Date(System.currentTimeMillis());
		// Without a stored project ID no request is made, and both layouts keep their XML
		// visibility.
		if (StringUtils.isNotNull(UserConfig.getInstance().getProjectID())){
			HttpManager.getInstance().getProjectOffer(mContext, UserConfig.getInstance().getProjectID(), new DialogObserver<String>(mContext, false) {
				@Override
				protected void onBaseNext(String s) {
					BiddingHallBean bannerBean = new Gson().fromJson(s,BiddingHallBean.class);
					// Only code 200 reads bannerBean.data. Any other code shows the server message
					// and leaves the layouts unchanged.
					if (bannerBean.code == 200) {

						// An unparseable offerStartTime reaches dateBeforsssNow as null. A start
						// still ahead shows the not-started layout with the start time, a start
						// already passed shows the started one.
						if (!DateUtils.dateBeforsssNow(parseServerTime(bannerBean.data.offerStartTime,""))){
							liner_wks.setVisibility(View.VISIBLE);
							liner_jjks.setVisibility(View.GONE);
							tv_jjkstime.setText("报价开始时间："+ bannerBean.data.offerStartTime);
						}else {
							liner_jjks.setVisibility(View.VISIBLE);
							liner_wks.setVisibility(View.GONE);
						}
					}else {
						ToastUtils.show(bannerBean.message);
					}
				}
			});
		}
	}

	@Override
	protected void setListeners() {

	}

	@Override
	protected void onWifiChangeTo4G() {

	}

	@Override
	protected void onNotNetwork() {

	}

	@Override
	protected void on4GChangeToWifi() {

	}

	@Override
	protected void initIntent() {
	}

	@Override
	protected void setProgress() {

	}
}
