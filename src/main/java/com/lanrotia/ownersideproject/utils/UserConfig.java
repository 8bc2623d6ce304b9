/*
 * Holds app-wide user and session state in one lazily created instance, and reads and writes
 * single preference values under fixed keys. Two kinds of storage sit side by side: the public
 * fields live only in memory on the shared instance, while each put/get pair hands its value to
 * SPUtil.getInstance() under a private key constant. Nothing in this class copies values between
 * the two; for example, putISfirst does not change the isFirst field, and putPhone does not change
 * the phone field. Callers get the object through getInstance and then use its fields or accessor
 * pairs directly.
 */
package com.lanrotia.ownersideproject.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class UserConfig {



    /**
     * These in-memory flags take these initial values when the instance is created; this class
     * never loads them from preferences.
     */
    public boolean IS_FIRST_LAUNCH = true;       // 首次启动
    public boolean isLogin = false;               // 用户是否登录
    public boolean isFirst = true;               //用户是否启动过app
    public boolean isloaded = false;              // 是否上传了用户数据
    public boolean isLive = false ;             //是否激活过

    public boolean isupdate = false ;            //是否升级过版本
    /**
     * Most string fields start as empty strings, so callers can test them with isEmpty without a
     * null check; uid, phone and password have no initializer and start as null.
     */
    public String update_url = "";
    public String hotline = "";
    public String sound = "";
    public String found_url = "www.baidu.com";
    public String shop_token = "";
    /**
     * Null until assigned; exit sets it to an empty string, not back to null.
     */
    public String uid;       // 用户的唯一标识
    public String token = "";
    private SharedPreferences share;

    public String title = "";
    public String user_icon_l = "";
    public String down_app_base_url = "";
    public String member = ""; // 是否为会员
    public String nickname_l = "";
    public long activationTime;           // 设备激活时间
    public String sheng = "";
    public String shi = "";
    public String xian = "";
    public String zhen = "";



    public float lat;
    public float lnt;
    /**
     * phone and password are null until assigned, and lat and lnt start at 0.0; exit turns phone
     * and password into empty strings but leaves the coordinates as they are.
     */
    public String phone;
    public String password;
    public String newHomeStatus = "";
    public String orgId = "";

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private UserConfig() {
	}

    /**
     * volatile makes the fully built instance visible to other threads once it is assigned, which
     * the unlocked first check in getInstance relies on.
     */
    private static volatile UserConfig instance;

    /**
     * Public so that other code can use the same key strings; putPermissionDateKey and
     * putPermissionCountKey store their values under these exact names.
     */
    public static final String permission_count_key = "permission_count_key";
    public static final String permission_date_key = "permission_date_key";
    public static UserConfig getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating an object.
        if (instance == null) {
            synchronized (UserConfig.class) {
                if (instance == null) {
                    instance = new UserConfig();
                }
            }
        }
        return instance;
    }


	/**
	 * 读数据
	 */
    public void getUserConfig(Context mContext) {
        // A null context returns at once, before the default preferences are opened; the other
        // preference methods here guard the same way.
        if(mContext==null)return;
        SharedPreferences share = PreferenceManager.getDefaultSharedPreferences(mContext);


    }

	/**
	 * 存数据
	 */
    public void saveUserConfig(Context mContext) {
        if(mContext==null)return;
        SharedPreferences.Editor share = PreferenceManager.getDefaultSharedPreferences(mContext).edit();

        share.commit();
    }

    public void saveSJConfig(Context mContext) {
        if(mContext==null)return;
        SharedPreferences.Editor share = PreferenceManager.getDefaultSharedPreferences(mContext).edit();

        share.commit();
    }
    public void getSJConfig(Context mContext) {
        if(mContext==null)return;
        SharedPreferences share = PreferenceManager.getDefaultSharedPreferences(mContext);


    }

    public void exit(Context mContext) {
        // With a null context nothing is reset, so the in-memory login state stays as it was.
        if(mContext==null)return;
        SharedPreferences.Editor share = PreferenceManager.getDefaultSharedPreferences(mContext).edit();

        // Only the fields listed below are cleared; token, shop_token, orgId, the location fields
        // and every value stored through SPUtil, including the saved token and phone, keep their
        // values.
        isLogin = false;
        isLive = false;
        isloaded = false;
        uid ="";
        phone = "";
        password = "";
        user_icon_l = "";
        down_app_base_url = "";
        member = "";
        nickname_l = "";

        share.commit();
    }
    /*
     * 使用SharedPreference 保存数据
     */
    private static final String SHARE_IS_FIRST = "isFirst";
    /**
     * Stored values are found by these key strings, so renaming a key constant means anything
     * saved under the old string is no longer read back.
     */
    public void putISfirst(boolean flag) {
        SPUtil.getInstance().putBoolean(SHARE_IS_FIRST, flag);
    }

    public boolean getISfirst() {
        // Passes true as the default argument, the same as the initial value of the in-memory
        // isFirst field, which it neither reads nor updates.
        return SPUtil.getInstance().getBoolean(SHARE_IS_FIRST, true);
    }

    private static final String SHARE_IS_YSZC = "isYsZc";

    public void putISYSZC(boolean yszc) {
        SPUtil.getInstance().putBoolean(SHARE_IS_YSZC, yszc);
    }

    public boolean getISYSZC() {
        // Defaults differ from flag to flag: this one passes false, while the first-launch,
        // announcement, registration and X5 flags pass true.
        return SPUtil.getInstance().getBoolean(SHARE_IS_YSZC, false);
    }


    private static final String SHARE_IS_ANNOUNCEMENT_FIRST = "isAnnouncementFirst";
    /**
     * 标记公告切换
     */
    public void putISAnnouncementfirst(boolean isAnnouncementfirst) {
        SPUtil.getInstance().putBoolean(SHARE_IS_ANNOUNCEMENT_FIRST, isAnnouncementfirst);
    }

    public boolean getISAnnouncementfirst() {
        return SPUtil.getInstance().getBoolean(SHARE_IS_ANNOUNCEMENT_FIRST, true);
    }



    private static final String SHARE_IS_REGISTRATION_FIRST = "isRegistrationFirst";

    /**
     * The matching getter, getISRegistrationfirst, comes later in the class, after the toolk and
     * X5 accessors, and passes true as its default.
     */
    public void putISRegistrationfirst(boolean isRegistrationFirst) {
        SPUtil.getInstance().putBoolean(SHARE_IS_REGISTRATION_FIRST, isRegistrationFirst);
    }
    private static final String PROJECT_TOOLK_NAME = "projectToolkName";
    public void putToolkName(String toolkName) {
        SPUtil.getInstance().putString(PROJECT_TOOLK_NAME, toolkName);
    }

    public String getToolkName() {
        return SPUtil.getInstance().getString(PROJECT_TOOLK_NAME, "");
    }
    private static final String TBS_INIT_KEY = "tbs_init_key";
    public boolean getX5Boolean() {
        // Passes true as the default argument, like the first-launch flags.
        return SPUtil.getInstance().getBoolean(TBS_INIT_KEY, true);
    }
    public void putX5Boolean(boolean status) {
        SPUtil.getInstance().putBoolean(TBS_INIT_KEY, status);
    }

    public boolean getISRegistrationfirst() {
        return SPUtil.getInstance().getBoolean(SHARE_IS_REGISTRATION_FIRST, true);
    }
    //接口要验证的返回信息
    private static final String RESPONSE_MESSAGE = "response_message";
    //保存接口要验证的返回信息
    public void putResponseMessage(String message) {
        // Stored under response_message, a different key from the responseInfo value written by
        // putResponseInfo, so the two never overwrite each other.
        SPUtil.getInstance().putString(RESPONSE_MESSAGE, message);
    }
    //获取接口要验证的返回信息
    public String getResponseMessage() {
        return SPUtil.getInstance().getString(RESPONSE_MESSAGE, "");
    }
    private static final String USER_ID = "user_id";
    public void putCid(long cid) {
        // Stored as a long under user_id, separate from the String uid field; getCid passes 0 as
        // its default.
        SPUtil.getInstance().putLong(USER_ID, cid);
    }

    public long getCid() {
        return SPUtil.getInstance().getLong(USER_ID, 0);
    }

    private static final String USER_PHONE = "user_phone";
    public void putPhone(String phone) {
        // Writes only the persisted phone; the in-memory phone field and the value under LookPhone
        // are separate values.
        SPUtil.getInstance().putString(USER_PHONE, phone);
    }

    public String getPhone() {
        return SPUtil.getInstance().getString(USER_PHONE, "");
    }
    private static final String USER_USERNAME = "User_Name";

    public void putUserName(String companyname) {
        SPUtil.getInstance().putString(USER_USERNAME, companyname);
    }

    public String getUserName() {
        return SPUtil.getInstance().getString(USER_USERNAME, "");
    }
    private static final String HEAD_IMGURL = "Headimgurl";
    public void putHeadimgurl(String headimgurl) {
        SPUtil.getInstance().putString(HEAD_IMGURL, headimgurl);
    }

    public String getHeadimgurl() {
        return SPUtil.getInstance().getString(HEAD_IMGURL, "");
    }

    private static final String USER_TOKEN = "token";

    public void putToken(String token) {
        // Writes only the persisted token; the public token field on this object is a separate
        // in-memory value that this method does not update.
        SPUtil.getInstance().putString(USER_TOKEN, token);
    }
    public String getToken() {
        return SPUtil.getInstance().getString(USER_TOKEN, "");
    }
    private static final String WXLoginCode = "WXLoginCode";
    public void putWXLoginCode(String code) {
        SPUtil.getInstance().putString(WXLoginCode, code);
    }
    public String getWXLoginCode() {
        return SPUtil.getInstance().getString(WXLoginCode, "");
    }
    private static final String USER_PROVINCE = "Province";

    public void putProvince(String province) {
        SPUtil.getInstance().putString(USER_PROVINCE, province);
    }

    public String getProvince() {
        return SPUtil.getInstance().getString(USER_PROVINCE, "");
    }
    private static final String PROJECT_NAME = "projectName";
    //采购项目名称
    public void putProjectName(String projectname) {
        SPUtil.getInstance().putString(PROJECT_NAME, projectname);
    }
    //获取采购项目名称
    public String getProjectName() {
        return SPUtil.getInstance().getString(PROJECT_NAME, "");
    }

    private static final String ZICAI_PROJECT_NAME = "ZicaiprojectName";
    //资采维修项目名称
    public void putLookProjectName(String projectname) {
        // Uses its own key, so this name and the one stored under PROJECT_NAME are kept apart and
        // never overwrite each other.
        SPUtil.getInstance().putString(ZICAI_PROJECT_NAME, projectname);
    }
    //获取资采维修项目名称
    public String getLookProjectName() {
        return SPUtil.getInstance().getString(ZICAI_PROJECT_NAME, "");
    }
    private static final String PROJECT_HTML1 = "ProjectHTML1";
    //保存采购项目富文本
    public void putProjectHTML1(String projecthtml) {
        // The four HTML slots use four distinct keys and never overwrite each other; each getter
        // passes an empty string as its default.
        SPUtil.getInstance().putString(PROJECT_HTML1, projecthtml);
    }
    //获取采购项目富文本
    public String getProjectHTML1() {
        return SPUtil.getInstance().getString(PROJECT_HTML1, "");
    }
    private static final String PROJECT_HTML2 = "ProjectHTML2";
    //保存采购项目富文本2
    public void putProjectHTML2(String projecthtml) {
        SPUtil.getInstance().putString(PROJECT_HTML2, projecthtml);
    }
    //获取采购项目富文本2
    public String getProjectHTML2() {
        return SPUtil.getInstance().getString(PROJECT_HTML2, "");
    }
    private static final String PROJECT_HTML3 = "ProjectHTML3";
    //保存采购项目富文本3
    public void putProjectHTML3(String projecthtml) {
        SPUtil.getInstance().putString(PROJECT_HTML3, projecthtml);
    }
    //获取采购项目富文本3
    public String getProjectHTML3() {
        return SPUtil.getInstance().getString(PROJECT_HTML3, "");
    }
    private static final String PROJECT_HTML4 = "ProjectHTML4";
    //保存采购项目富文本4
    public void putProjectHTML4(String projecthtml) {
        SPUtil.getInstance().putString(PROJECT_HTML4, projecthtml);
    }
    //获取采购项目富文本4
    public String getProjectHTML4() {
        return SPUtil.getInstance().getString(PROJECT_HTML4, "");
    }
    private static final String PROJECT_ID = "projectID";
    //采购项目id
    public void putProjectID(String projectID) {
        // Ids are stored as strings, with an empty-string default, and this class does not parse
        // them.
        SPUtil.getInstance().putString(PROJECT_ID, projectID);
    }
    //获取采购项目id
    public String getProjectID() {
        return SPUtil.getInstance().getString(PROJECT_ID, "");
    }

    private static final String ZICAI_PROJECT_ID = "ZiCAiprojectID";
    //资采维修项目id
    public void putLookProjectID(String projectID) {
        // Separate key from PROJECT_ID, so this id and the one from putProjectID are stored apart.
        SPUtil.getInstance().putString(ZICAI_PROJECT_ID, projectID);
    }
    //资采维修项目id
    public String getLookProjectID() {
        return SPUtil.getInstance().getString(ZICAI_PROJECT_ID, "");
    }

    private static final String LOOKPHONE = "LookPhone";
    public void putLookPhone(String phone) {
        SPUtil.getInstance().putString(LOOKPHONE, phone);
    }
    public String getLookPhone() {
        return SPUtil.getInstance().getString(LOOKPHONE, "");
    }

    private static final String PROJECT_TOOLK_ID = "projectToolkID";
    public void putToolkID(String ToolkID) {
        SPUtil.getInstance().putString(PROJECT_TOOLK_ID, ToolkID);
    }
    public String getToolkID() {
        return SPUtil.getInstance().getString(PROJECT_TOOLK_ID, "");
    }
    private static final String BIDDINGTYPE_ID = "biddingTypeId";
    public void putBiddingTypeId(String biddingTypeId) {
        SPUtil.getInstance().putString(BIDDINGTYPE_ID, biddingTypeId);
    }
    public String getBiddingTypeId() {
        return SPUtil.getInstance().getString(BIDDINGTYPE_ID, "");
    }
    private static final String INDUSTRY_ID = "industry_Id";
    //标记一级Id
    public void putIndustryId(String industryId) {
        SPUtil.getInstance().putString(INDUSTRY_ID, industryId);
    }
    //获取一级Id
    public String getIndustryId() {
        return SPUtil.getInstance().getString(INDUSTRY_ID, "");
    }
    private static final String CHOOSEPROJECTAREA = "ChooseProjectArea";
    //工程维修-选取项目区域
    public void putChooseProjectArea(String ChooseProjectArea) {
        SPUtil.getInstance().putString(CHOOSEPROJECTAREA, ChooseProjectArea);
    }
    //获取工程维修-选取项目区域
    public String getChooseProjectArea() {
        return SPUtil.getInstance().getString(CHOOSEPROJECTAREA, "");
    }

    private static final String BIDDING_MODE = "biddingMode";
    //标记采购模式
    public void putBiddingMode(String biddingMode) {
        SPUtil.getInstance().putString(BIDDING_MODE, biddingMode);
    }

    //获取采购模式
    public String getBiddingMode() {
        return SPUtil.getInstance().getString(BIDDING_MODE, "");
    }


    private static final String ZICAI_BIDDING_MODE = "ZicaibiddingMode";
    //标记工程维修采购模式
    public void putZicaiBiddingMode(String biddingMode) {
        // Separate key from BIDDING_MODE, so the two modes are stored apart.
        SPUtil.getInstance().putString(ZICAI_BIDDING_MODE, biddingMode);
    }

    //获取工程维修采购模式
    public String getZicaiBiddingMode() {
        return SPUtil.getInstance().getString(ZICAI_BIDDING_MODE, "");
    }




    private static final String MAILBOX = "mailbox";
    //标记邮箱
    public void putMailbox(String mailboxString) {
        SPUtil.getInstance().putString(MAILBOX, mailboxString);
    }

    //获取邮箱
    public String getMailbox() {
        return SPUtil.getInstance().getString(MAILBOX, "");
    }


    private static final String RESPONSEINFO = "responseInfo";
    //标记项目阶段
    public void putResponseInfo(String ResponseInfo) {
        // Stored under responseInfo, which does not collide with the response_message key used by
        // putResponseMessage.
        SPUtil.getInstance().putString(RESPONSEINFO, ResponseInfo);
    }

    //获取项目阶段
    public String getResponseInfo() {
        return SPUtil.getInstance().getString(RESPONSEINFO, "");
    }


    private static final String MaterialsStatus = "Materials_Status";
    //材料员-待提交,材料员-已提交,材料员-需要修改,材料员-发标,材料员-发标审核
    public void putMaterialsStatus(String materialsStatus) {
        SPUtil.getInstance().putString(MaterialsStatus, materialsStatus);
    }
    //材料员-待提交,材料员-已提交,材料员-需要修改,材料员-发标,材料员-发标审核
    public String getMaterialsStatus() {
        return SPUtil.getInstance().getString(MaterialsStatus, "");
    }
    private static final String GKMaterialsStatus = "GKMaterials_Status";
    //采购顾问材料员帮新备案-待提交,采购顾问材料员帮新备案-已提交,采购顾问材料员帮新备案-需要修改,采购顾问材料员帮新备案-已发榜,采购顾问材料员帮新备案-已完成
    public void putGKMaterialsStatus(String templateUrl) {
        SPUtil.getInstance().putString(GKMaterialsStatus, templateUrl);
    }
    //采购顾问材料员帮新备案-待提交,采购顾问材料员帮新备案-已提交,采购顾问材料员帮新备案-需要修改,采购顾问材料员帮新备案-已发榜,采购顾问材料员帮新备案-已完成
    public String getGKMaterialsStatus() {
        return SPUtil.getInstance().getString(GKMaterialsStatus, "");
    }
    public void putPermissionDateKey(String date) {
        // Kept as a string with an empty-string default; this class neither parses nor compares
        // the date.
        SPUtil.getInstance().putString(permission_date_key, date);
    }
    public String getPermissionDateKey() {
        return  SPUtil.getInstance().getString(permission_date_key, "");
    }
    public void putPermissionCountKey(int count) {
        // Stored as an int under permission_count_key, and getPermissionCountKey passes 0 as its
        // default; this class only stores and returns the number, and any counting is left to the
        // caller.
        SPUtil.getInstance().putInt(permission_count_key, count);
    }
    public int getPermissionCountKey() {
        return    SPUtil.getInstance().getInt(permission_count_key, 0);
    }


}
