/*
 * Holds app-wide constants grouped in nested interfaces: keys for data passed between pages, fixed
 * numbers and booleans, map type names, a JSON media type, server response codes, page sizes, web
 * page addresses and a handler message code. Interface fields are implicitly public static final,
 * and these are all compile-time constants. Callers therefore get the values copied in when they
 * compile, and need a rebuild to see a change.
 */
package com.lanrotia.ownersideproject.config;

/**
 * 公共接口
 *
 */
public interface ConstantPool {
    //请求参数
    interface ReqParam {
    }

    //返回参数
    interface RespParam {

    }

    //页面跳转携带的数据
    interface JumpData{
        /**
         * Keys used to put and read data passed between screens. The sender and the receiver must
         * use the same constant, and matching is case-sensitive, so spuId and SpuId below are two
         * different keys.
         */
        String returnType="returnType";
        String Title="Title";
        String Type="Type";
        String PID="pid";
        String OID="oid";
        String FILING_FILE="Filing_File";
        String FILINGTITILE="FilingTitile";//归档文件封面标题
        String FILINGISCHANGING="FilingIsChanging";//归档文件是否修改文字了
        String setAddressType="setAddressType";//设置地址类型
        String evaluateTags="evaluateTags";//评价标签
        String imgPath="imgPath";//图片地址
        String videoId="videoId";//视频Id
        String videoPath="videoPath";//视频地址
        String Address_bookName="Address_book_name";//通讯录名字
        String Address_bookPhone="Address_book_phone";//通讯录电话
        String Address_book_Friend_Name="Address_book_Friend_name";//通讯录详情名字
        String Address_book_Friend_Phone="Address_book_Friend_phone";//通讯录详情电话
        String RETURNID="returnId";//退货id
        String refundType="refundType";//退款类型
        String upRefundType="upRefundType";//修改退款类型
        String spuId="spuId";//spuId
        String skuId="skuId";//skuId
        String PROJECTFILINGTITLEID="projectFilingTitleId";//项目归档标题Id
        String tagStr="tagStr";//标签
        String invoiceType="invoiceType";//发票类型
        String afcId="afcId";//流向id
        String address_bean="address_bean";//地址实体类
        String SpuId="SpuId";//商品id
        String SkuId="SkuId";//商品属性id
        String cps="cps";//类型
        String rereasonId="rereasonId";//退货原因id
        String FOR_UPDATE_PASS_TYPE="for_update_pass_type";//要更新的密码类型
        String payType="payType";//支付方式
        String toBuyMoney="toBuyMoney";//支付金额
        String orderRequestCode="orderRequestCode";//预算单请求码
        String goodsCome="goodsCome";//商品已收到还是未收到
    }

    //Boolean数据
    interface BooleanType{
        boolean TRUEDATA=true;
        boolean FLASEDATA=false;
    }

    //int数据
    interface NumCode{
        /**
         * Plain integers 0 through 12, usable as switch case labels because they are compile-time
         * constants.
         */
        int ZEROCODE=0;
        int ONECODE=1;
        int TWOCODE=2;
        int THREECODE=3;
        int FOURCODE=4;
        int FIVECODE=5;
        int SIXCODE=6;
        int SEVENCODE=7;
        int EIGHTCODE=8;
        int NINECODE=9;
        int TENCODE=10;
        int ELEVENCODE=11;
        int TWELVECODE=12;
    }

    //地图数据
    interface MapType{
        String Gaode = "gaode";
        String Baidu = "baidu";
        String Tengxun = "tengxun";
    }

    //请求端
    interface Prefix {
        /**
         * MIME type string for JSON content.
         */
        String MEDIA_TYPE_APP_JSON = "application/json";
    }

    //请求方法
    interface Method {
    }

    //响应码
    interface RespCode {
        /**
         * Codes compared against the server's reply: 200 means success, 1002 to 1010 cover general
         * request failures, and 2001 to 2003 cover registration and login.
         */
        int REQUEST_SUCCESS = 200;  //请求成功
        int REQUEST_ERROR=1002;//请求地址错误
        int EXCEPTION = 1003;  //exception请求失败
        int FAILED = 1004;  //请求失败
        int PARAMETER_ERROR = 1005;  //参数错误
        int DATABASE_EXCEPTION = 1006;  //数据库操作异常
        int NOT_PERMISSION = 1007;  //没有权限
        int CALLTOKF =1008;  //token过期
        int REPEAT=1009;//重复刷新
        int PARAMETER_NULL=1010;//参数为空

        int NOT_REGISTER=2001;
        int PASSWORD_ERROR=2002;
        int USER_ALREADY=2003;//已注册
    }
    //页面条数限制
    interface PageLimit{
        /**
         * Default number of items per page; the brand list uses a larger page of 20.
         */
        int pageSize=10;//页面默认显示 条数
        int brandPageSize=20;//品牌列表默认显示 条数
    }

    //H5跳转地址
    interface URL{
        /**
         * Addresses of pages opened as web content, stored as full absolute addresses.
         */
        String Privacy  ="http://www.company.example/wxgzh/yszc.html";//隐私政策协议

        String Register  ="http://192.168.0.118:8080/#/SignUp";//注册及绑定
    }

    //handler 标识
    interface HandlerCode{
        /**
         * Message code for a Handler; 1 marks the home page popup message.
         */
        int HANDLERHOMESHOW =1;//首页弹窗显示
    }
}
