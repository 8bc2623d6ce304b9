/*
 * Hub screen for one project category, chosen by the "type" extra, that shows one of three action
 * panels and routes each button to another screen. initIntent reads type before initViews uses it
 * to pick the panel and title, and for types 3 and 4 the label and icon of the hall button. The
 * current project name comes from UserConfig in onResume, so returning from
 * SelectSelfItemProjectActivity shows the project just picked; it also comes from
 * ZicaiProjectNameBean events passed to getEventinfo. Every button action runs only when
 * ClickUtil.isFastClick() returns true.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.ZicaiProjectNameBean;
import com.lanrotia.ownersideproject.dialog.SelectDialog;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.JumpUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UIManager;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.util.ArrayList;
import java.util.List;

public class SelfCollectionProject extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.FilingTitleBar)
  ZTTitleBar FilingTitleBar;
  @BindView(R.id.tv_ZicaiProjectName)
  TextView tv_SelectProjectName;
  @BindView(R.id.FilingTopPad)
  FrameLayout FilingTopPad;

  /**
   * Category code from the launching intent; it must be non-null before initViews compares it, and
   * the invitation dialog forwards it to ReleaseAnnounceActivity.
   */
  private String type;
  @BindView(R.id.linner_gk)
  LinearLayout linner_gk;
  @BindView(R.id.linner_yq)
  LinearLayout linner_yq;
  @BindView(R.id.linner_jj)
  LinearLayout linner_jj;
  @BindView(R.id.tv_jj_cs)
  TextView tv_jj_cs;
  @BindView(R.id.im_bian)
  ImageView im_bian;
  @BindView(R.id.Biddinghall)
  LinearLayout Biddinghall;

  @Override
  protected int initLayout() {
    return R.layout.activity_self_collection_project;
  }

  @Override
  protected void getEventinfo(Object event) {
    // Other event types are ignored, and a name that StringUtils.isNotNull rejects leaves the
    // current text.
    if (event != null) {
      if (event instanceof ZicaiProjectNameBean) {
        ZicaiProjectNameBean washMessage = (ZicaiProjectNameBean) event;
        final String projectName = washMessage.getProjectName();
        if (StringUtils.isNotNull(projectName)) {
          tv_SelectProjectName.setText(projectName);
        }
      }
    }
  }

  @Override
  protected void initIntent() {
    type = (getIntent().getStringExtra("type"));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every return to this screen, picking up a project the picker has just saved.
    String projectName = UserConfig.getInstance().getProjectName();
    if (StringUtils.isNotNull(projectName)) {
      tv_SelectProjectName.setText(projectName);
    }
  }

  @Override
  protected void initViews() {
    FilingTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
    // Type 1 shows the linner_gk panel and type 2 the linner_yq panel; types 3 and 4 share
    // linner_jj with a different title, label and icon. Any other value leaves all three panels
    // and the title as the layout defines them.
    if (type.equals("1")) {
      FilingTitleBar.setTitle("自采项目");
      linner_gk.setVisibility(View.VISIBLE);
      linner_yq.setVisibility(View.GONE);
      linner_jj.setVisibility(View.GONE);

    } else if (type.equals("2")) {
      linner_gk.setVisibility(View.GONE);
      linner_yq.setVisibility(View.VISIBLE);
      linner_jj.setVisibility(View.GONE);
      FilingTitleBar.setTitle("邀请项目");

    } else if(type.equals("3")) {
      linner_gk.setVisibility(View.GONE);
      linner_yq.setVisibility(View.GONE);
      linner_jj.setVisibility(View.VISIBLE);
      FilingTitleBar.setTitle("竞价项目");
      // The Biddinghall click compares against this label text to choose its target screen.
      tv_jj_cs.setText("竞价大厅");
      im_bian.setImageResource(R.drawable.jjdt);
    }else if(type.equals("4")) {
      linner_gk.setVisibility(View.GONE);
      linner_yq.setVisibility(View.GONE);
      linner_jj.setVisibility(View.VISIBLE);
      FilingTitleBar.setTitle("磋商谈判项目");
      tv_jj_cs.setText("谈判磋商室");
      im_bian.setImageResource(R.drawable.tpcss);
    }
    FilingTitleBar.setModel(1);
    FilingTitleBar.setBack(true);
  }

  @Override
  protected void initDatas() {

  }

  /**
   * Ids from the three panels share handlers where they do the same thing, e.g. OneClickExpert,
   * jjOneClickExpert and yqOneClickExpert all open FilingActivity.
   */
  @OnClick({R.id.tv_SelectProject,
      R.id.OneClickExpert, R.id.m_sy_SignReview,R.id.m_sy_Checkmargin, R.id.m_sy_releaseDocuments, R.id.m_sy_clarification, R.id.m_sy_announcement,
      R.id.jjOneClickExpert, R.id.m_jj_Checkmargin, R.id.m_jj_releaseDocuments, R.id.m_jj_clarification, R.id.Biddinghall,
      R.id.yqOneClickExpert, R.id.m_yq_Checkmargin, R.id.m_yq_releaseDocuments, R.id.m_yq_clarification,R.id.m_InvitationMake,R.id.m_InvitationSign})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_SelectProject:
        //选择已有项目
        if (ClickUtil.isFastClick()) {
          UIManager.turnToAct(getContext(), SelectSelfItemProjectActivity.class);
        }
        break;
      case R.id.OneClickExpert:
      case R.id.jjOneClickExpert:
      case R.id.yqOneClickExpert:
        if (ClickUtil.isFastClick()) {
          UIManager.turnToAct(getContext(), FilingActivity.class);
        }
        break;
      case R.id.m_sy_SignReview:
      case R.id.m_InvitationSign:
        //代理服务——报名审查
        if (ClickUtil.isFastClick()) {
          JumpUtils.jumpRegistrationReview(mContext, false, false,1);
        }
        break;

      case R.id.m_sy_Checkmargin:
      case R.id.m_jj_Checkmargin:
      case R.id.m_yq_Checkmargin:
        //一键资格审查
        if (ClickUtil.isFastClick()) {
          // Opens a web page whose query carries the session token and the project ID from
          // UserConfig, so it reflects whichever project the picker last saved.
          JumpUtils.jumpHomeSignReviewH5(mContext, String.format("https://www.procurement.example/wxgzh/dists/index.html#/Qualifications?sessionId=%s&id=%s",
             UserConfig.getInstance().getToken(), UserConfig.getInstance().getProjectID()),"一键资格审查",false ,false);
        }
        break;
      case R.id.m_sy_releaseDocuments:
      case R.id.m_jj_releaseDocuments:
      case R.id.m_yq_releaseDocuments:
        if (ClickUtil.isFastClick()) {
          UIManager.turnToAct(getContext(), OfferingDoActivity.class);
        }
        break;
      case R.id.Biddinghall:
        if (ClickUtil.isFastClick()) {
          // Dispatches on the label set in initViews: type 3 leads to BiddingHallActivity and type
          // 4 to NegotiationActivity; any other text does nothing.
          if(tv_jj_cs.getText().toString().trim().equals("竞价大厅")){
            UIManager.turnToAct(getContext(), BiddingHallActivity.class);
          }else if(tv_jj_cs.getText().toString().trim().equals("谈判磋商室")){
            UIManager.turnToAct(getContext(), NegotiationActivity.class);
          }

        }
        break;
      case R.id.m_InvitationMake:
        if (ClickUtil.isFastClick()) {
          // Order matters: the dialog reports the tapped entry's index, so 0 is the first entry
          // and 1 the second in the switch below.
          List<String> arrs = new ArrayList();
          arrs.add("邀请招标");
          arrs.add("发布公告");
          showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              // Both choices pass entrustType "2" and chonie 1; only the second also forwards
              // type.
              switch (position) {
                case 0:
                  Intent intent = new Intent(mActivity, InviteBiddingActivity.class);
                  intent.putExtra("entrustType", "2");
                  intent.putExtra("chonie", 1);
                  startActivity(intent);
                  break;
                case 1:
                  Intent intent1 = new Intent(mActivity, ReleaseAnnounceActivity.class);
                  intent1.putExtra("entrustType", "2");
                  intent1.putExtra("chonie", 1);
                  intent1.putExtra("type", type);
                  startActivity(intent1);
                  break;
              }
            }
          }, arrs);
        }
        break;
      case R.id.m_sy_clarification:
      case R.id.m_yq_clarification:
      case R.id.m_jj_clarification:
        //澄清文件
        if (ClickUtil.isFastClick()) {
          UIManager.turnToAct(getContext(), ClarificationActivity.class);
        }

        break;

      case R.id.m_sy_announcement:
        //公告发布
        if (ClickUtil.isFastClick()) {
          UIManager.turnToAct(getContext(), ReleaseAnnounceActivity.class);
        }
        break;

      default:
        break;
    }
  }


  /**
   * Builds the dialog on every call but shows it only while the activity exists and is not
   * finishing, so no window opens on a closing activity; the dialog is returned either way.
   */
  private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> arrs) {
    SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,
        listener, arrs);
    if (getActivity() != null && !getActivity().isFinishing()) {
      dialog.show();
    }
    return dialog;
  }



  @Override
  protected void onNotNetwork() {

  }

  @Override
  protected void on4GChangeToWifi() {

  }

  @Override
  protected void onWifiChangeTo4G() {

  }

  @Override
  protected void setListeners() {

  }

  @Override
  protected void setProgress() {

  }
}
