/*
 * Models a response with an int code, a message, an untyped reqUrl and a DataBean of four double
 * values and four String values. The top-level fields and the four doubles have getter and setter
 * pairs. The String fields named with a Process suffix are reached only as public fields.
 */
package com.lanrotia.ownersideproject.bean;

public class ZiXunFreeBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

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
         * Each double reads 0.0 until assigned, and the setters store any value, including NaN or
         * a negative.
         */
        public double bzxmjys;
        public String pgxmjysProcess;
        public String bzxmjysProcess;
        public double kxxyjbg;
        public String pgkxxyjbgProcess;
        public String kxxyjbgProcess;
        public double pgxmjys;
        public double pgkxxyjbg;

        /**
         * The accessors read and write the same public fields, so setKxxyjbg and direct assignment
         * have the same effect.
         */
        public double getKxxyjbg() {
            return kxxyjbg;
        }

        public void setKxxyjbg(double kxxyjbg) {
            this.kxxyjbg = kxxyjbg;
        }

        public double getPgxmjys() {
            return pgxmjys;
        }

        public void setPgxmjys(double pgxmjys) {
            this.pgxmjys = pgxmjys;
        }

        public double getBzxmjys() {
            return bzxmjys;
        }

        public void setBzxmjys(double bzxmjys) {
            this.bzxmjys = bzxmjys;
        }

        public double getPgkxxyjbg() {
            return pgkxxyjbg;
        }

        public void setPgkxxyjbg(double pgkxxyjbg) {
            this.pgkxxyjbg = pgkxxyjbg;
        }
    }
}
