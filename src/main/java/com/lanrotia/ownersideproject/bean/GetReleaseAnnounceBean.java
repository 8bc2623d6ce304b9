/*
 * Response holder for a single record, shaped like AllAnnounceListBean.DataBean, with public
 * getters and setters on the outer class and on most of DataBean's fields. The accessors only read
 * or assign the field, with no checks or conversion. The fields stay public, so direct access
 * gives the same results. Several fields that are Strings in AllAnnounceListBean are typed Object
 * here.
 */
package com.lanrotia.ownersideproject.bean;

public class GetReleaseAnnounceBean {

    /**
     * getData and setData read and write this same field.
     */
    public DataBean data;
    public Object reqUrl;
    public int code;
    public String message;

    /**
     * Returns 0 when code was never set.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * reqUrl is an Object, so its runtime type must be checked before it is treated as text.
     */
    public Object getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(Object reqUrl) {
        this.reqUrl = reqUrl;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each Object-typed field holds whatever value was stored, possibly null, and its getter
         * returns it uncast.
         */
        public Object bdCodes;
        public String cityCode;
        public String cityName;
        public String cityParentCode;
        public String dljgName;
        public String fileId;
        /**
         * fileName has no accessor and is reached only through the public field.
         */
        public String fileName;
        public String ggContent;
        public String ggEndTime;
        public String ggName;
        public String ggfbTime;
        public String ggfbmt;
        /**
         * The four *timelong fields are long, as epoch milliseconds need.
         */
        public long ggfbtimelong;
        public Object ggfbzrr;
        public long ggjztimelong;
        public String gglxCode;
        public String gglxName;
        public Object ggxzCode;
        public Object ggxzName;
        public String id;
        public Object jyptyzzrr;
        public String projectId;
        public String shbj;
        public Object wjdjff;
        public Object wjdjjztime;
        public long wjdjjztimelong;
        public Object wjhqTime;
        public Object wjhqff;
        public long wjhqtimelong;
        public Object zbfsCode;

        /**
         * The accessors below pair one-to-one with fields, but not in field order.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        /**
         * ggxzCode and ggxzName have no counterpart in AllAnnounceListBean.DataBean.
         */
        public Object getGgxzCode() {
            return ggxzCode;
        }

        public void setGgxzCode(Object ggxzCode) {
            this.ggxzCode = ggxzCode;
        }

        public Object getGgxzName() {
            return ggxzName;
        }

        public void setGgxzName(Object ggxzName) {
            this.ggxzName = ggxzName;
        }

        public String getGglxCode() {
            return gglxCode;
        }

        public void setGglxCode(String gglxCode) {
            this.gglxCode = gglxCode;
        }

        public String getGglxName() {
            return gglxName;
        }

        public void setGglxName(String gglxName) {
            this.gglxName = gglxName;
        }

        /**
         * Returns Object, not String, so the value may be of any type or null.
         */
        public Object getWjhqTime() {
            return wjhqTime;
        }

        public void setWjhqTime(Object wjhqTime) {
            this.wjhqTime = wjhqTime;
        }

        public Object getWjhqff() {
            return wjhqff;
        }

        public void setWjhqff(Object wjhqff) {
            this.wjhqff = wjhqff;
        }

        public String getGgName() {
            return ggName;
        }

        public void setGgName(String ggName) {
            this.ggName = ggName;
        }

        public String getGgContent() {
            return ggContent;
        }

        public void setGgContent(String ggContent) {
            this.ggContent = ggContent;
        }

        public String getGgfbTime() {
            return ggfbTime;
        }

        public void setGgfbTime(String ggfbTime) {
            this.ggfbTime = ggfbTime;
        }

        public Object getBdCodes() {
            return bdCodes;
        }

        public void setBdCodes(Object bdCodes) {
            this.bdCodes = bdCodes;
        }

        /**
         * wjdjjztime and the long wjdjjztimelong are stored separately; setting one leaves the
         * other unchanged.
         */
        public Object getWjdjjztime() {
            return wjdjjztime;
        }

        public void setWjdjjztime(Object wjdjjztime) {
            this.wjdjjztime = wjdjjztime;
        }

        public Object getWjdjff() {
            return wjdjff;
        }

        public void setWjdjff(Object wjdjff) {
            this.wjdjff = wjdjff;
        }

        public Object getZbfsCode() {
            return zbfsCode;
        }

        public void setZbfsCode(Object zbfsCode) {
            this.zbfsCode = zbfsCode;
        }

        public String getGgEndTime() {
            return ggEndTime;
        }

        public void setGgEndTime(String ggEndTime) {
            this.ggEndTime = ggEndTime;
        }

        public Object getGgfbzrr() {
            return ggfbzrr;
        }

        public void setGgfbzrr(Object ggfbzrr) {
            this.ggfbzrr = ggfbzrr;
        }

        public String getGgfbmt() {
            return ggfbmt;
        }

        public void setGgfbmt(String ggfbmt) {
            this.ggfbmt = ggfbmt;
        }

        public Object getJyptyzzrr() {
            return jyptyzzrr;
        }

        public void setJyptyzzrr(Object jyptyzzrr) {
            this.jyptyzzrr = jyptyzzrr;
        }

        public String getShbj() {
            return shbj;
        }

        public void setShbj(String shbj) {
            this.shbj = shbj;
        }

        /**
         * cityCode, cityParentCode and cityName are independent strings; setting one does not
         * update the others.
         */
        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityParentCode() {
            return cityParentCode;
        }

        public void setCityParentCode(String cityParentCode) {
            this.cityParentCode = cityParentCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDljgName() {
            return dljgName;
        }

        public void setDljgName(String dljgName) {
            this.dljgName = dljgName;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        /**
         * The long accessors return 0 when the field was never set.
         */
        public long getGgfbtimelong() {
            return ggfbtimelong;
        }

        public void setGgfbtimelong(long ggfbtimelong) {
            this.ggfbtimelong = ggfbtimelong;
        }

        public long getGgjztimelong() {
            return ggjztimelong;
        }

        public void setGgjztimelong(long ggjztimelong) {
            this.ggjztimelong = ggjztimelong;
        }

        public long getWjhqtimelong() {
            return wjhqtimelong;
        }

        public void setWjhqtimelong(long wjhqtimelong) {
            this.wjhqtimelong = wjhqtimelong;
        }

        public long getWjdjjztimelong() {
            return wjdjjztimelong;
        }

        public void setWjdjjztimelong(long wjdjjztimelong) {
            this.wjdjjztimelong = wjdjjztimelong;
        }
    }
}
