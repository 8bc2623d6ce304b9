/*
 * Drives the home screen: a rotating image banner and a scrolling notice line loaded from the
 * server, a selected-project label kept in step with stored settings and events, and a grid of
 * buttons routed to feature screens. initCircle runs the startup work: it checks the stored
 * project against the server, calls requestBannerList, and posts a location report to run 10
 * seconds later. Banner and notice clicks fetch a detail record whose actionId picks a toast, a
 * web page, a picture viewer, or a screen named through jupActivity. Several buttons open their
 * screen only when a project ID is stored, and otherwise show a prompt.
 */
package com.lanrotia.ownersideproject.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.sunfusheng.marqueeview.MarqueeView;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.RuntimeHelper;
import com.lanrotia.ownersideproject.activity.HomeFeatures.AllReleaseAnnounceListActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ChargeCalculationActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.CheckEnterpriseAndroidActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ClarificationActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.FilingActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LawsRegulationsActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookClarificationActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookFilingActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookOfferingDoActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.NewSelfProjectActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.OfferingDoActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ProxyLibraryActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.RegistrationReviewActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ReleaseAnnounceActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.SelectItemProjectActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.SelfCollectionProject;
import com.lanrotia.ownersideproject.activity.HomeFeatures.TenderDocumentActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ToolkitAnnouncementActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ToolkitOfferingActivity;
import com.lanrotia.ownersideproject.base.BaseFragment;
import com.lanrotia.ownersideproject.bean.BannerImgDetailsBean;
import com.lanrotia.ownersideproject.bean.HomeBannerListBean;
import com.lanrotia.ownersideproject.bean.MarqueeDetailsBean;
import com.lanrotia.ownersideproject.bean.MyProjectOneBean;
import com.lanrotia.ownersideproject.bean.NoticesListBean;
import com.lanrotia.ownersideproject.bean.ProjectNameBean;
import com.lanrotia.ownersideproject.customview.RoundedImageView;
import com.lanrotia.ownersideproject.customview.round_banner.ImageLoaderInterface;
import com.lanrotia.ownersideproject.customview.round_banner.OnBannerListener;
import com.lanrotia.ownersideproject.customview.round_banner.RoundBanner;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.JumpUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UIManager;
import com.lanrotia.ownersideproject.utils.UserConfig;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bound to the looper of the thread that constructs the fragment; it holds the delayed
     * location report, which onDestroy removes.
     */
    Handler handler = new Handler();
    /**
     * Filled by ButterKnife view binding, so it is null until the binding has run.
     */
    @BindView(R.id.mBanner)
    RoundBanner mBanner;
    @BindView(R.id.tvMsg)
    MarqueeView marqueeText;
    @BindView(R.id.m_sy_Pad)
    FrameLayout m_sy_Pad;
    @BindView(R.id.tv_SelectProjectName)
    TextView tv_SelectProjectName;

    /**
     * Banner entries with imgType "0", in the same order as the image URLs given to the banner, so
     * a click position indexes straight into this list.
     */
    List<HomeBannerListBean.DataBean> mImgImabnnerList = new ArrayList<>();//图片
    /**
     * Entries with imgType "1", split out of the same banner response.
     */
    List<HomeBannerListBean.DataBean> mImgPopList = new ArrayList<>();//弹窗

    /**
     * Read once in initCircle; onClick builds its web URL from that value, not from a fresh read.
     */
    private String token;

    /**
     * Stores the title under the "title" argument key; initArguments here reads nothing from the
     * bundle.
     */
    public static HomeFragment newInstance(String title) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    public void onDestroy() {
        // Removing every pending callback stops the 10-second location report from running after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initCircle() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Top padding is the status bar height, or 20 px when that height reads as 0. For example,
        // a height of 63 gives padding 63, and a height of 0 gives 20.
        m_sy_Pad.setPadding(0, getStatusBarHeight(getActivity()) == 0 ? 20 : getStatusBarHeight(getActivity()), 0, 0);

        token = UserConfig.getInstance().getToken();

        // Kept in a final local so the response callback below can put it on the label.
        final String ProjectName = UserConfig.getInstance().getLookProjectName();

        // With no stored name, no server check is made and the label is left unchanged.
        if (StringUtils.isNotNull(ProjectName)) {
            // Looks the stored project up by its ID; the label is set only when the server returns
            // data for it.
            HttpManager.getInstance().getByProjectId(mActivity, UserConfig.getInstance().getLookProjectID(), new DialogObserver<String>(mActivity, false) {
                @Override
                protected void onBaseNext(String s) {
                    MyProjectOneBean bean = GsonUtil.getBean(s, MyProjectOneBean.class);
                    // A null data field means no project came back, so every stored project
                    // setting is blanked and the label is not set.
                    if (bean.data==null){
                        UserConfig.getInstance().putBiddingMode("");
                        UserConfig.getInstance().putProjectName("");
                        UserConfig.getInstance().putProjectID("");
                        UserConfig.getInstance().putBiddingTypeId("");
                        UserConfig.getInstance().putIndustryId("");
                        UserConfig.getInstance().putChooseProjectArea("");
                        UserConfig.getInstance().putMaterialsStatus("");
                        UserConfig.getInstance().putGKMaterialsStatus("");
                        UserConfig.getInstance().putProjectHTML1("");
                        UserConfig.getInstance().putProjectHTML2("");
                        UserConfig.getInstance().putProjectHTML3("");
                        UserConfig.getInstance().putProjectHTML4("");

                    }else {
                        tv_SelectProjectName.setText(ProjectName);
                    }
                }
            });


        }
        // Banner and notice requests start at once; only the location report is delayed.
        requestBannerList();
        // Runs once, 10000 ms after startup, and reads RuntimeHelper.location at that later
        // moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // location is read as four entries, indexes 0 to 3. A null array sends empty
                // strings for all four, while a non-null array whose first entry is null sends no
                // report at all.
                if (RuntimeHelper.location != null) {//判断用户的位置信息是否收集成功
                    if (RuntimeHelper.location[0] != null) {
                        // The response body is ignored; the call only uploads location and phone.
                        HttpManager.getInstance().saveLoginOrUpdate(mActivity, RuntimeHelper.location[0], RuntimeHelper.location[1], RuntimeHelper.location[2], RuntimeHelper.location[3], UserConfig.getInstance().getPhone(), new DialogObserver<String>(mActivity, false) {
                            @Override
                            protected void onBaseNext(String s) {
                            }
                        });
                    }
                } else {
                    HttpManager.getInstance().saveLoginOrUpdate(mActivity, "", "", "", "", UserConfig.getInstance().getPhone(), new DialogObserver<String>(mActivity, false) {
                        @Override
                        protected void onBaseNext(String s) {
                        }
                    });
                }
            }
        }, 10000);


    }

    @Override
    protected void getEventinfo(Object obj) {
        // Only ProjectNameBean events are handled; null and other event types are ignored.
        if (obj != null) {
            if (obj instanceof ProjectNameBean) {
                String projectName = ((ProjectNameBean) obj).getProjectName();
                // Empty names are skipped, so an event cannot blank the label.
                if (StringUtils.isNotNull(projectName)) {
                    tv_SelectProjectName.setText(projectName);
                }

            }
        }

    }

    private void requestBannerList() {
        HttpManager.getInstance().BannerList(mActivity, new DialogObserver<String>(mActivity, false) {
            @Override
            protected void onBaseNext(String s) {
                // Parsing and banner setup share one try, so any exception thrown here is
                // swallowed and the banner is not started.
                try {
                    Gson gson = new Gson();
                    HomeBannerListBean bannerListBean = gson.fromJson(s, HomeBannerListBean.class);
                    // These local lists shadow the mBanner field, which is reached below as
                    // HomeFragment.this.mBanner.
                    List<String> mBanner = new ArrayList<>();
                    List<String> mBannerTitle = new ArrayList<>();
                    if (bannerListBean.data.size() > 0) {
                        // Both lists are cleared only when new entries arrive, so the click list
                        // is rebuilt together with the new image list.
                        mImgImabnnerList.clear();
                        mImgPopList.clear();
                        for (int i = 0; i < bannerListBean.data.size(); i++) {
                            // imgType "0" goes to the banner and "1" to the pop-up list; other
                            // values are dropped. For example, types [0, 1, 0] give banner
                            // positions 0 and 1, which map to response entries 0 and 2.
                            if (bannerListBean.data.get(i).imgType.equals("0")) {
                                mBanner.add(bannerListBean.data.get(i).url);
                                // One empty title per image keeps the title list the same length
                                // as the URL list.
                                mBannerTitle.add("");
                                mImgImabnnerList.add(bannerListBean.data.get(i));
                            } else if (bannerListBean.data.get(i).imgType.equals("1")) {//弹窗
                                mImgPopList.add(bannerListBean.data.get(i));
                            }
                        }
                    } else {
                        // With no entries, one fixed image URL is shown and nothing is added to
                        // mImgImabnnerList, so the click check below finds no entry for it.
                        mBanner.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fa0.att.hudong.com%2F52%2F62%2F31300542679117141195629117826.jpg&refer=http%3A%2F%2Fa0.att.hudong.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1613735611&t=6820c191bb7a2a9491b7118d6fdc0725");
                        mBannerTitle.add("");
                    }
                    initBanner(HomeFragment.this.mBanner, mBanner, mBannerTitle, new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // A click goes on only when ClickUtil.isFastClick() returns true and
                            // banner entries exist; position is the banner's index into
                            // mImgImabnnerList.
                            if (ClickUtil.isFastClick() && mImgImabnnerList.size() > 0) {
                                HttpManager.getInstance().getBannerImgDetails(mActivity, mImgImabnnerList.get(position).id, new DialogObserver<String>(mActivity, false) {
                                    @Override
                                    protected void onBaseNext(String s) {
                                        BannerImgDetailsBean bannerDetails = new Gson().fromJson(s, BannerImgDetailsBean.class);
                                        if (bannerDetails.data != null) {
                                            // actionId "1" shows actionParam as a toast, "2" opens
                                            // it as a web page, "3" shows it as a picture, and "4"
                                            // treats it as a screen name for jupActivity. Any
                                            // other value does nothing.
                                            if (bannerDetails.data.actionId.equals("1")) {
                                                ToastUtils.show(bannerDetails.data.actionParam);
                                            } else if (bannerDetails.data.actionId.equals("2")) {
                                                JumpUtils.jumpHomeSignReviewH5(mActivity, bannerDetails.data.actionParam, "announcement_key", false, false);

                                            } else if (bannerDetails.data.actionId.equals("3")) {
                                                // Appending "?" and the current milliseconds gives
                                                // each open a different URL, e.g. a.jpg becomes
                                                // a.jpg?1234567890.
                                                JumpUtils.jumpBigPictureAct(mActivity, bannerDetails.data.actionParam + "?" + System.currentTimeMillis(), false);
                                            } else if (bannerDetails.data.actionId.equals("4")) {
                                                String actionParam = bannerDetails.data.actionParam;
                                                jupActivity(actionParam);
                                            }
                                        }
                                    }
                                });


                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });

        //获取消息列表的接口
        HttpManager.getInstance().getnoticesList(mActivity, new DialogObserver<String>(mActivity, false) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    Gson gson = new Gson();
                    NoticesListBean noticesListBean = gson.fromJson(s, NoticesListBean.class);
                    List<String> nList = new ArrayList<>();
                    // Titles are added in response order, so marquee position i matches data entry
                    // i. With no notices, one fixed slogan line is shown instead.
                    if (noticesListBean.data.size() > 0) {
                        nList.clear();
                        for (int i = 0; i < noticesListBean.data.size(); i++) {
                            nList.add(noticesListBean.data.get(i).title);
                        }
                    } else {
                        nList.add("招标投标从此简单便捷");
                    }

                    // Scrolling starts before the click listener is attached; both use the same
                    // parsed response.
                    marqueeText.startWithList(nList);


                    marqueeText.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, TextView textView) {
                            // The size check keeps a click on the fallback slogan, which has no
                            // record, from sending a request.
                            if (noticesListBean.data.size() > 0) {

                                HttpManager.getInstance().getMarqueeDetails(mActivity, noticesListBean.data.get(position).id, new DialogObserver<String>(mActivity, false) {
                                    @Override
                                    protected void onBaseNext(String s) {
                                        MarqueeDetailsBean marqueeDetails = new Gson().fromJson(s, MarqueeDetailsBean.class);
                                        if (marqueeDetails.data != null) {

                                            // Same actionId routing as the banner: toast, web
                                            // page, time-stamped picture URL, or a named screen
                                            // through jupActivity.
                                            if (marqueeDetails.data.actionId.equals("1")) {
                                                ToastUtils.show(marqueeDetails.data.actionParam);
                                            } else if (marqueeDetails.data.actionId.equals("2")) {
                                                JumpUtils.jumpHomeSignReviewH5(mActivity, marqueeDetails.data.actionParam, "announcement_key", false, false);

                                            } else if (marqueeDetails.data.actionId.equals("3")) {
                                                JumpUtils.jumpBigPictureAct(mActivity, marqueeDetails.data.actionParam + "?" + System.currentTimeMillis(), false);
                                            } else if (marqueeDetails.data.actionId.equals("4")) {
                                                String actionParam = marqueeDetails.data.actionParam;
                                                jupActivity(actionParam);
                                            }
                                        }

                                    }
                                });


                            }
                        }
                    });


                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Maps a screen name to a feature activity; names not listed do nothing. "NewProjectActivity"
     * opens NewSelfProjectActivity with entrustType "1" and chonie 1, the same extras the new
     * self-run project button sends.
     */
    private void jupActivity(String actionParam) {
        if (actionParam.equals("NewProjectActivity")) {
            Intent intent = new Intent(mActivity, NewSelfProjectActivity.class);
            intent.putExtra("entrustType", "1");
            intent.putExtra("chonie", 1);
            startActivity(intent);
        } else if (actionParam.equals("CheckEnterpriseActivity")) {
            //一键验证企业信息
            UIManager.turnToAct(getContext(), CheckEnterpriseAndroidActivity.class);

        } else if (actionParam.equals("RegistrationReviewActivity")) {
            //报名审查
            UIManager.turnToAct(getContext(), RegistrationReviewActivity.class);

        } else if (actionParam.equals("ReleaseAnnounceActivity")) {
            //一键发布公告
            UIManager.turnToAct(getContext(), ReleaseAnnounceActivity.class);

        } else if (actionParam.equals("ChargeCalculationActivity")) {
            //一键收费计算
            UIManager.turnToAct(getContext(), ChargeCalculationActivity.class);

        } else if (actionParam.equals("ClarificationActivity")) {
            //一键澄清文件
            UIManager.turnToAct(getContext(), ClarificationActivity.class);

        } else if (actionParam.equals("FilingActivity")) {
            //专家在线备案
            UIManager.turnToAct(getContext(), FilingActivity.class);

        } else if (actionParam.equals("LawsRegulationsActivity")) {
            //法律法规库
            UIManager.turnToAct(getContext(), LawsRegulationsActivity.class);

        } else if (actionParam.equals("OfferingDoActivity")) {
            //一键发布标书
            UIManager.turnToAct(getContext(), OfferingDoActivity.class);

        } else if (actionParam.equals("TenderDocumentActivity")) {
            //编制招标文件
            UIManager.turnToAct(getContext(), TenderDocumentActivity.class);

        }
    }

    /**
     * 初始化Banner
     */
    private void initBanner(RoundBanner mBanner, List<String> mImgUrls, List<String> mImgTitle, OnBannerListener onBannerListener) {
        // Style 6 and indicator gravity 7 are passed through as given; slides change every 3000
        // ms.
        mBanner.setBannerStyle(6);
        // Slides are created and filled by CustomRoundedImageLoader below, so each one is a
        // rounded view loaded by Glide.
        mBanner.setImageLoader(new CustomRoundedImageLoader());
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(7);
        mBanner.setImages(mImgUrls);
        mBanner.setOnBannerListener(onBannerListener);
        mBanner.setBannerTitles(mImgTitle);
        // start() comes last so it sees the images, titles, loader and listener set above.
        mBanner.start();
    }

    /**
     * ButterKnife routes clicks on the listed ids here; each case acts only when
     * ClickUtil.isFastClick() returns true.
     */
    @Override
    @OnClick({R.id.CheckEnterprise, R.id.OneClickExpert, R.id.m_sy_Checkmargin, R.id.m_sy_SignReview, R.id.tv_ChargeCalculation, R.id.tv_bidEvaluation, R.id.tv_Announcement, R.id.m_sy_Consultation, R.id.m_sy_clarification, R.id.tv_Offering, R.id.tv_SelectProject, R.id.tv_Newselfproject, R.id.tv_Newcommissproject, R.id.m_sy_announcement, R.id.m_sy_releaseDocuments, R.id.all_LawsRegulations, R.id.m_sy_Bidding, R.id.m_sy_Opentender, R.id.m_sy_Invitebidding, R.id.My_BiddingPlatform, R.id.MyExpertLibrary})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.My_BiddingPlatform:
                //招标平台
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(mActivity, ProxyLibraryActivity.class);
                    // The two buttons open the same ProxyLibraryActivity, told apart by entType
                    // "1" or "2".
                    intent.putExtra("entType", "1");
                    startActivity(intent);
                }

                break;
            case R.id.MyExpertLibrary:
                //代理人
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(mActivity, ProxyLibraryActivity.class);
                    intent.putExtra("entType", "2");
                    startActivity(intent);
                }

                break;
            case R.id.CheckEnterprise:
                //一键验证企业信息
                if (ClickUtil.isFastClick()) {
                    UIManager.turnToAct(getContext(), CheckEnterpriseAndroidActivity.class);
                }
                break;
            case R.id.OneClickExpert:
                //专家在线备案
                if (ClickUtil.isFastClick()) {
                    // A non-empty stored project ID is needed before the screen opens; otherwise a
                    // toast asks the user to pick a project first. The same check guards five
                    // other cases below.
                    if (StringUtils.isNotNull(UserConfig.getInstance().getLookProjectID())) {
                        UIManager.turnToAct(getContext(), LookFilingActivity.class);
                    } else {
                        ToastUtils.show("请选择项目后查看");
                    }

                }
                break;
            case R.id.m_sy_Checkmargin:
                //一键资格审查
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(UserConfig.getInstance().getLookProjectID())) {
                        // The session token and project ID are passed as query parameters after
                        // the # route, e.g. #/Qualifications?sessionId=T&id=42.
                        JumpUtils.jumpHomeSignReviewH5(mActivity, "https://www.tender-portal.example/wxgzh/dists/index.html" + "#/Qualifications?sessionId=" + token + "&id=" + UserConfig.getInstance().getLookProjectID(), "一键资格审查", false, false);
                    } else {
                        ToastUtils.show("请选择项目后查看");
                    }
                }
                break;
            case R.id.m_sy_SignReview:
                //一键报名审查
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(UserConfig.getInstance().getLookProjectID())) {
                        JumpUtils.jumpRegistrationReview(mActivity, false, false, 0);
                    } else {
                        ToastUtils.show("请选择项目后查看");
                    }
                }
                break;
            case R.id.tv_ChargeCalculation:
                //一键收费计算
                if (ClickUtil.isFastClick()) {
                    UIManager.turnToAct(getContext(), ChargeCalculationActivity.class);
                }
                break;
            case R.id.tv_bidEvaluation:
                //编制招标文件
                if (ClickUtil.isFastClick()) {
                    UIManager.turnToAct(getContext(), TenderDocumentActivity.class);
                }
                break;

            case R.id.tv_Announcement:
                //发布公告
                if (ClickUtil.isFastClick()) {
                    UIManager.turnToAct(getContext(), ToolkitAnnouncementActivity.class);
                }
                break;
            case R.id.m_sy_Consultation:
                //一键咨询
                if (ClickUtil.isFastClick()) {

                    Intent intent = new Intent(mActivity, SelfCollectionProject.class);
                    // Four buttons share SelfCollectionProject and are told apart by type "1" to
                    // "4".
                    intent.putExtra("type", "4");
                    startActivity(intent);
                }
                break;
            case R.id.m_sy_clarification:
                //一键澄清文件
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(UserConfig.getInstance().getLookProjectID())) {
                        UIManager.turnToAct(getContext(), LookClarificationActivity.class);
                    } else {
                        ToastUtils.show("请选择项目后查看");
                    }

                }
                break;
            case R.id.tv_Offering:
                //一键编制USBKey文件包
                if (ClickUtil.isFastClick()) {
                    UIManager.turnToAct(getContext(), ToolkitOfferingActivity.class);
                }
                break;
            case R.id.tv_SelectProject:
                //选择事由项目
                if (ClickUtil.isFastClick()) {
                    UIManager.turnToAct(getContext(), SelectItemProjectActivity.class);
                }
                break;
            case R.id.tv_Newselfproject:
                //新建自主项目
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(mActivity, NewSelfProjectActivity.class);
                    // entrustType is "1" here and "2" in the next case; chonie is 1 in both.
                    intent.putExtra("entrustType", "1");
                    intent.putExtra("chonie", 1);
                    startActivity(intent);

                }
                break;
            case R.id.tv_Newcommissproject:
                //新建委托项目
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(mActivity, NewSelfProjectActivity.class);
                    intent.putExtra("entrustType", "2");
                    intent.putExtra("chonie", 1);
                    startActivity(intent);
                }
                break;
            case R.id.m_sy_announcement:
                //公告
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(UserConfig.getInstance().getLookProjectID())) {
                        Intent intent = new Intent(mActivity, AllReleaseAnnounceListActivity.class);
                        // Passes chonie 1, the same extra the project-creation screens receive.
                        intent.putExtra("chonie", 1);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("请选择项目后查看!");
                    }
                }
                break;
            case R.id.m_sy_releaseDocuments:
                //投标文件
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(UserConfig.getInstance().getLookProjectID())) {
                        UIManager.turnToAct(getContext(), LookOfferingDoActivity.class);
                    } else {
                        ToastUtils.show("请选择项目后查看");
                    }

                }
                break;
            case R.id.all_LawsRegulations:
                //法律法规库
                if (ClickUtil.isFastClick()) {
                    UIManager.turnToAct(getContext(), LawsRegulationsActivity.class);
                }
                break;
            case R.id.m_sy_Bidding:
                //招标
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(mActivity, SelfCollectionProject.class);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                }
                break;
            case R.id.m_sy_Opentender:
                //开标定标
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(mActivity, SelfCollectionProject.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
            case R.id.m_sy_Invitebidding:
                //投标
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(mActivity, SelfCollectionProject.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * createImageView supplies a RoundedImageView. displayImage later receives that view and casts
     * it back to ImageView to load the path, here a banner URL string, through Glide.
     */
    private class CustomRoundedImageLoader implements ImageLoaderInterface {
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            Glide.with(context).load(path).into((ImageView) imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            return new RoundedImageView(context);
        }
    }
}
