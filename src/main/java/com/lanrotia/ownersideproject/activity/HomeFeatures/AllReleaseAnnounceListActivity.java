/*
 * Shows the announcements of one project in a list. The project is the one being viewed when the
 * "chonie" extra is 1, and the user's own project otherwise. initIntent reads the extra and
 * initViews picks projectID, prepares the empty view and builds the adapter. initDatas then
 * fetches the announcements and replaces the shared mdatas list in place. Tapping a row opens the
 * release or details screen. The reminder icon, shown only for a viewed project, opens a dialog
 * that sends a reminder request. initViews must run before initDatas, because requestOrderList
 * uses the adapter that initData creates.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.AllReleseAnnounceListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.AllAnnounceListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class AllReleaseAnnounceListActivity extends BaseActivity {

	@BindView(R.id.ReleaseAnnounceTopPad)
	FrameLayout ReleaseAnnounceTopPad;
	@BindView(R.id.ReleaseAnnounceTitleBar)
	ZTTitleBar ReleaseAnnounceTitleBar;
	@BindView(R.id.recyc_MyProject)
	RecyclerView recyc_MyProject;
	@BindView(R.id.allOrderRefresh)
	SmartRefreshLayout mSmartRefresh;

	/**
	 * Built once in initData over mdatas, so every later change to mdatas only needs a notify call
	 * on this adapter.
	 */
	private AllReleseAnnounceListAdapter myProjectAdapter;
	private int page = 1;
	private View footerView;

	/**
	 * Backing list shared with the adapter, which keeps this same reference. Responses clear and
	 * refill it instead of replacing it, and click handlers read it by position at click time.
	 */
	private List<AllAnnounceListBean.DataBean> mdatas = new ArrayList<>();
	private String projectID;

	@BindView(R.id.tv_releseAnn)
	TextView tv_releseAnn;
	@BindView(R.id.iv_tz)
	ImageView iv_tz;
	/**
	 * Set only by initIntent. It decides which stored project ID initViews loads and whether the
	 * reminder icon is visible.
	 */
	private int chonie;//0：自己的项目；1：查看的项目

	@Override
	protected void initViews() {
		// Pads the top by the status bar height so the title bar sits below it. A reported height
		// of 0 falls back to 20 px.
		ReleaseAnnounceTopPad.setPadding(0,getStatusBarHeight(this)==0?20:getStatusBarHeight(this),0,0);
		ReleaseAnnounceTitleBar.setTitle("公告列表");
		ReleaseAnnounceTitleBar.setModel(1);
		ReleaseAnnounceTitleBar.setBack(true);
		if (chonie == 1){
			projectID = UserConfig.getInstance().getLookProjectID();
			iv_tz.setVisibility(View.VISIBLE);
		}else {
			projectID = UserConfig.getInstance().getProjectID();
			iv_tz.setVisibility(View.GONE);
		}

		// mEmptyView is inherited. It is inflated only when still null, so a repeated initViews
		// reuses the existing view and its "暂无公告" text.
		if (mEmptyView == null) {
			mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
			TextView textView = mEmptyView.findViewById(R.id.tvEmpty);
			textView.setText("暂无公告");
		}

		initData();

	}

	@Override
	protected void getEventinfo(Object o) {

	}

	@Override
	protected int initLayout() {
		return R.layout.activity_all_release_announce_list;
	}

	@Override
	protected void initDatas() {
		requestOrderList();
	}

	@Override
	protected void setListeners() {

	}

	private void initData() {
		footerView = View.inflate(mContext, R.layout.order_footer_item, null);
		recyc_MyProject.setLayoutManager(new LinearLayoutManager(getContext()));
		myProjectAdapter = new AllReleseAnnounceListAdapter(R.layout.allannounce_list_item_layout, mdatas);
		recyc_MyProject.setAdapter(myProjectAdapter);
	}

	/**
	 * Loads every announcement of projectID in one request, with no paging. A non-empty result
	 * replaces the list. A null or empty result clears it, sets the empty view and adds the footer
	 * once. The item click listener is attached right after the request starts, without waiting
	 * for the response.
	 */
	private void requestOrderList() {
		HttpManager.getInstance().getallbyprojectid(mContext,projectID, new DialogObserver<String>(mContext, true) {
			@Override
			protected void onBaseNext(String s) {
				// Ends the refresh state with code 0 first. The empty branches below then call it
				// again with code 2.
				Zuts.getInstance().refreshFinshData(mSmartRefresh, 0);
				AllAnnounceListBean bean = new Gson().fromJson(s, AllAnnounceListBean.class);
				if (bean.data != null) {
					myProjectAdapter.removeAllFooterView();
					// Cleared even when the new data is empty, so stale announcements never stay
					// beside the empty view.
					mdatas.clear();
					if (bean.data != null && bean.data.size() > 0) {
						mdatas.addAll(bean.data);
					} else {
						Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
						myProjectAdapter.setEmptyView(mEmptyView);
						setAdapterFooter();
					}
					myProjectAdapter.notifyDataSetChanged();
				} else {
					Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
					myProjectAdapter.setEmptyView(mEmptyView);
					setAdapterFooter();
				}


			}
		});

		// Registered on every call. Because it reads mdatas when a click happens, it always sees
		// the latest list.
		ClickItemOrderNum();
	}

	//点击公告进入详情
	private void ClickItemOrderNum() {
		myProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
			// The screen opens only when isFastClick returns true: a draft (shbj "0") reopens in the
			// release screen with its type and id, any other announcement shows its details.
			if (ClickUtil.isFastClick()) {
				String shbj = mdatas.get(position).shbj;
				String gglxCode = mdatas.get(position).gglxCode;
				String gglxName = mdatas.get(position).gglxName;
				String id = mdatas.get(position).id;

				Intent intent = new Intent(mContext, "0".equals(shbj) ? ReleaseAnnounceActivity.class : ReleaseAnnounceDetailsActivity.class);
				intent.putExtra("gglxCode",gglxCode);
				intent.putExtra("gglxName",gglxName);
				// Every row passes the same ReleseType "1", whichever screen is opened.
				intent.putExtra("ReleseType", "1");
				intent.putExtra("ggId", id);
				startActivity(intent);
			}
		});
	}

	//获取屏幕宽度
	private int getScreenWidth(){
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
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

	/**
	 * Wires the reminder icon to the dialog. The icon is visible only when chonie is 1, so only a
	 * viewed project can trigger the reminder.
	 */
	@Override
	protected void setProgress() {
		iv_tz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				pupDialog("提醒代理发布公告");
			}
		});
	}

	private boolean isShowFloatImage = true;
	private long upTime;
	private Timer timer;

	//隐藏悬浮按钮
	private void hideFloatImage(int width){
		isShowFloatImage = false;
		TranslateAnimation translate = new TranslateAnimation(0, width, 0, 0);
		translate.setDuration(300);
		AlphaAnimation alpha = new AlphaAnimation(1, 0.5f);
		alpha.setDuration(300);
		AnimationSet set = new AnimationSet(true);
		set.setFillAfter(true);
		set.addAnimation(translate);
		set.addAnimation(alpha);
		iv_tz.startAnimation(set);
	}
	//显示悬浮按钮，3秒后自动隐藏
	private void showFloatImage(int width){
		isShowFloatImage = true;
		TranslateAnimation translate = new TranslateAnimation(width, 0, 0, 0);
		translate.setDuration(300);
		AlphaAnimation alpha = new AlphaAnimation(0.5f, 1);
		alpha.setDuration(300);
		AnimationSet set = new AnimationSet(true);
		set.setFillAfter(true);
		set.addAnimation(translate);
		set.addAnimation(alpha);
		iv_tz.startAnimation(set);

		if (isShowFloatImage) {
			upTime = System.currentTimeMillis();
			timer = new Timer();
			timer.schedule(new FloatTask(), 3000);
		}
	}

	/**
	 * Runs on the Timer's background thread, so the hide animation is posted to the UI thread,
	 * where views may be touched.
	 */
	private class FloatTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					hideFloatImage(100);
				}
			});
		}
	}

	/**
	 * Builds a custom reminder dialog with msg as its body. The custom view is set after show(),
	 * because showing an AlertDialog installs its own layout, which would replace a view set
	 * earlier. Both buttons dismiss the dialog, and the confirm button also sends the reminder.
	 */
	private void pupDialog(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
		View view = LayoutInflater.from(getContext()).inflate(R.layout.pup_tishi_layout, null);
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		dialog.setContentView(view);
		TextView add_title = (TextView) view.findViewById(R.id.add_title);
		TextView add_and_edit_adress_title = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
		TextView add_and_edit_adress_close = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
		TextView add_and_edit_adress_true = (TextView) view.findViewById(R.id.add_and_edit_adress_true);
		add_title.setText("提醒代理");
		add_and_edit_adress_true.setText("提醒");
		add_and_edit_adress_title.setText(msg);



		add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dialog != null) {
					dialog.dismiss();
				}

				// Sends the viewed project's name and phone from UserConfig. The dialog is already
				// dismissed, so the result appears only as a toast.
				HttpManager.getInstance().sendDaiLiGG(mContext, UserConfig.getInstance().getLookProjectName(), UserConfig.getInstance().getLookPhone(), new DialogObserver<String>(mContext, false) {
					@Override
					protected void onBaseNext(String s) {
						try {
							JSONObject object = new JSONObject(s);

							// Code 200 means success; otherwise the server message is shown, or
							// "异常" when it is empty. A parse failure is printed and also shows
							// "异常".
							if (object.getInt("code") == 200) {
								ToastUtils.show("已提醒");
							} else {
								String message = object.getString("message");
								if (StringUtils.isNotNull(message)) {
									ToastUtils.show(message);
								} else {
									ToastUtils.show("异常");
								}
							}

						} catch (Exception e) {
							e.printStackTrace();
							ToastUtils.show("异常");
						}

					}
				});
			}
		});

		add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Adds the footer only when none is attached. Repeated empty responses therefore never stack
	 * several footers.
	 */
	private void setAdapterFooter() {
		if (myProjectAdapter.getFooterLayoutCount() == 0) {
			myProjectAdapter.addFooterView(footerView);
		}
	}

	/**
	 * A missing "chonie" extra yields 0, which selects the user's own project.
	 */
	@Override
	protected void initIntent() {
		Intent intent = getIntent();
		chonie = intent.getIntExtra("chonie",0);
	}
}
