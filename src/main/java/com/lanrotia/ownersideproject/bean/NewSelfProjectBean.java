/*
 * Models a response with an int code, a message, an untyped reqUrl and one DataBean made only of
 * public fields. The String fields carry names, codes, phone values, times and amounts. The many
 * Object fields accept any value at all, so a reader must check the runtime type with instanceof
 * before casting. References start as null and code as 0 until assigned.
 */
package com.lanrotia.ownersideproject.bean;

public class NewSelfProjectBean {

    public int code;
    public String message;
    /**
     * Typed Object here, unlike the String reqUrl in NewGgBean, so it holds whatever is assigned.
     */
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String industryName;
        public String tendereeName;
        public String zbdlName;
        public Object filingPdfName;
        public Object projectSupplierList;
        public Object rejectReason;
        public String zbdlTel;
        public String parentTel;
        public String managerName;
        public Object updateUserId;
        public String areaId;
        public Object filingZipName;
        public String updateTime;
        public String entrustType;
        public Object filingPdfDownloadUrl;
        public Object domainId;
        public Object isNotice;
        /**
         * platformAmount, estimateAmount and biddingAmount are Strings, so arithmetic on them
         * needs parsing first, and a non-numeric value fails at that point, not here.
         */
        public String platformAmount;
        public Object filingZipId;
        public String postalCode;
        public String biddingMode;
        public Object status;
        public String usePlatform;
        public Object isSignup;
        public String managerTel;
        public Object openTime;
        public String tendereeTel;
        public Object filingZipDownloadUrl;
        public Object tendereeLicenseCode;
        public Object qrCodeUrl;
        public Object typeCode;
        public String name;
        public String zbdlOrgcode;
        public Object typeName;
        public Object agencyName;
        public Object invitationCode;
        public Object isDel;
        public String estimateAmount;
        public Object questionEndTime;
        public Object params;
        public Object areaName;
        public Object signupTitle;
        public String bidPlace;
        public Object remark;
        public Object isPublishedBiddingFile;
        public String addTime;
        public Object recordStatus;
        public String industryId;
        public String addUserId;
        public Object signupEndTime;
        public Object oaYzlx;
        public Object oaYjkbsj;
        public Object oaYzdw;
        public Object description;
        public Object oaXmjlbm;
        public Object attachements;
        public Object oaBmjl;
        public Object biddingFileQrCodeDownLoadUrl;
        public Object signupStartTime;
        public String biddingAmount;
        public Object biddingTypeId;
        public Object filingPdfId;
        public Object oaFwlx;
        public Object biddingFileQrCodeId;
        public String majorId;
        public Object biddingFileName;
        public Object biddingTypeName;
        public String majorName;
        public Object biddingFileId;
        public Object biddingFileNameOfDownloadPath;
        /**
         * earnestAmount is Object rather than String like the other amounts, so its runtime type
         * is unknown until checked.
         */
        public Object earnestAmount;
        public Object earnestType;
    }
}
