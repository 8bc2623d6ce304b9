/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: Retrofit builds the
 * implementation at runtime, and each method turns its arguments into one request whose relative
 * path is resolved against the base URL of the Retrofit instance that created it. Most methods
 * take a caller-built header map plus a JSON body, path segments or query values, and return an
 * RxJava Observable<String> that sends the request only when subscribed and emits the converted
 * response text. Three generic methods take the whole address through @Url instead of a fixed
 * path. The interface holds no state of its own, so each call depends only on its arguments and
 * the Retrofit setup.
 */
package com.lanrotia.ownersideproject.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    @POST
    Observable<ResponseBody> post(@Url String url, @QueryMap Map<String, String> map);

    /**
     * GET counterpart of post. For example, url "a/b" with the map {"k":"v"} requests a/b?k=v
     * relative to the base URL, while an absolute url replaces the base URL entirely. Java picks
     * between this and the one-argument get by argument count, and the two also differ in return
     * type.
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> map);

    /**
     * The address comes from url at call time, as Retrofit needs for a @GET without a path.
     */
    @GET
    Call<ResponseBody> get(@Url String url);

    /**
     * Sends no per-call headers; the JsonObject becomes the whole request body through the
     * configured converter. Each subscription sends a fresh request. A non-2xx reply arrives as an
     * HttpException through onError, and network failures arrive the same way, so subscribers need
     * an error handler.
     */
    @POST("app/agencyUser/login")
    Observable<String> login(@Body JsonObject params);

    @POST("app/agencyUser/signupOrLogin")
    Observable<String> signupOrLogin(@Body JsonObject params);

    /**
     * Each header map entry becomes one request header, with its value turned into text by
     * toString through Retrofit's default string converter. For example, {"k": 1} sends the header
     * k: 1. A null map, key or value throws IllegalArgumentException, so callers must leave absent
     * values out of the map rather than store nulls.
     */
    @POST("app/av/checkAndGetVersionYeZhu")
    Observable<String> checkAndGetVersion(@HeaderMap HashMap<String, Object> headers,
                                          @Body JsonObject params);

    /**
     * tel fills the {tel} segment in percent-encoded form. A null tel throws
     * IllegalArgumentException, and no headers are attached to this request.
     */
    @GET("app/agencyUser/getCaptcha/{tel}")
    Observable<String> getCaptcha(@Path("tel") String tel);

    /**
     * A POST carrying only headers, so Retrofit supplies an empty body and the request goes out
     * with zero content length.
     */
    @POST("app/agencyUser/logout")
    Observable<String> logout(@HeaderMap HashMap<String, Object> headers);

    /**
     * The two agencyUser overloads hit different paths: this one posts a JSON body to the update
     * path, and the next one reads by GET. Java chooses between them by whether a JsonObject
     * argument is passed.
     */
    @POST("app/agencyUser/update")
    Observable<String> agencyUser(@HeaderMap HashMap<String, Object> headers,
                                  @Body JsonObject params);

    @GET("app/agencyUser/getInfo")
    Observable<String> agencyUser(@HeaderMap HashMap<String, Object> headers);

    /**
     * saveRealName and realNameAuth share one path and differ only in HTTP method, POST with a
     * body versus GET with headers alone.
     */
    @POST("app/real_name_auth")
    Observable<String> saveRealName(@HeaderMap HashMap<String, Object> headers,
                                    @Body JsonObject params);

    @GET("app/real_name_auth")
    Observable<String> realNameAuth(@HeaderMap HashMap<String, Object> headers);

    @GET("app/aup/getPointInfo")
    Observable<String> getPointInfo(@HeaderMap HashMap<String, Object> headers);

    @GET("app/real_name_auth/checkAuth")
    Observable<String> checkAuth(@HeaderMap HashMap<String, Object> headers);

    /**
     * Parameter order does not matter to Retrofit. type fills {userType} through its annotation
     * even though it is the last argument.
     */
    @POST("member/createMember/{userType}")
    Observable<String> createMember(@HeaderMap HashMap<String, Object> headers,
                                    @Body JsonObject params,
                                    @Path("userType") String type);

    /**
     * Query keys come from the annotations, not the Java names, so quality is sent as entType. The
     * ints are written as decimal text: pageNum 1 and pageSize 20 give
     * ?pageNum=1&pageSize=20&entType=…, and a null quality drops entType from the URL.
     */
    @GET("entLib")
    Observable<String> QueryEntLib(@HeaderMap HashMap<String, Object> headers,
                                   @Query("pageNum") int pageNum,
                                   @Query("pageSize") int pageSize,
                                   @Query("entType") String quality);

    @GET("entLib/{id}")
    Observable<String> QueryEntLibDetit(@HeaderMap HashMap<String, Object> headers,
                                        @Path("id") String id);


    @POST("entLib")
    Observable<String> saveEntLib(@HeaderMap HashMap<String, Object> headers,
                                  @Body JsonObject params);

    /**
     * Sends DELETE to the same entLib/{id} path that QueryEntLibDetit reads with GET and that
     * saveEntLib posts to without the id. A path change must be made in all three to keep them
     * aligned.
     */
    @DELETE("entLib/{id}")
    Observable<String> deleteentLib(@HeaderMap HashMap<String, Object> headers,
                                    @Path("id") String id);

    @GET("app/extractdetp/get")
    Observable<String> EnterpriseList(@HeaderMap HashMap<String, Object> headers,
                                      @Query("str") String str);

    /**
     * Sends exactly the same request as insertProject further down: same method, path and
     * parameter kinds. NewSelfupdateProject likewise matches updateProject, so editing the path of
     * one method in either pair leaves its twin unchanged.
     */
    @POST("app/project/insertProject")
    Observable<String> NewSelfinsertProject(@HeaderMap HashMap<String, Object> headers,
                                            @Body JsonObject params);

    @POST("app/project/updateProject")
    Observable<String> NewSelfupdateProject(@HeaderMap HashMap<String, Object> headers,
                                            @Body JsonObject params);

    /**
     * The raw HashMap body goes to the converter as it is, so whatever keys and values the caller
     * puts in are serialized, with no type checking from this signature.
     */
    @POST("app/project/addProjectPayee")
    Observable<String> OneaddProjectPayee(@HeaderMap HashMap<String, Object> headers,
                                          @Body HashMap params);

    /**
     * Removes a payee through app/payee/{id}, the same resource that addpayee, updatapayee and
     * payee reach without the id segment.
     */
    @DELETE("app/payee/{id}")
    Observable<String> DeleteProjectPayee(@HeaderMap HashMap<String, Object> headers,
                                          @Path("id") String id);

    /**
     * The five calculation endpoints from here differ only in their last path segment. Each posts
     * the caller's JSON body and emits the reply as plain text, so parsing it is left to the
     * subscriber.
     */
    @POST("app/calculation/zhaobiao")
    Observable<String> zhaobiao(@HeaderMap HashMap<String, Object> headers,
                                @Body JsonObject params);

    @POST("app/calculation/zixun")
    Observable<String> zixunFree(@HeaderMap HashMap<String, Object> headers,
                                 @Body JsonObject params);

    @POST("app/calculation/jianli")
    Observable<String> jianli(@HeaderMap HashMap<String, Object> headers,
                              @Body JsonObject params);

    @POST("app/calculation/sheji")
    Observable<String> shejiFree(@HeaderMap HashMap<String, Object> headers,
                                 @Body JsonObject params);

    @POST("app/calculation/guanli")
    Observable<String> guanli(@HeaderMap HashMap<String, Object> headers,
                              @Body JsonObject params);

    @POST("app/feedback/add")
    Observable<String> addOpinionBack(@HeaderMap HashMap<String, Object> headers,
                                      @Body JsonObject params);

    @GET("app/indeximg/get")
    Observable<String> getBannerImgDetails(@HeaderMap HashMap<String, Object> headers,
                                           @Query("id") String id);

    @GET("app/indeximg/list")
    Observable<String> BannerList(@HeaderMap HashMap<String, Object> headers);

    @GET("app/question/list")
    Observable<String> questionList(@HeaderMap HashMap<String, Object> headers,
                                    @Query("projectId") String projectId);

    /**
     * A POST that carries id in the query string only, so the request body is empty.
     */
    @POST("app/question/get")
    Observable<String> getQuestionDetails(@HeaderMap HashMap<String, Object> headers,
                                          @Query("id") String id);

    @GET("app/notice/getbyid")
    Observable<String> getMarqueeDetails(@HeaderMap HashMap<String, Object> headers,
                                         @Query("id") String id);

    @POST("app/export/getRecordList")
    Observable<String> getRecordList(@HeaderMap HashMap<String, Object> headers,
                                     @Body JsonObject params);

    @GET("app/export/deleteRecord")
    Observable<String> deleteRecord(@HeaderMap HashMap<String, Object> headers,
                                    @Query("id") String id);

    @POST("app/project/getPageProject")
    Observable<String> getAllProjectTemplate(@HeaderMap HashMap<String, Object> headers,
                                             @Body JsonObject params);

    /**
     * id fills the last path segment. For example, "42" requests app/project/getById/42.
     */
    @GET("app/project/getById/{id}")
    Observable<String> getByProjectId(@HeaderMap HashMap<String, Object> headers,
                                      @Path("id") String id);


    @GET("app/project/getPayee")
    Observable<String> getProjectPayee(@HeaderMap HashMap<String, Object> headers,
                                       @Query("projectId") String projectId);

    /**
     * A PUT with both a raw map body and the id in the path. The id is not added to the map, so
     * the body holds only what the caller put there.
     */
    @PUT("app/project/updateProjectPayee/{id}")
    Observable<String> updateProjectPayee(@HeaderMap HashMap<String, Object> headers,
                                          @Body HashMap params,
                                          @Path("id") String id);

    @POST("app/project/addPayee")
    Observable<String> addProjectpayee(@HeaderMap HashMap<String, Object> headers,
                                       @Body HashMap params);

    @GET("app/expert/getAllArea")
    Observable<String> getAllArea(@HeaderMap HashMap<String, Object> headers);

    @GET("app/project/getAllArea")
    Observable<String> getAllprojectArea(@HeaderMap HashMap<String, Object> headers);

    @POST("app/bpr/getAuditState")
    Observable<String> getAuditState(@HeaderMap HashMap<String, Object> headers,
                                     @Body JsonObject params);

    @GET("app/bpr/getBidderAudited/{projectId}")
    Observable<String> getBidderAudited(@HeaderMap HashMap<String, Object> headers,
                                        @Path("projectId") String projectId);

    @GET("app/bpr/getBidder/{projectId}")
    Observable<String> getBidderUserList(@HeaderMap HashMap<String, Object> headers,
                                         @Path("projectId") String projectId);

    @POST("app/psf/getProjectSignupFile")
    Observable<String> getByMaterialList(@HeaderMap HashMap<String, Object> headers,
                                         @Body JsonObject params);

    @GET("app/psn/getByProjectId/{projectId}")
    Observable<String> getByLnvitationList(@HeaderMap HashMap<String, Object> headers,
                                           @Path("projectId") String projectId);

    @GET("app/psmf/getByProjectId/{projectId}")
    Observable<String> getByAddendumList(@HeaderMap HashMap<String, Object> headers,
                                         @Path("projectId") String projectId);

    @GET("app/pi/getBidder/{projectId}")
    Observable<String> getCheckMaList(@HeaderMap HashMap<String, Object> headers,
                                      @Path("projectId") String projectId);

    /**
     * Whatever type string is passed becomes the dictionary path segment, so the method name does
     * not limit which dictionary type is fetched.
     */
    @GET("dic/getByType/{type}")
    Observable<String> getAllEducation(@HeaderMap HashMap<String, Object> headers,
                                       @Path("type") String type);

    @GET("dic/getByCityCode")
    Observable<String> getByCityCode(@HeaderMap HashMap<String, Object> headers,
                                     @Query("cityCode") String cityCode);

    @GET("app/project/getAllIndustry")
    Observable<String> getAllDomainType(@HeaderMap HashMap<String, Object> headers);

    @GET("app/project/getAllBiddingType")
    Observable<String> getAllBiddingType(@HeaderMap HashMap<String, Object> headers);

    @POST("app/project/removeProject")
    Observable<String> removeProject(@HeaderMap HashMap<String, Object> headers,
                                     @Body JsonObject params);

    @GET("app/project/getTreeByType")
    Observable<String> getTreeByType(@HeaderMap HashMap<String, Object> headers,
                                     @Query("type") String type);

    @GET("app/project/createQrcodeByProjectId/{id}")
    Observable<String> createQrcodeByProjectId(@HeaderMap HashMap<String, Object> headers,
                                               @Path("id") String id);

    @POST("app/psf/deleteProjectSignupFile")
    Observable<String> deleteProjectSignupFile(@HeaderMap HashMap<String, Object> headers,
                                               @Body JsonObject params);

    @POST("app/bpr/updateAuditPass")
    Observable<String> updateAuditPass(@HeaderMap HashMap<String, Object> headers,
                                       @Body JsonObject params);

    @POST("app/bpr/updateAuditRefuse")
    Observable<String> updateAuditRefuse(@HeaderMap HashMap<String, Object> headers,
                                         @Body JsonObject params);

    @POST("app/bpr/updatePaidOfBiddingFileAmount")
    Observable<String> updatePaidOfBiddingFileAmount(@HeaderMap HashMap<String, Object> headers,
                                                     @Body JsonObject params);

    /**
     * Unlike its neighbours, this takes a JsonArray, so the request body is a top-level JSON array
     * rather than an object.
     */
    @POST("app/bpr/removeBidderProjectRel")
    Observable<String> removeBidderProjectRel(@HeaderMap HashMap<String, Object> headers,
                                              @Body JsonArray params);

    @GET("app/psmf/getBidderByProjectSupplementFileId/{projectSupplementFileId}")
    Observable<String> getBidderByProjectSupplementFileId(@HeaderMap HashMap<String, Object> headers,
                                                          @Path("projectSupplementFileId") String projectSupplementFileId);

    @POST("app/bpr/getLinkman")
    Observable<String> getLinkman(@HeaderMap HashMap<String, Object> headers,
                                  @Body JsonObject params);

    @POST("app/psf/insertProjectSignupFile")
    Observable<String> insertProjectSignupFile(@HeaderMap HashMap<String, Object> headers,
                                               @Body JsonObject params);

    @POST("app/project/updateBiddingFileId")
    Observable<String> updateBiddingFileName(@HeaderMap HashMap<String, Object> headers,
                                             @Body JsonObject params);

    @POST("app/project/updateStateOfSellBiddingFile")
    Observable<String> updateStateOfSellBiddingFile(@HeaderMap HashMap<String, Object> headers,
                                                    @Body JsonObject params);

    @POST("app/psmf/insertProjectSupplementFile")
    Observable<String> insertProjectSupplementFile(@HeaderMap HashMap<String, Object> headers,
                                                   @Body JsonObject params);

    /**
     * Same request as NewSelfinsertProject, so either method can be called.
     */
    @POST("app/project/insertProject")
    Observable<String> insertProject(@HeaderMap HashMap<String, Object> headers,
                                     @Body JsonObject params);

    @POST("app/project/updateProject")
    Observable<String> updateProject(@HeaderMap HashMap<String, Object> headers,
                                     @Body JsonObject params);

    @POST("app/project/updateNotice")
    Observable<String> updateNotice(@HeaderMap HashMap<String, Object> headers,
                                    @Body JsonObject params);

    @POST("app/psn/removeProjectSignupNotice")
    Observable<String> removeProjectSignupNotice(@HeaderMap HashMap<String, Object> headers,
                                                 @Body JsonObject params);

    @POST("app/psn/sendMsg")
    Observable<String> sendPhoneMsg(@HeaderMap HashMap<String, Object> headers,
                                    @Body JsonObject params);

    @POST("app/psn/addProjectSignupNotice")
    Observable<String> addProjectSignupNotice(@HeaderMap HashMap<String, Object> headers,
                                              @Body JsonObject params);

    @POST("app/psmf/removeSupplement")
    Observable<String> removeSupplement(@HeaderMap HashMap<String, Object> headers,
                                        @Body JsonObject params);

    /**
     * A POST with three query values and an empty body. The ints are written as decimal text:
     * relId "7" with 1 and 2 gives ?relId=7&earnestType=1&earnestStatus=2. A null relId is
     * dropped, while the primitive ints are always present.
     */
    @POST("app/pi/updateInsuranceState")
    Observable<String> updateInsuranceState(@HeaderMap HashMap<String, Object> headers,
                                            @Query("relId") String relId,
                                            @Query("earnestType") int earnestType,
                                            @Query("earnestStatus") int earnestStatus);

    @POST("app/psmf/giveNotice")
    Observable<String> giveNotice(@HeaderMap HashMap<String, Object> headers,
                                  @Body JsonObject params);

    @POST("app/psmf/updatePublish")
    Observable<String> updateAddendumPublish(@HeaderMap HashMap<String, Object> headers,
                                             @Body JsonObject params);

    /**
     * The amount travels as a path segment rather than in a body. Both values are percent-encoded
     * for the path, and a null in either throws IllegalArgumentException.
     */
    @PUT("app/project/updateFileAmount/{projectId}/{amount}")
    Observable<String> updateFileAmount(@HeaderMap HashMap<String, Object> headers,
                                        @Path("projectId") String projectId,
                                        @Path("amount") String amount);

    /**
     * Values are placed by placeholder name in the template order, not by parameter order. All
     * three must be non-null, and each is percent-encoded as a path segment.
     */
    @PUT("app/project/updateSignupTime/{projectId}/{signupStartTime}/{signupEndTime}")
    Observable<String> updateSignupTime(@HeaderMap HashMap<String, Object> headers,
                                        @Path("projectId") String projectId,
                                        @Path("signupStartTime") String signupStartTime,
                                        @Path("signupEndTime") String signupEndTime);

    @POST("app/question/feedback")
    Observable<String> feedback(@HeaderMap HashMap<String, Object> headers,
                                @Body JsonObject params);

    @GET("app/question/updateTime")
    Observable<String> updateTime(@HeaderMap HashMap<String, Object> headers,
                                  @Query("projectId") String projectId,
                                  @Query("endTime") String endTime,
                                  @Query("openTime") String openTime);

    /**
     * All three values travel in the query string, percent-encoded, and the POST body is empty. A
     * null opinion or status simply leaves that key out of the URL.
     */
    @POST("app/question/audit")
    Observable<String> audit(@HeaderMap HashMap<String, Object> headers,
                             @Query("id") String id,
                             @Query("status") String status,
                             @Query("opinion") String opinion);

    @PUT("app/project/addProjectAttachement")
    Observable<String> addProjectAttachement(@HeaderMap HashMap<String, Object> headers,
                                             @Body JsonObject params);

    /**
     * The long id is written into the path as decimal text. For example, 15 requests
     * app/project/delProjectAttachement/15.
     */
    @DELETE("app/project/delProjectAttachement/{id}")
    Observable<String> delProjectAttachement(@HeaderMap HashMap<String, Object> headers,
                                             @Path("id") long id);

    @GET("app/project/getProjectAttachement")
    Observable<String> getProjectAttachement(@HeaderMap HashMap<String, Object> headers,
                                             @Query("projectId") String projectId);


    @GET("app/certification/list")
    Observable<String> certiList(@HeaderMap HashMap<String, Object> headers);

    @GET("dept_alipay/can_enabled/{deptCode}/{projectId}")
    Observable<String> can_enabled(@HeaderMap HashMap<String, Object> headers,
                                   @Path("deptCode") String deptCode,
                                   @Path("projectId") String projectId);

    /**
     * The boolean becomes the literal segment "true" or "false" at the end of the path.
     */
    @PUT("dept_alipay/update_enabled/{deptCode}/{projectId}/{enabled}")
    Observable<String> update_enabled(@HeaderMap HashMap<String, Object> headers,
                                      @Path("deptCode") String deptCode,
                                      @Path("projectId") String projectId,
                                      @Path("enabled") boolean enabled);

    /**
     * A POST with projectId in the query string and no body content.
     */
    @POST("app/pft/getfile")
    Observable<String> getFilingFile(@HeaderMap HashMap<String, Object> headers,
                                     @Query("projectId") String projectId);

    @POST("app/pft/setFiling")
    Observable<String> setFiling(@HeaderMap HashMap<String, Object> headers,
                                 @Body JsonObject params);

    @POST("app/pft/isnertProjectFilingFile")
    Observable<String> isnertProjectFilingFile(@HeaderMap HashMap<String, Object> headers,
                                               @Body JsonObject params);

    @POST("app/pft/removeProjectFilingFile")
    Observable<String> removeProjectFilingFile(@HeaderMap HashMap<String, Object> headers,
                                               @Body JsonObject params);

    @GET("projectOffer/getProjectOffer/{projectId}")
    Observable<String> getProjectOffer(@HeaderMap HashMap<String, Object> headers,
                                               @Path("projectId") String projectId);

    @GET("app/pft/getProjectFilingTitle/{projectId}")
    Observable<String> getProjectFilingTitle(@HeaderMap HashMap<String, Object> headers,
                                             @Path("projectId") String projectId);

    @Multipart
    @POST("app/pft/upload")
    Observable<String> pftupload(@HeaderMap HashMap<String, Object> headers,
                                 @PartMap Map<String, RequestBody> params,
                                 @Query("projectId") String projectId);

    /**
     * corpNames is sent as one percent-encoded query value. It is not split into repeated
     * parameters, and relation_export sends it the same way.
     */
    @GET("searchtianyan/relation")
    Observable<String> relation(@HeaderMap HashMap<String, Object> headers,
                                @Query("projectId") String projectId,
                                @Query("corpNames") String corpNames);

    @POST("projectOffer/setProjectOffer")
    Observable<String> setProjectOffer(@HeaderMap HashMap<String, Object> headers,
                                       @Body JsonObject params);

    /**
     * Two placeholders are filled from their annotated arguments. For example, projectId "3" and
     * flowNodeId "8" request app/pft/getFiles/3/8.
     */
    @GET("app/pft/getFiles/{projectId}/{flowNodeId}")
    Observable<String> getFilingFiles(@HeaderMap HashMap<String, Object> headers,
                                      @Path("projectId") String projectId,
                                      @Path("flowNodeId") String flowNodeId);

    @GET("file/netUrl")
    Observable<String> netUrl(@HeaderMap HashMap<String, Object> headers,
                              @Query("fileId") String fileId);

    /**
     * The paging values are Strings here, so a null current or size drops that key instead of
     * sending a number.
     */
    @GET("app/fileshare/getfiles")
    Observable<String> getsubcategoriesfiles(@HeaderMap HashMap<String, Object> headers,
                                             @Query("category") String category,
                                             @Query("current") String current,
                                             @Query("size") String size,
                                             @Query("subcategory") String subcategory);

    @GET("app/fileshare/getsubcategories")
    Observable<String> getsubcategories(@HeaderMap HashMap<String, Object> headers,
                                        @Query("category") String category);

    /**
     * The paging keys differ between endpoints: getHolder sends pageNum, while creditchinaSearch
     * sends pageNo for the same role.
     */
    @GET("searchtianyan/getHolder")
    Observable<String> getHolder(@HeaderMap HashMap<String, Object> headers,
                                 @Query("projectId") String projectId,
                                 @Query("corpName") String corpName,
                                 @Query("pageNum") String pageNum,
                                 @Query("pageSize") String pageSize);

    @GET("searchtianyan/baseinfo")
    Observable<String> baseinfo(@HeaderMap HashMap<String, Object> headers,
                                @Query("corpName") String corpName,
                                @Query("projectId") String projectId);

    @GET("searchcreditchina/creditchina/search")
    Observable<String> creditchinaSearch(@HeaderMap HashMap<String, Object> headers,
                                         @Query("projectId") String projectId,
                                         @Query("corpName") String corpName,
                                         @Query("pageNo") String pageNo,
                                         @Query("pageSize") String pageSize);

    @GET("searchcompany/companyrecord")
    Observable<String> companyrecord(@HeaderMap HashMap<String, Object> headers);

    @GET("searchcompany/saveCompanyRecord")
    Observable<String> saveCompanyRecord(@HeaderMap HashMap<String, Object> headers,
                                         @Query("code") String code,
                                         @Query("corpName") String corpName);

    @GET("searchcompany/deleteById")
    Observable<String> deleteByIdName(@HeaderMap HashMap<String, Object> headers,
                                           @Query("id") String id);


    @GET("app/agencyUser/saveAliPayAuthToken")
    Observable<String> saveAliPayAuthToken(@HeaderMap HashMap<String, Object> headers,
                                           @Query("authtoken") String authtoken);

    /**
     * Five values go out as query parameters on a GET. Each null argument is omitted from the URL
     * rather than sent empty.
     */
    @GET("app/agencyUser/saveDept")
    Observable<String> saveDept(@HeaderMap HashMap<String, Object> headers,
                                @Query("deptCode") String deptCode,
                                @Query("deptName") String deptName,
                                @Query("provinceCode") String provinceCode,
                                @Query("province") String province,
                                @Query("deptPosition") String deptPosition);

    @GET("app/notice/getnotices")
    Observable<String> getnoticesList(@HeaderMap HashMap<String, Object> headers);

    @GET("third/acone/getShoppingUrl")
    Observable<String> getShoppingUrl(@HeaderMap HashMap<String, Object> headers);

    @POST("searchtianyan/relation_export")
    Observable<String> relation_export(@HeaderMap HashMap<String, Object> headers,
                                       @Query("corpNames") String corpNames,
                                       @Query("projectId") String projectId);

    /*单次招标文件*/
    @POST("app/zbwjSingle")
    Observable<String> zbwjSingle(@HeaderMap HashMap<String, Object> headers,
                                  @Body JsonObject params);

    /*单次招标文件*/
    @GET("app/zbwjSingle/{id}")
    Observable<String> zbwjSingle(@HeaderMap HashMap<String, Object> headers,
                                  @Path("id") String id);

    /*单次招标文件列表*/
    @POST("app/zbwjSingle/pageList")
    Observable<String> pageList(@HeaderMap HashMap<String, Object> headers,
                                @Body JsonObject params);

    /*单次招标文件删除*/
    @POST("app/zbwjSingle/remove/{id}")
    Observable<String> removezbwjSingle(@HeaderMap HashMap<String, Object> headers,
                                        @Path("id") String id);

    /**
     * Generic multipart upload, built the same way as pftupload but with no query parameter. Every
     * part comes from the map.
     */
    @Multipart
    @POST("file/upload")
    Observable<String> upload(@HeaderMap HashMap<String, Object> headers,
                              @PartMap Map<String, RequestBody> params);

    /**
     * addpayee, updatapayee and payee share the app/payee path and are told apart by POST, PUT and
     * GET. payee adds paging and payeeType as query values.
     */
    @POST("app/payee")
    Observable<String> addpayee(@HeaderMap HashMap<String, Object> headers,
                                @Body JsonObject params);

    @PUT("app/payee")
    Observable<String> updatapayee(@HeaderMap HashMap<String, Object> headers,
                                   @Body JsonObject params);

    @GET("app/payee")
    Observable<String> payee(@HeaderMap HashMap<String, Object> headers,
                             @Query("pageNum") int pageNum,
                             @Query("pageSize") int pageSize,
                             @Query("payeeType") String payeeType);

    /**
     * A multipart POST whose parts all come from the map, each named by its key.
     */
    @Multipart
    @POST("app/psn/uploadBidder")
    Observable<String> uploadBidder(@HeaderMap HashMap<String, Object> headers,
                                    @PartMap Map<String, RequestBody> params);

    @GET("app/zbgg/getNewZbggByProjectId")
    Observable<String> getNewZbggByProjectId(@HeaderMap HashMap<String, Object> headers,
                                             @Query("projectId") String projectId);

    @GET("app/zbgg/listNewZbggByProjectId")
    Observable<String> listNewZbggByProjectId(@HeaderMap HashMap<String, Object> headers,
                                              @Query("projectId") String projectId);

    /**
     * The query key is ggId, not id, even though the neighbouring methods look records up by
     * projectId.
     */
    @GET("app/zbgg/getById")
    Observable<String> getggbyprojectid(@HeaderMap HashMap<String, Object> headers,
                                        @Query("ggId") String ggId);

    @GET("app/zbgg/getallbyprojectid")
    Observable<String> getallbyprojectid(@HeaderMap HashMap<String, Object> headers,
                                         @Query("projectId") String projectId);

    @POST("app/zbgg/saveOrUpdate")
    Observable<String> saveOrUpdate(@HeaderMap HashMap<String, Object> headers,
                                    @Body JsonObject params);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/order/getOrderQueryStatistical")
    Observable<String> getOrderQueryStatistical(@Body RequestBody params);

    @POST("app/dulisummary/saveOrUpdate")
    Observable<String> saveLoginOrUpdate(@HeaderMap HashMap<String, Object> headers,
                                         @Body JsonObject params);

    /**
     * The five message endpoints from here share one shape: a GET with projectName and tel as
     * query values. Each value is percent-encoded as UTF-8, so non-ASCII project names are escaped
     * in the URL. A null argument drops its key.
     */
    @GET("app/sendMsg/sendDaiLiCreateProject")
    Observable<String> sendDaiLiCreateProject(@HeaderMap HashMap<String, Object> headers,
                                              @Query("projectName") String projectName,
                                              @Query("tel") String tel);

    @GET("app/sendMsg/sendDaiLiWJFS")
    Observable<String> sendDaiLiWJFS(@HeaderMap HashMap<String, Object> headers,
                                     @Query("projectName") String projectName,
                                     @Query("tel") String tel);

    @GET("app/sendMsg/sendDaiLiBA")
    Observable<String> sendDaiLiBA(@HeaderMap HashMap<String, Object> headers,
                                   @Query("projectName") String projectName,
                                   @Query("tel") String tel);

    @GET("app/sendMsg/sendDaiLiGG")
    Observable<String> sendDaiLiGG(@HeaderMap HashMap<String, Object> headers,
                                   @Query("projectName") String projectName,
                                   @Query("tel") String tel);

    @GET("app/sendMsg/sendDaiLiBM")
    Observable<String> sendDaiLiBM(@HeaderMap HashMap<String, Object> headers,
                                   @Query("projectName") String projectName,
                                   @Query("tel") String tel);
}
