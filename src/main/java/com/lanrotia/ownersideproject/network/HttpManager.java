/*
 * Wraps the app's backend endpoints, one public method per request: each method builds the request
 * arguments and passes the call from getApiService(), the caller's DialogObserver and a Context to
 * toNewSubscribeStr, which is inherited from RetrofitManager. Callers reach the single shared
 * instance through getInstance. Many methods put their inputs into a Gson JsonObject, sometimes
 * nested; others pass them as plain arguments. Most calls also pass the header map from
 * getHeaderMap, which reads the current token from UserConfig each time; the login, sign-up and
 * captcha calls send no header map. Upload methods turn a list of files into a map of multipart
 * bodies keyed by URL-encoded file names, and apart from the singleton no state is kept between
 * calls.
 */
package com.lanrotia.ownersideproject.network;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HttpManager extends RetrofitManager {
    /**
     * The constructor is private, so the only instance is the one getInstance creates.
     */
    private HttpManager() {
    }

    /**
     * Without volatile, another thread could see a non-null reference to an instance whose
     * construction it cannot yet observe, and the unlocked first check in getInstance would hand
     * that out.
     */
    private static volatile HttpManager mHttpManager;

    public static HttpManager getInstance() {
        // This is double-checked locking. The outer check lets every call after the first return
        // without taking the lock. The inner check, made while holding the class lock, stops two
        // threads that both saw null from each building their own instance.
        if (mHttpManager == null) {
            synchronized (HttpManager.class) {
                if (mHttpManager == null) {
                    mHttpManager = new HttpManager();
                }
            }
        }
        // Every caller after the first gets the same object back, so the class has one instance
        // per process.
        return mHttpManager;
    }

    private static final String TAG = HttpManager.class.getSimpleName();

    /**
     * 上传安防资质、营业执照
     */
    public void upMaterialsload(Context fragment, List<File> list, String id, DialogObserver<String> observer) {
        // 构建要上传的图片
        Map<String, RequestBody> fileList = new HashMap<>();
        // A null list throws NullPointerException on size(). An empty list adds no parts, yet the
        // upload request is still sent with an empty map. Null entries are skipped one by one.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final File file = list.get(i);
                if (file != null) {
                    fileList.put("file\"; filename=\"" + encodeName(file.getName()), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        }
        // All the image parts go to the shared upload endpoint, along with the current token map.
        toNewSubscribeStr(getApiService().upload(getHeaderMap(), fileList), observer, fragment);
    }

    /**
     * 对请求参数进行编码  主要是处理汉字，
     *
     * @param str
     * @return
     * @throws Exception
     */
    private String encode(String str) throws Exception {
        // URLEncoder turns the name into application/x-www-form-urlencoded form using UTF-8, so
        // non-ASCII characters become %XX byte escapes and a space becomes a plus sign. For
        // example, "a b.pdf" becomes "a+b.pdf".
        return URLEncoder.encode(str, "utf-8");
    }

    /**
     * 编码文件名，供不声明异常的上传方法使用
     */
    private String encodeName(String str) {
        // This wraps encode so that the image upload methods need not declare the checked
        // exception. If encoding throws, the raw file name is used instead, so the upload still
        // goes ahead.
        try {
            return encode(str);
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * 获取请求消息体。  主要是uploadBidder 方法使用
     */
    private RequestBody toRequestBody(String parm) {
        // Builds a plain-text multipart part for a single string field. Both bidder upload methods
        // use it for projectId, which sits in the same map as the file parts.
        return RequestBody.create(MediaType.parse("text/plain"), parm);
    }

    /**
     * 首页轮播图
     *
     * @param fragment
     * @param observer
     */
    public void BannerList(Context fragment, DialogObserver<String> observer) {
        // Carries no arguments beyond the token header map; the banner data comes back through the
        // observer.
        toNewSubscribeStr(getApiService().BannerList(getHeaderMap()), observer, fragment);
    }

    /**
     * 我的资质
     */
    public void certiList(Context fragment, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().certiList(getHeaderMap()), observer, fragment);
    }

    /**
     * 项目/法律法规/通知公告 查询跑马灯详情
     */
    public void getMarqueeDetails(Context context, String data, DialogObserver<String> observer) {
        // The data string is handed to the service method unchanged, and this method does no
        // checking or encoding of it.
        toNewSubscribeStr(getApiService().getMarqueeDetails(getHeaderMap(), data), observer, context);
    }

    /**
     * 退出登录
     */
    public void logout(Context fragment, DialogObserver<String> observer) {
        // Sends the current token so the server can end that session. This method clears nothing
        // locally, including the token held by UserConfig.
        toNewSubscribeStr(getApiService().logout(getHeaderMap()), observer, fragment);
    }

    /**
     * Banner条查询详情
     */
    public void getBannerImgDetails(Context context, String data, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getBannerImgDetails(getHeaderMap(), data), observer, context);
    }

    /**
     * 获取部分法律法规
     */
    public void getnoticesList(Context fragment, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getnoticesList(getHeaderMap()), observer, fragment);
    }

    /**
     * 导入投标单位
     *
     * @throws Exception
     */
    public void uploadBidder(Context context, List<File> list, String projectId, DialogObserver<String> observer) throws Exception {
        // Unlike encodeName, encode is called here directly, so any encoding exception reaches the
        // caller through the throws clause.
        Map<String, RequestBody> fileList = new HashMap<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final File file = list.get(i);
                if (file != null) {
                    // Every file is tagged application/vnd.ms-excel, whatever its extension. The
                    // key follows the same filename pattern as the image upload, and a second file
                    // with the same name replaces the first.
                    fileList.put("file\"; filename=\"" + encode(file.getName()), RequestBody.create(MediaType.parse("application/vnd.ms-excel"), file));
                }
            }
        }
        // projectId is put in after the files, so it is always sent, even for an empty list.
        // Because it is a separate key, a file part cannot replace it unless a file's key happens
        // to equal "projectId".
        fileList.put("projectId", toRequestBody(projectId));
        toNewSubscribeStr(getApiService().uploadBidder(getHeaderMap(), fileList), observer, context);
    }

    /**
     * 导入投标单位
     *
     * @throws Exception
     */
    public void uploadOfferingBidder(Context context, List<File> list, String projectId, String fileType, DialogObserver<String> observer) throws Exception {
        // The media type is chosen once from fileType, not from each file's own name, so every
        // file in the list gets the same type.
        Map<String, RequestBody> fileList = new HashMap<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final File file = list.get(i);
                if (file != null) {
                    // 根据文件类型设置相应的媒体类型
                    if (fileType.contains("xls") || fileType.contains("xlsx")) {
                        fileList.put("file\"; filename=\"" + encode(file.getName()), RequestBody.create(MediaType.parse("application/vnd.ms-excel"), file));
                    } else if (fileType.contains("doc") || fileType.contains("docx")) {
                        fileList.put("file\"; filename=\"" + encode(file.getName()), RequestBody.create(MediaType.parse("application/msword"), file));
                    } else if (fileType.contains("pdf")) {
                        fileList.put("file\"; filename=\"" + encode(file.getName()), RequestBody.create(MediaType.parse("application/pdf"), file));
                    } else if (fileType.contains("zip") || fileType.contains("rar")) {
                        fileList.put("file\"; filename=\"" + encode(file.getName()), RequestBody.create(MediaType.parse("application/zip"), file));
                    } else if (fileType.contains("ppt")) {
                        fileList.put("file\"; filename=\"" + encode(file.getName()), RequestBody.create(MediaType.parse("application/vnd.ms-powerpoint"), file));
                    }
                }
            }
        }
        // projectId is added after the loop, so the request always carries it, even when every
        // file was skipped.
        fileList.put("projectId", toRequestBody(projectId));
        // This sends to the shared upload endpoint, the same one upMaterialsload and upload use,
        // not to the uploadBidder endpoint.
        toNewSubscribeStr(getApiService().upload(getHeaderMap(), fileList), observer, context);
    }

    /**
     * 获取H5页面跳转H5地址
     */
    public void netUrl(Context context, String data, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().netUrl(getHeaderMap(), data), observer, context);
    }

    /**
     * 登录或者注册
     */
    public void signupOrLogin(Context fragment, String phone, String code, DialogObserver<String> observer) {
        // No token header is passed here, so this request goes out even when UserConfig holds no
        // token. The code argument is sent under the "password" key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tel", phone);  //手机号
        jsonObject.addProperty("password", code);  //验证码
        toNewSubscribeStr(getApiService().signupOrLogin(jsonObject), observer, fragment);
    }

    /**
     * 登录
     */
    public void login(Context fragment, String phone, String code, DialogObserver<String> observer) {
        // Builds the same two-field body as signupOrLogin and likewise sends no header map, but it
        // goes to the login endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tel", phone);  //手机号
        jsonObject.addProperty("password", code);  //验证码
        toNewSubscribeStr(getApiService().login(jsonObject), observer, fragment);
    }

    /**
     * 登录注册
     *
     * @param fragment
     * @param province
     * @param areaCode
     * @param areaName
     * @param city
     * @param tel
     * @param observer
     */
    public void saveLoginOrUpdate(Context fragment, String province, String areaCode, String areaName, String city, String tel, DialogObserver<String> observer) {
        // pageTitle and loginStatus are fixed literals sent on every call. The region and phone
        // fields come from the arguments, and a null argument becomes a JSON null through Gson's
        // addProperty.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageTitle", "甲方E通APPAndroid");
        jsonObject.addProperty("areaCode", areaCode);
        jsonObject.addProperty("areaName", areaName);
        jsonObject.addProperty("province", province);
        jsonObject.addProperty("city", city);
        jsonObject.addProperty("tel", tel);
        jsonObject.addProperty("loginStatus", "登录成功");
        toNewSubscribeStr(getApiService().saveLoginOrUpdate(getHeaderMap(), jsonObject), observer, fragment);
    }

    /**
     * 获取验证码
     */
    public void getCaptcha(Context context, String tel, DialogObserver<String> observer) {
        // The phone number goes straight to the service method, with no token map, so a captcha
        // can be requested before logging in.
        toNewSubscribeStr(getApiService().getCaptcha(tel), observer, context);
    }

    /**
     * 获取个人代理信息
     */
    public void agencyUser(Context fragment, DialogObserver<String> observer) {
        // This overload takes no form data and reads the profile for the current token; the Bundle
        // overload below saves it.
        toNewSubscribeStr(getApiService().agencyUser(getHeaderMap()), observer, fragment);
    }


    /**
     * 保存个人信息资料
     */
    public void agencyUser(Context context, Bundle bundle, DialogObserver<String> observer) {
        // The Bundle keys differ from the JSON keys. For example, "name" is sent as realName,
        // "PersonalEmail" as email and "Personal_Introduction" as introduction. A missing key
        // gives null.
        String areaId = bundle.getString("areaId");
        String realName = bundle.getString("name");
        String email = bundle.getString("PersonalEmail");
        String idnumber = bundle.getString("PersonalidentityNumber");
        String address = bundle.getString("PersonalAddress");
        String Personal_Introduction = bundle.getString("Personal_Introduction");
        String educationBackgroundId = bundle.getString("educationBackgroundId");
        String deptPosition = bundle.getString("deptPosition");

        JsonObject jsonObject = new JsonObject();
        // areaId and realName are always added. If the Bundle lacks them, Gson stores a JSON null
        // under the key.
        jsonObject.addProperty("areaId", areaId);   //必传
        jsonObject.addProperty("realName", realName);//必传
        // The optional fields are only added when StringUtils.isNotNull accepts them, so the
        // server never sees those keys for blank inputs.
        if (StringUtils.isNotNull(email)) {  //邮箱
            jsonObject.addProperty("email", email);
        }
        if (StringUtils.isNotNull(idnumber)) {  //idnumber
            jsonObject.addProperty("idnumber", idnumber);
        }
        if (StringUtils.isNotNull(address)) {  //地址
            jsonObject.addProperty("address", address);
        }
        if (StringUtils.isNotNull(deptPosition)) {
            jsonObject.addProperty("deptPosition", deptPosition);
        }
        if (StringUtils.isNotNull(Personal_Introduction)) {
            jsonObject.addProperty("introduction", Personal_Introduction);
        }
        if (StringUtils.isNotNull(educationBackgroundId)) {
            jsonObject.addProperty("educationBackgroundId", educationBackgroundId);
        }
        toNewSubscribeStr(getApiService().agencyUser(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 项目列表
     */
    public void getAllProjectTemplate(Context fragment, int current, int size, String name, String entrustType, DialogObserver<String> observer) {
        // The body has two nested objects. For example, current 1, size 10, a blank name and
        // entrustType "A" give {"page":{"current":1,"size":10},"project":{"entrustType":"A"}}.
        JsonObject jsonObject = new JsonObject();
        JsonObject page = new JsonObject();
        JsonObject object = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("size", size);
        // The project name filter is left out when StringUtils.isNotNull rejects it. entrustType
        // is always sent, as null if it is null.
        if (StringUtils.isNotNull(name)) {
            object.addProperty("name", name);  //项目名称
        }
        object.addProperty("entrustType", entrustType);  //甲方委托
        jsonObject.add("page", page);
        jsonObject.add("project", object);
        toNewSubscribeStr(getApiService().getAllProjectTemplate(getHeaderMap(), jsonObject), observer, fragment);
    }

    /**
     * 删除项目
     */
    public void removeProject(Context context, String ids, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // Despite the plural parameter name, the whole ids string is sent as one "id" value,
        // unsplit.
        jsonObject.addProperty("id", ids);
        toNewSubscribeStr(getApiService().removeProject(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 信用中国search
     */
    public void creditchinaSearch(Context context, String enterpriseName, String regionCode, String registerCapital, String registerTime, DialogObserver<String> observer) {
        // The four search values are passed as separate service arguments, not as a JSON body.
        toNewSubscribeStr(getApiService().creditchinaSearch(getHeaderMap(), enterpriseName, regionCode, registerCapital, registerTime), observer, context);
    }

    /**
     * 全部地区的接口
     */
    public void getAllArea(Context context, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getAllArea(getHeaderMap()), observer, context);
    }

    /**
     * 保存部门信息
     */
    public void saveDept(Context context, String deptName, String deptCode, String parentCode, String contacts, String tel, DialogObserver<String> observer) {
        // The department fields go out as separate service arguments in this order: name, code,
        // parent code, contacts, phone.
        toNewSubscribeStr(getApiService().saveDept(getHeaderMap(), deptName, deptCode, parentCode, contacts, tel), observer, context);
    }

    /**
     * 甲方列表
     */
    public void getallbyprojectid(Context context, String id, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getallbyprojectid(getHeaderMap(), id), observer, context);
    }

    /**
     * 公告接口
     */
    public void getggbyprojectid(Context context, String id, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getggbyprojectid(getHeaderMap(), id), observer, context);
    }

    /**
     * 列表
     */
    public void getByProjectId(Context context, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getByProjectId(getHeaderMap(), projectId), observer, context);
    }

    /**
     * 列表
     */
    public void getByLnvitationList(Context context, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getByLnvitationList(getHeaderMap(), projectId), observer, context);
    }

    /**
     * 投标企业列表
     */
    public void getBidderUserList(Context context, String projectSupplementFileId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getBidderUserList(getHeaderMap(), projectSupplementFileId), observer, context);
    }

    /**
     * 签到通知
     */
    public void sendPhoneMsg(Context context, String tel, String projectId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // The tel argument is sent under the "bidderTel" key, next to projectId.
        jsonObject.addProperty("bidderTel", tel);
        jsonObject.addProperty("projectId", projectId);
        toNewSubscribeStr(getApiService().sendPhoneMsg(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 获取联系人
     */
    public void getLinkman(Context context, String unionid, String projectId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // getLinkman, getAuditState, getByMaterialList, updateAuditPass and
        // updatePaidOfBiddingFileAmount all build the same {unionid, projectId} body; only the
        // endpoint differs.
        jsonObject.addProperty("unionid", unionid);
        jsonObject.addProperty("projectId", projectId);
        toNewSubscribeStr(getApiService().getLinkman(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 删除
     */
    public void removeBidderProjectRel(Context context, JsonArray jsonArray, DialogObserver<String> observer) {
        // The JsonArray is the caller's object and is passed to the service as the request body
        // unchanged.
        toNewSubscribeStr(getApiService().removeBidderProjectRel(getHeaderMap(),  jsonArray), observer, context);
    }

    /**
     * 获取移除
     */
    public void removeProjectSignupNotice(Context context, String id, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        toNewSubscribeStr(getApiService().removeProjectSignupNotice(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 获取签到状态
     */
    public void getAuditState(Context context, String unionid, String projectId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("unionid", unionid);
        jsonObject.addProperty("projectId", projectId);
        toNewSubscribeStr(getApiService().getAuditState(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 签到管理--资料接口
     */
    public void getByMaterialList(Context context, String unionid, String projectId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("unionid", unionid);
        jsonObject.addProperty("projectId", projectId);
        toNewSubscribeStr(getApiService().getByMaterialList(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 签到删除文件接口
     */
    public void deleteProjectSignupFile(Context context, String id, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        toNewSubscribeStr(getApiService().deleteProjectSignupFile(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 签到添加文件
     */
    public void insertProjectSignupFile(Context context, String fileId, String name, String projectId, String unionid, String type, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("fileId", fileId);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("projectId", projectId);
        jsonObject.addProperty("unionid", unionid);
        // The type argument is sent under the "projectSignupTitle" key.
        jsonObject.addProperty("projectSignupTitle", type);
        toNewSubscribeStr(getApiService().insertProjectSignupFile(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 编辑项目
     */
    public void updateProject(Context context, Bundle bundle, DialogObserver<String> observer) {
        // The earnestType value is read with getInt, so a Bundle without that key gives 0. Every
        // other value is a String, and a missing one is null.
        String id = bundle.getString("id");
        String areaId = bundle.getString("areaId");
        String biddingAmount = bundle.getString("biddingAmount");
        String biddingTypeId = bundle.getString("biddingTypeId");
        String estimateAmount = bundle.getString("estimateAmount");
        String industryId = bundle.getString("industryId");
        String managerName = bundle.getString("managerName");
        String managerTel = bundle.getString("managerTel");
        String name = bundle.getString("name");
        String biddingMode = bundle.getString("biddingMode");
        String postalCode = bundle.getString("postalCode");
        String signupTitle = bundle.getString("signupTitle");
        String tendereeLicenseCode = bundle.getString("tendereeLicenseCode");
        String tendereeName = bundle.getString("tendereeName");
        String tendereeTel = bundle.getString("tendereeTel");
        String typeCode = bundle.getString("typeCode");
        String typeName = bundle.getString("typeName");
        String majorId = bundle.getString("majorId");
        String majorName = bundle.getString("majorName");
        String industryName = bundle.getString("industryName");
        String signupEndTime = bundle.getString("signupEndTime");
        int earnestType = bundle.getInt("earnestType");
        String earnestAmount = bundle.getString("earnestAmount");

        // Fields added with a null value become JSON nulls through Gson, so the body always holds
        // every key except id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areaId", areaId);  //地区id
        jsonObject.addProperty("postalCode", postalCode);  //邮编
        jsonObject.addProperty("biddingAmount", biddingAmount);  //招标金额
        jsonObject.addProperty("biddingTypeId", biddingTypeId);  //招标类型
        jsonObject.addProperty("estimateAmount", estimateAmount);  //合同估算
        jsonObject.addProperty("industryId", industryId);  //行业id
        jsonObject.addProperty("managerName", managerName);  //项目经理
        jsonObject.addProperty("name", name);  //项目名称
        jsonObject.addProperty("biddingMode", biddingMode);  //招标方式
        jsonObject.addProperty("signupTitle", signupTitle);  //最后签到标题
        jsonObject.addProperty("typeCode", typeCode);  //代码
        jsonObject.addProperty("typeName", typeName);  //类型名称
        jsonObject.addProperty("majorId", majorId);  //所属专业Id
        jsonObject.addProperty("majorName", majorName);  //所属专业名称
        jsonObject.addProperty("industryName", industryName);  //行业名称
        jsonObject.addProperty("signupEndTime", signupEndTime);  //签到截止时间 时间戳
        jsonObject.addProperty("earnestType", earnestType);  //保证金状态
        jsonObject.addProperty("earnestAmount", earnestAmount);  //保证金金额

        // The project id is only included when StringUtils.isNotNull accepts it.
        if (StringUtils.isNotNull(id)) {
            jsonObject.addProperty("id", id); //项目id
        }
        jsonObject.addProperty("tendereeLicenseCode", tendereeLicenseCode);  //招标人代码
        jsonObject.addProperty("tendereeName", tendereeName);  //招标人名称
        // industryId was already added above. JsonObject keeps one entry per key, so this second
        // add replaces it with the same value.
        jsonObject.addProperty("industryId", industryId);  // 行业id
        jsonObject.addProperty("managerTel", managerTel);  // 项目经理电话
        jsonObject.addProperty("tendereeTel", tendereeTel);  // 招标人电话
        toNewSubscribeStr(getApiService().updateProject(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 编辑项目
     */
    public void NewSelfupdateProject(Context context, JsonObject jsonObject, DialogObserver<String> observer) {
        // The caller's JsonObject is sent as the body unchanged; this method adds only the token
        // header map.
        toNewSubscribeStr(getApiService().NewSelfupdateProject(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 新增项目
     */
    public void NewSelfinsertProject(Context context, JsonObject jsonObject, DialogObserver<String> observer) {
        // Like NewSelfupdateProject, the caller builds the whole body, and this method only picks
        // the insert endpoint.
        toNewSubscribeStr(getApiService().NewSelfinsertProject(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 砖家顾问根据状态员工名字
     */
    public void can_enabled(Context context, String id, String keyword, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().can_enabled(getHeaderMap(), id, keyword), observer, context);
    }

    /**
     * 是否指定项目经理人
     */
    public void update_enabled(Context context, String id, String userId, boolean enabled, DialogObserver<String> observer) {
        // The enabled flag goes to the service method as a boolean argument, along with the two
        // ids.
        toNewSubscribeStr(getApiService().update_enabled(getHeaderMap(), id, userId, enabled), observer, context);
    }

    /**
     * 砖家顾问列表
     */
    public void payee(Context context, int current, int size, String name, DialogObserver<String> observer) {
        // Paging values current and size go to the service as ints, next to the name filter.
        toNewSubscribeStr(getApiService().payee(getHeaderMap(), current, size, name), observer, context);
    }

    /**
     * 签到审核通过
     */
    public void updateAuditPass(Context context, String unionid, String projectId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("unionid", unionid);
        jsonObject.addProperty("projectId", projectId);
        toNewSubscribeStr(getApiService().updateAuditPass(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 签到审核拒绝
     */
    public void updateAuditRefuse(Context context, String unionid, String projectId, String refuseReason, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("unionid", unionid);
        jsonObject.addProperty("projectId", projectId);
        // refuseReason is sent under the "auditRefuseReason" key; the other two fields match
        // updateAuditPass.
        jsonObject.addProperty("auditRefuseReason", refuseReason);
        toNewSubscribeStr(getApiService().updateAuditRefuse(getHeaderMap(), jsonObject), observer, context);
    }


    /**
     * 关系图导出接口
     */
    public void relation_export(Context context, String tendereeTel, String biddingTypeId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("corpNames", tendereeTel);//公司名字的字符串
        StringUtils.isNotNull(biddingTypeId);
        jsonObject.addProperty("projectId", biddingTypeId);
        toNewSubscribeStr(getApiService().relation_export(getHeaderMap(), tendereeTel, biddingTypeId), observer, context);
    }

    /**
     * 关系图接版api
     */
    public void relation(Context context, String tendereeTel, String biddingTypeId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().relation(getHeaderMap(), tendereeTel, biddingTypeId), observer, context);
    }

    /**
     * 天眼查股东查询
     */
    public void getHolder(Context context, String name, String data, String referer, String tendereeLicenseCode, DialogObserver<String> observer) {
        // All four query values go to the service method unchanged, and this method does no
        // validation.
        toNewSubscribeStr(getApiService().getHolder(getHeaderMap(), name, data, referer, tendereeLicenseCode), observer, context);
    }

    /**
     * 天眼查基础信息
     */
    public void baseinfo(Context context, String data, String referer, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().baseinfo(getHeaderMap(), data, referer), observer, context);
    }

    /**
     * 生成二维码
     */
    public void createQrcodeByProjectId(Context context, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().createQrcodeByProjectId(getHeaderMap(), projectId), observer, context);
    }

    /**
     * 编辑截止时间
     */
    public void updateSignupTime(Context context, String projectId, String signupEndTime, String price, DialogObserver<String> observer) {
        // price travels with the sign-up end time in the same request, as a separate argument.
        toNewSubscribeStr(getApiService().updateSignupTime(getHeaderMap(), projectId, signupEndTime, price), observer, context);
    }

    /**
     * 签到添加企业
     */
    public void addProjectSignupNotice(Context context, String bidderTel, String biddingTypeId, String bidderName, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bidderTel", bidderTel);
        // The argument named biddingTypeId is sent under the "projectId" key.
        jsonObject.addProperty("projectId", biddingTypeId);
        jsonObject.addProperty("bidderName", bidderName);
        toNewSubscribeStr(getApiService().addProjectSignupNotice(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 获取保证金列表
     */
    public void getProjectPayee(Context context, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getProjectPayee(getHeaderMap(), projectId), observer, context);
    }

    /**
     * 已审查的保证金
     */
    public void getBidderAudited(Context context, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getBidderAudited(getHeaderMap(), projectId), observer, context);
    }

    /**
     * 修改金额状态
     */
    public void updatePaidOfBiddingFileAmount(Context context, String unionid, String projectId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("unionid", unionid);
        jsonObject.addProperty("projectId", projectId);
        toNewSubscribeStr(getApiService().updatePaidOfBiddingFileAmount(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 获取项目拍照图片
     */
    public void getProjectAttachement(Context context, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getProjectAttachement(getHeaderMap(), projectId), observer, context);
    }

    /**
     * 删除照片
     */
    public void delProjectAttachement(Context context, long id, DialogObserver<String> observer) {
        // Unlike most id arguments in this class, this id is a long.
        toNewSubscribeStr(getApiService().delProjectAttachement(getHeaderMap(), id), observer, context);
    }

    /**
     * 添加照片
     */
    public void addProjectAttachement(Context context, String id, String fileName, String projectId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // The id argument becomes "fileId" in the body.
        jsonObject.addProperty("fileId", id);
        jsonObject.addProperty("fileName", fileName);
        jsonObject.addProperty("projectId", projectId);
        toNewSubscribeStr(getApiService().addProjectAttachement(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 编辑文件名称
     */
    public void updateBiddingFileName(Context context, String biddingFileId, String biddingFileName, String id, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("biddingFileName", biddingFileName);
        jsonObject.addProperty("id", id);
        // biddingFileId and id are separate keys. Both are always added, as JSON null if they are
        // null.
        jsonObject.addProperty("biddingFileId", biddingFileId);
        toNewSubscribeStr(getApiService().updateBiddingFileName(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 提醒购买标书
     */
    public void updateNotice(Context context, String id, String isNotice, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        // isNotice is sent as a JSON string, not a boolean.
        jsonObject.addProperty("isNotice", isNotice);
        toNewSubscribeStr(getApiService().updateNotice(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 编辑时间
     */
    public void updateTime(Context context, String projectSignupFileId, String sellStartTime, String sellEndTime, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().updateTime(getHeaderMap(), projectSignupFileId, sellStartTime, sellEndTime), observer, context);
    }

    /**
     * 编辑文件售价
     */
    public void updateFileAmount(Context context, String sellStartTime, String sellEndTime, DialogObserver<String> observer) {
        // The two string arguments go to updateFileAmount as they are.
        toNewSubscribeStr(getApiService().updateFileAmount(getHeaderMap(), sellStartTime, sellEndTime), observer, context);
    }

    /**
     * 上下架
     */
    public void updateStateOfSellBiddingFile(Context context, String id, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        toNewSubscribeStr(getApiService().updateStateOfSellBiddingFile(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 提交审核
     */
    public void getByAddendumList(Context context, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getByAddendumList(getHeaderMap(), projectId), observer, context);
    }

    /**
     * 提交审核提交
     */
    public void updateAddendumPublish(Context context, String id, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        toNewSubscribeStr(getApiService().updateAddendumPublish(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 提交审核小红点删除
     */
    public void removeSupplement(Context context, String id, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        toNewSubscribeStr(getApiService().removeSupplement(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 获取弹框里面图标列表
     */
    public void getBidderByProjectSupplementFileId(Context context, String projectSupplementFileId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getBidderByProjectSupplementFileId(getHeaderMap(), projectSupplementFileId), observer, context);
    }

    /**
     * 发布icon提交
     */
    public void insertProjectSupplementFile(Context context, String id, String fileId, String name, String projectId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projectId", projectId);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("fileId", fileId);
        // id is only included when StringUtils.isNotNull accepts it. The other three fields are
        // always present.
        if (StringUtils.isNotNull(id)) {
            jsonObject.addProperty("id", id);
        }
        toNewSubscribeStr(getApiService().insertProjectSupplementFile(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 给与提示
     */
    public void giveNotice(Context context, String projectSupplementFileId, String unionid, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // The body pairs the supplement file id with the unionid under their own names.
        jsonObject.addProperty("projectSupplementFileId", projectSupplementFileId);
        jsonObject.addProperty("unionid", unionid);
        toNewSubscribeStr(getApiService().giveNotice(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 提醒清单
     */
    public void questionList(Context context, String id, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().questionList(getHeaderMap(), id), observer, context);
    }

    /**
     * 提醒管理-审核
     */
    public void audit(Context context, String id, String status, String refuseReason, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("opinion", refuseReason);
        toNewSubscribeStr(getApiService().audit(getHeaderMap(), id, status, refuseReason), observer, context);
    }

    /**
     * 查询详情
     */
    public void getQuestionDetails(Context context, String id, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getQuestionDetails(getHeaderMap(), id), observer, context);
    }

    /**
     * 获取备注信息
     */
    public void feedback(Context context, String feedback, String id, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("feedback", feedback);
        jsonObject.addProperty("id", id);
        toNewSubscribeStr(getApiService().feedback(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 资质列表
     */
    public void getCheckMaList(Context context, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getCheckMaList(getHeaderMap(), projectId), observer, context);
    }

    /**
     * 更新同意的
     */
    public void updateInsuranceState(Context context, String id, int earnestType, int earnestStatus, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("relId", id);
        jsonObject.addProperty("earnestType", earnestType);
        jsonObject.addProperty("earnestStatus", earnestStatus);
        toNewSubscribeStr(getApiService().updateInsuranceState(getHeaderMap(), id, earnestType, earnestStatus), observer, context);
    }

    /**
     * 移除
     */
    public void removeProjectFilingFile(Context context, String projectFilingFileId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // The body holds the single key projectFilingFileId.
        jsonObject.addProperty("projectFilingFileId", projectFilingFileId);
        toNewSubscribeStr(getApiService().removeProjectFilingFile(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 写入企业库第一步
     */
    public void saveEntLib(Context context, String enterpriseName, String creditCode, String contractName, String tel, String entType, String id, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // The argument names map to ent-prefixed keys, for example enterpriseName to entName and
        // tel to entPhone. id is always added, as JSON null if it is null.
        jsonObject.addProperty("entName", enterpriseName);
        jsonObject.addProperty("entCreditcode", creditCode);
        jsonObject.addProperty("entContacts", contractName);
        jsonObject.addProperty("entPhone", tel);
        jsonObject.addProperty("entType", entType);
        jsonObject.addProperty("id", id);
        toNewSubscribeStr(getApiService().saveEntLib(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 根据id更新保证金账户
     */
    public void updatapayee(Context context, String id, String fileguid, String payeeType, String deptName, String deptCode, String payeeName,
                            String payeeAccount, String remark, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // updatapayee builds the same body as addpayee with id added in front.
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("fileguid", fileguid);
        jsonObject.addProperty("payeeType", payeeType);
        jsonObject.addProperty("deptName", deptName);
        jsonObject.addProperty("deptCode", deptCode);
        jsonObject.addProperty("payeeName", payeeName);
        jsonObject.addProperty("payeeAccount", payeeAccount);
        jsonObject.addProperty("remark", remark);
        toNewSubscribeStr(getApiService().updatapayee(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 批量修改保证金
     */
    public void updateProjectPayee(Context context, HashMap bodys, String id, DialogObserver<String> observer) {
        // The raw HashMap is passed through as given, and no typing or copying happens here.
        toNewSubscribeStr(getApiService().updateProjectPayee(getHeaderMap(), bodys, id), observer, context);
    }

    /**
     * 新增保证金
     */
    public void OneaddProjectPayee(Context context, HashMap jsonObject, DialogObserver<String> observer) {
        // As with updateProjectPayee, the map goes to the service as given.
        toNewSubscribeStr(getApiService().OneaddProjectPayee(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 添加保证金
     */
    public void addpayee(Context context, String fileguid, String payeeType, String deptName, String deptCode, String payeeName,
                         String payeeAccount, String remark, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // Matches updatapayee's body except that no id is sent.
        jsonObject.addProperty("fileguid", fileguid);
        jsonObject.addProperty("payeeType", payeeType);
        jsonObject.addProperty("deptName", deptName);
        jsonObject.addProperty("deptCode", deptCode);
        jsonObject.addProperty("payeeName", payeeName);
        jsonObject.addProperty("payeeAccount", payeeAccount);
        jsonObject.addProperty("remark", remark);
        toNewSubscribeStr(getApiService().addpayee(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 获取项目招标类型
     */
    public void getAllBiddingType(Context context, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getAllBiddingType(getHeaderMap()), observer, context);
    }

    /**
     * AllDomainType  领域
     */
    public void getAllDomainType(Context context, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getAllDomainType(getHeaderMap()), observer, context);
    }


    /**
     * 新增项目
     *
     */
    public void insertProject(Context context, Bundle bundle, DialogObserver<String> observer) {
        // Reads the same keys as updateProject except id, and earnestType again defaults to 0 when
        // absent.
        String areaId = bundle.getString("areaId");
        String postalCode = bundle.getString("postalCode");
        String biddingAmount = bundle.getString("biddingAmount");
        String biddingTypeId = bundle.getString("biddingTypeId");
        String estimateAmount = bundle.getString("estimateAmount");
        String industryId = bundle.getString("industryId");
        String managerName = bundle.getString("managerName");
        String managerTel = bundle.getString("managerTel");
        String name = bundle.getString("name");
        String biddingMode = bundle.getString("biddingMode");
        String signupTitle = bundle.getString("signupTitle");
        String tendereeLicenseCode = bundle.getString("tendereeLicenseCode");
        String tendereeName = bundle.getString("tendereeName");
        String tendereeTel = bundle.getString("tendereeTel");
        String typeCode = bundle.getString("typeCode");
        String typeName = bundle.getString("typeName");
        String majorId = bundle.getString("majorId");
        String majorName = bundle.getString("majorName");
        String industryName = bundle.getString("industryName");
        String signupEndTime = bundle.getString("signupEndTime");
        int earnestType = bundle.getInt("earnestType");
        String earnestAmount = bundle.getString("earnestAmount");

        // Every field is added whether or not it is null, so a missing Bundle value shows up as a
        // JSON null, not as a missing key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("biddingAmount", biddingAmount);
        jsonObject.addProperty("postalCode", postalCode);
        jsonObject.addProperty("biddingTypeId", biddingTypeId);
        jsonObject.addProperty("estimateAmount", estimateAmount);
        jsonObject.addProperty("managerName", managerName);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("biddingMode", biddingMode);
        jsonObject.addProperty("areaId", areaId);  //地区id
        jsonObject.addProperty("signupTitle", signupTitle);
        jsonObject.addProperty("typeCode", typeCode);  //代码
        jsonObject.addProperty("typeName", typeName);  //类型名称
        jsonObject.addProperty("majorId", majorId);  //所属专业Id
        jsonObject.addProperty("majorName", majorName);  //所属专业名称
        jsonObject.addProperty("industryName", industryName);  //行业名称
        jsonObject.addProperty("signupEndTime", signupEndTime);  //签到截止时间
        jsonObject.addProperty("earnestType", earnestType);  //保证金
        jsonObject.addProperty("earnestAmount", earnestAmount);  //保证金金额

        jsonObject.addProperty("tendereeLicenseCode", tendereeLicenseCode);  // 招标人代码
        jsonObject.addProperty("industryId", industryId);  // 招标行业id
        jsonObject.addProperty("tendereeName", tendereeName);  // 招标人名称
        jsonObject.addProperty("managerTel", managerTel);  // 项目经理电话
        jsonObject.addProperty("tendereeTel", tendereeTel);  // 招标人电话

        toNewSubscribeStr(getApiService().insertProject(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * getAllprojectArea
     */
    public void getAllprojectArea(Context context, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getAllprojectArea(getHeaderMap()), observer, context);
    }

    /**
     * getByCityCode
     */
    public void getByCityCode(Context context, String cityId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getByCityCode(getHeaderMap(), cityId), observer, context);
    }

    /**
     * 手机录入总辅文件
     */
    public void zbwjSingle(Context context, String tel, String projectName, String projectJyCode, String startTime, String endTime, String tenderDocErweimaImage,
                           String zbggUrl, String bRelRId, String fileId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // The keys do not follow the parameter names. projectJyCode goes under "price", tel under
        // "phoneNumbers", tenderDocErweimaImage under "zbfileName", zbggUrl under "zbfileUrl",
        // bRelRId under "remark" and fileId under "status".
        jsonObject.addProperty("projectName", projectName);
        jsonObject.addProperty("price", projectJyCode);
        jsonObject.addProperty("phoneNumbers", tel);
        jsonObject.addProperty("startTime", startTime);
        jsonObject.addProperty("endTime", endTime);
        jsonObject.addProperty("zbfileName", tenderDocErweimaImage);
        jsonObject.addProperty("zbfileUrl", zbggUrl);
        jsonObject.addProperty("remark", bRelRId);
        jsonObject.addProperty("status", fileId);
        toNewSubscribeStr(getApiService().zbwjSingle(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 获取总辅文件信息
     */
    public void zbwjSingle(Context context, String relId, DialogObserver<String> observer) {
        // This overload only sends relId to read a record, while the ten-argument overload above
        // saves one.
        toNewSubscribeStr(getApiService().zbwjSingle(getHeaderMap(), relId), observer, context);
    }

    /**
     * 授权信息支付宝
     */
    public void saveAliPayAuthToken(Context context, String result, DialogObserver<String> observer) {
        // The result string is passed unchanged to the service.
        toNewSubscribeStr(getApiService().saveAliPayAuthToken(getHeaderMap(), result), observer, context);
    }

    /**
     * 获取分类
     */
    public void getsubcategories(Context context, String id, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getsubcategories(getHeaderMap(), id), observer, context);
    }

    /**
     * 获取分类文件
     */
    public void getsubcategoriesfiles(Context context, String id, String current, String size, String Name, DialogObserver<String> observer) {
        // The paging values current and size are strings here, not ints.
        toNewSubscribeStr(getApiService().getsubcategoriesfiles(getHeaderMap(), id, current, size, Name), observer, context);
    }

    /**
     * 根据关键字查询企业
     */
    public void EnterpriseList(Context context, String EnterpriseName, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().EnterpriseList(getHeaderMap(), EnterpriseName), observer, context);
    }

    /**
     * 添加企业库
     *
     */
    public void saveCompanyRecord(Context context, String companyName, String content, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().saveCompanyRecord(getHeaderMap(), companyName, content), observer, context);
    }

    /**
     * 企业清单列表
     */
    public void companyrecord(Context context, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().companyrecord(getHeaderMap()), observer, context);
    }

    /**
     * 企业清单列表
     */
    public void deleteByIdName(Context context, String IdName, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().deleteByIdName(getHeaderMap(), IdName), observer, context);
    }

    /**
     * 记录列表
     */
    public void getRecordList(Context context, String current, String size, DialogObserver<String> observer) {
        // The paging values are strings, so the body carries JSON strings. For example, "1" and
        // "20" give {"page":{"current":"1","size":"20"}}, unlike getAllProjectTemplate's numbers.
        JsonObject jsonObject = new JsonObject();
        JsonObject pages = new JsonObject();
        pages.addProperty("current", current);
        pages.addProperty("size", size);
        jsonObject.add("page", pages);
        toNewSubscribeStr(getApiService().getRecordList(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 记录列表
     */
    public void deleteRecord(Context context, String IdName, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().deleteRecord(getHeaderMap(), IdName), observer, context);
    }

    /**
     * 咨询费用逻辑
     */
    public void zixunFree(Context context, String projectPrice, String discount, String serviceFreeDiscount, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // projectPrice is sent as "amount", discount as "coefficient" and serviceFreeDiscount as
        // "discount". The same mapping is used in shejiFree and jianli.
        jsonObject.addProperty("amount", projectPrice);
        jsonObject.addProperty("coefficient", discount);
        jsonObject.addProperty("discount", serviceFreeDiscount);
        toNewSubscribeStr(getApiService().zixunFree(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 设计费用逻辑
     */
    public void shejiFree(Context context, String projectPrice, String discount, String serviceFreeDiscount, String coefficient1Strings, String coefficient2Strings, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("amount", projectPrice);
        jsonObject.addProperty("coefficient", discount);
        jsonObject.addProperty("discount", serviceFreeDiscount);
        // The two extra factors go under "fuza" and "fujia". jianli uses "fuza" and "height"
        // instead.
        jsonObject.addProperty("fuza", coefficient1Strings);
        jsonObject.addProperty("fujia", coefficient2Strings);
        toNewSubscribeStr(getApiService().shejiFree(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 招标费用逻辑
     */
    public void zhaobiao(Context context, String projectPrice, String serviceFreeDiscount, String type, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // Only amount, discount and type are sent, with no coefficient key.
        jsonObject.addProperty("amount", projectPrice);
        jsonObject.addProperty("discount", serviceFreeDiscount);
        jsonObject.addProperty("type", type);
        toNewSubscribeStr(getApiService().zhaobiao(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 管理费用逻辑
     */
    public void guanli(Context context, String projectPrice, String serviceFreeDiscount, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("amount", projectPrice);
        jsonObject.addProperty("discount", serviceFreeDiscount);
        toNewSubscribeStr(getApiService().guanli(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 监理费用逻辑
     */
    public void jianli(Context context, String projectPrice, String discount, String serviceFreeDiscount, String coefficient1Strings, String coefficient2Strings, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("amount", projectPrice);
        jsonObject.addProperty("coefficient", discount);
        jsonObject.addProperty("discount", serviceFreeDiscount);
        jsonObject.addProperty("fuza", coefficient1Strings);
        // The second extra factor is sent as "height", where shejiFree uses "fujia".
        jsonObject.addProperty("height", coefficient2Strings);
        toNewSubscribeStr(getApiService().jianli(getHeaderMap(), jsonObject), observer, context);
    }
    public void createMember(Context context, String memberType, String unionid, DialogObserver<String> observer) {
        // Only memberType goes in the body. unionid is a separate argument to the service method.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("memberType", memberType);
        toNewSubscribeStr(getApiService().createMember(getHeaderMap(), jsonObject,unionid), observer, context);
    }


    /**
     * 顾问列表
     */
    public void pageList(Context context, int pageNum,int pageSIze,DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // Both paging values are ints in the body, under pageSize and pageNum.
        jsonObject.addProperty("pageSize", pageSIze);
        jsonObject.addProperty("pageNum", pageNum) ;
        toNewSubscribeStr(getApiService().pageList(getHeaderMap(), jsonObject), observer, context);
    }
    /**
     * 删除
     */
    public void removezbwjSingle(Context context, String IdName, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().removezbwjSingle(getHeaderMap(), IdName), observer, context);
    }

    /**
     * 资质分类
     */
    public void getTreeByType(Context context, String uid, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getTreeByType(getHeaderMap(), uid), observer, context);
    }

    /**
     * 企业库获取列表
     */
    public void QueryEntLib(Context context, int current, int size, String keyword, DialogObserver<String> observer) {
        // The paging values and keyword are plain service arguments, not a JSON body.
        toNewSubscribeStr(getApiService().QueryEntLib(getHeaderMap(), current, size, keyword), observer, context);
    }

    /**
     * 删除
     */
    public void deleteentLib(Context context, String IdName, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().deleteentLib(getHeaderMap(), IdName), observer, context);
    }

    /**
     * 根据id获取
     */
    public void QueryEntLibDetit(Context context, String IdName, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().QueryEntLibDetit(getHeaderMap(), IdName), observer, context);
    }

    /**
     * 添加时候谁的接口
     */
    public void isnertProjectFilingFile(Context context, String projectProjectFilingTitleId, String pickAndFileId, String pickAndFileName, String obtainingProjectId, String projectOneKeyId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // siteId carries projectOneKeyId. projectFilingTitleId is only added when
        // StringUtils.isNotNull accepts it.
        jsonObject.addProperty("fileName", pickAndFileName);
        jsonObject.addProperty("fileId", pickAndFileId);
        jsonObject.addProperty("projectId", obtainingProjectId);
        jsonObject.addProperty("siteId", projectOneKeyId);
        if (StringUtils.isNotNull(projectProjectFilingTitleId)) {
            jsonObject.addProperty("projectFilingTitleId", projectProjectFilingTitleId);
        }
        toNewSubscribeStr(getApiService().isnertProjectFilingFile(getHeaderMap(), jsonObject), observer, context);

    }

    /**
     * 工作记录添加文件
     */
    public void isnertPotoFilingFile(Context context, String projectProjectFilingTitleId, String pickAndFileId, String pickAndFileName, String obtainingProjectId, String projectOneKeyId, String loadTime, String phoneObtain_again, DialogObserver<String> observer) {
        // Sends to the same isnertProjectFilingFile endpoint as the previous method, adding
        // loadTime as firstGroup and phoneObtain_again as secondGroup.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("fileName", pickAndFileName);
        jsonObject.addProperty("fileId", pickAndFileId);
        jsonObject.addProperty("projectId", obtainingProjectId);
        jsonObject.addProperty("siteId", projectOneKeyId);
        jsonObject.addProperty("firstGroup", loadTime);
        jsonObject.addProperty("secondGroup", phoneObtain_again);
        if (StringUtils.isNotNull(projectProjectFilingTitleId)) {
            jsonObject.addProperty("projectFilingTitleId", projectProjectFilingTitleId);
        }
        toNewSubscribeStr(getApiService().isnertProjectFilingFile(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 归档文件
     */
    public void getFilingFiles(Context context, String projectId, String fileTypeFiling, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getFilingFiles(getHeaderMap(), projectId, fileTypeFiling), observer, context);
    }

    /**
     * 获取明细列表
     */
    public void getProjectFilingTitle(Context context, String ProjectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getProjectFilingTitle(getHeaderMap(), ProjectId), observer, context);
    }

    /**
     * 工作记录选择标题
     */
    public void setFiling(Context context, String paiAndTitleId, String relId, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // paiAndTitleId is sent under the "biddingMode" key, and relId under "projectId".
        jsonObject.addProperty("biddingMode", paiAndTitleId);
        jsonObject.addProperty("projectId", relId);
        toNewSubscribeStr(getApiService().setFiling(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 归档
     */
    public void getFilingFile(Context context, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getFilingFile(getHeaderMap(), projectId), observer, context);
    }

    /**
     * 上传电子文件
     */
    public void pftupload(Context context, List<File> list, String projectProjectFilingTitleId, String type, DialogObserver<String> observer) throws Exception {
        // Works like uploadOfferingBidder but knows only xls, doc and pdf. A type such as "zip"
        // adds no file part, and no projectId part is added to the map.
        Map<String, RequestBody> fileList = new HashMap<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final File file = list.get(i);
                if (file != null) {
                    // 根据文件类型设置相应的媒体类型
                    if (type.contains("xls") || type.contains("xlsx")) {
                        fileList.put("file\"; filename=\"" + encode(file.getName()), RequestBody.create(MediaType.parse("application/vnd.ms-excel"), file));
                    } else if (type.contains("doc") || type.contains("docx")) {
                        fileList.put("file\"; filename=\"" + encode(file.getName()), RequestBody.create(MediaType.parse("application/msword"), file));
                    } else if (type.contains("pdf")) {
                        fileList.put("file\"; filename=\"" + encode(file.getName()), RequestBody.create(MediaType.parse("application/pdf"), file));
                    }
                }
            }
        }
        // projectProjectFilingTitleId goes to the service as a separate argument instead of a
        // multipart part.
        toNewSubscribeStr(getApiService().pftupload(getHeaderMap(), fileList, projectProjectFilingTitleId), observer, context);
    }

    /**
     * 根据项目ID获取项目公告列表
     */
    public void getNewZbggByProjectId(Context context, String noticeId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getNewZbggByProjectId(getHeaderMap(), noticeId), observer, context);
    }

    /**
     * 添加或编辑项目公告
     */
    public void saveOrUpdate(Context context, String projectGgId, String noticeId, String bidId, String bidType, String biddingTitle, long startTime, long endTime, String site, String tenderDocUrl, String tenderDocGuid, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // startTime and endTime are longs, so they go out as JSON numbers. The other fields are
        // renamed, for example bidId to gglxCode and tenderDocGuid to shbj.
        jsonObject.addProperty("id", projectGgId);
        jsonObject.addProperty("projectId", noticeId);
        jsonObject.addProperty("gglxCode", bidId);
        jsonObject.addProperty("gglxName", bidType);
        jsonObject.addProperty("ggName", biddingTitle);
        jsonObject.addProperty("ggfbTime", startTime);
        jsonObject.addProperty("ggEndTime", endTime);
        jsonObject.addProperty("ggfbmt", site);
        jsonObject.addProperty("fileId", tenderDocUrl);
        jsonObject.addProperty("shbj", tenderDocGuid);
        toNewSubscribeStr(getApiService().saveOrUpdate(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 根据用户资质验证
     */
    public void checkAuth(Context context, DialogObserver<String> observer) {
        // Sends only the token header map.
        toNewSubscribeStr(getApiService().checkAuth(getHeaderMap()), observer, context);
    }

    /**
     * 发起实名认证
     */
    public void realNameAuth(Context context, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().realNameAuth(getHeaderMap()), observer, context);
    }

    /**
     * 上传图片
     */

    public void upload(Context fragment, List<File> list, DialogObserver<String> observer) {
        // 构建要上传的图片
        Map<String, RequestBody> fileList = new HashMap<>();
        // Same flow as upMaterialsload: a null list throws, an empty list sends an empty map, and
        // files with equal encoded names keep only the last one.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final File file = list.get(i);
                if (file != null) {
                    // Like uploadBidder and pftupload, the name is URL-encoded here, so
                    // non-ASCII characters do not go into the header as they are.
                    fileList.put("file\"; filename=\"" + encodeName(file.getName()), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        }
        // Sends to the same upload endpoint as upMaterialsload and uploadOfferingBidder.
        toNewSubscribeStr(getApiService().upload(getHeaderMap(), fileList), observer, fragment);
    }

    /**
     * 实名认证
     */
    public void saveRealName(Context context, String authStatus, String faceImg, String idCardImg, String realName, String idCardNumber, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // authStatus is always sent. The image and identity fields are only included when
        // StringUtils.isNotNull accepts them.
        jsonObject.addProperty("authStatus", authStatus);
        if (StringUtils.isNotNull(faceImg)) {
            jsonObject.addProperty("faceImg", faceImg);
        }
        if (StringUtils.isNotNull(idCardImg)) {
            jsonObject.addProperty("idCardImg", idCardImg);
        }
        if (StringUtils.isNotNull(realName)) {
            jsonObject.addProperty("realName", realName);
        }
        if (StringUtils.isNotNull(idCardNumber)) {
            jsonObject.addProperty("idCardNumber", idCardNumber);
        }
        toNewSubscribeStr(getApiService().saveRealName(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 更新 获取服务方提供的 招投标类型 列表
     */
    public void listNewZbggByProjectId(Context context, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().listNewZbggByProjectId(getHeaderMap(), projectId), observer, context);
    }

    /**
     * 删除项目保证金
     */
    public void DeleteProjectPayee(Context context, String id, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().DeleteProjectPayee(getHeaderMap(), id), observer, context);
    }

    /**
     * 获取项目报价设置
     */
    public void getProjectOffer(Context context, String id, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getProjectOffer(getHeaderMap(), id), observer, context);
    }

    /**
     * 保证金单个提交
     */
    public void addProjectpayee(Context context, HashMap jsonObject3, DialogObserver<String> observer) {
        // The caller's map goes through unchanged.
        toNewSubscribeStr(getApiService().addProjectpayee(getHeaderMap(), jsonObject3), observer, context);
    }

    /**
     * 保存截止时间
     */
    public void setProjectOffer(Context context, String id, String projectName, String startTime, String endTime, boolean delay, int delayTime, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projectId", id);
        jsonObject.addProperty("projectName", projectName);
        jsonObject.addProperty("offerStartTime", startTime);
        jsonObject.addProperty("offerEndTime", endTime);
        // delay becomes a JSON boolean and delayTime a JSON number under offerDelayedMinute. The
        // start and end times stay strings.
        jsonObject.addProperty("offerDelayed", delay);
        jsonObject.addProperty("offerDelayedMinute", delayTime);
        toNewSubscribeStr(getApiService().setProjectOffer(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 查询顾问教育水平
     */
    public void getAllEducation(Context context, String codeValue, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getAllEducation(getHeaderMap(), codeValue), observer, context);
    }

    /**
     * 联系项目专员记录
     */
    public void sendDaiLiGG(Context context, String content, String projectId, DialogObserver<String> observer) {
        // sendDaiLiGG, sendDaiLiBM, sendDaiLiWJFS, sendDaiLiBA and sendDaiLiCreateProject share
        // this shape, passing content and projectId as plain arguments; only the endpoint differs.
        toNewSubscribeStr(getApiService().sendDaiLiGG(getHeaderMap(), content, projectId), observer, context);
    }

    /**
     * 联系项目专员记录
     */
    public void sendDaiLiBM(Context context, String content, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().sendDaiLiBM(getHeaderMap(), content, projectId), observer, context);
    }

    /**
     * 联系项目专员记录
     */
    public void sendDaiLiWJFS(Context context, String content, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().sendDaiLiWJFS(getHeaderMap(), content, projectId), observer, context);
    }

    /**
     * 联系项目专员记录
     */
    public void sendDaiLiBA(Context context, String content, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().sendDaiLiBA(getHeaderMap(), content, projectId), observer, context);
    }

    /**
     * 联系项目专员记录
     */
    public void sendDaiLiCreateProject(Context context, String content, String projectId, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().sendDaiLiCreateProject(getHeaderMap(), content, projectId), observer, context);
    }

    /**
     * 获取app版本号(与服务器相比较)
     */
    public void checkAndGetVersion(Context context, String mName, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // The version name passed in is sent as "absoluteVersion" for the server to compare.
        jsonObject.addProperty("absoluteVersion", mName);
        toNewSubscribeStr(getApiService().checkAndGetVersion(getHeaderMap(), jsonObject), observer, context);
    }

    /**
     * 查询豆子信息
     */
    public void getPointInfo(Context context, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getPointInfo(getHeaderMap()), observer, context);
    }

    /**
     * 获取商城的H5界面
     */
    public void getShoppingUrl(Context context, DialogObserver<String> observer) {
        toNewSubscribeStr(getApiService().getShoppingUrl(getHeaderMap()), observer, context);
    }

    /**
     * 意见反馈
     */
    public void addOpinionBack(Context context, String iphone, String contacts, String content, DialogObserver<String> observer) {
        JsonObject jsonObject = new JsonObject();
        // iphone is sent as "contact" and contacts as "contactor".
        jsonObject.addProperty("contact", iphone);
        jsonObject.addProperty("contactor", contacts);
        jsonObject.addProperty("content", content);
        toNewSubscribeStr(getApiService().addOpinionBack(getHeaderMap(), jsonObject), observer, context);
    }

    protected HashMap<String, Object> getHeaderMap() {
        // A new map is built on every call, so a token stored in UserConfig after login is used
        // from the next request on. The map holds only the "token" entry, which may be null if
        // UserConfig has none.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserConfig.getInstance().getToken());//登录后获取的token
        return map;
    }


}
