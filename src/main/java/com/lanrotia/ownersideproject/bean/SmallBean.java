/*
 * Models a response with an int code, a message, an untyped reqUrl and a DataBean. The DataBean
 * wraps a reason string, an int error_code and a ResultBean of many named values such as name,
 * creditCode, regCapital and legalPersonName. Every field is public and also has a getter and
 * setter pair that only reads or writes that field, with no validation, copying or conversion, so
 * direct access and the accessors are interchangeable. Unassigned references read null and numbers
 * read 0. The outer code and the inner error_code are separate ints that nothing keeps consistent.
 */
package com.lanrotia.ownersideproject.bean;

public class SmallBean {

    public int code;
    public String message;
    /**
     * Typed Object, so getReqUrl returns whatever was stored and callers must check its runtime
     * type before casting.
     */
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

    /**
     * Returns the stored DataBean reference itself, so changes made through it show up in this
     * SmallBean; it is null until data is set.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference without copying, so a later change to the passed DataBean is visible
     * here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be built without a SmallBean instance and attached later
     * through setData.
     */
    public static class DataBean {

        public String reason;
        public ResultBean result;
        /**
         * Named with an underscore, and its accessors keep that spelling as getError_code and
         * setError_code.
         */
        public int error_code;

        /**
         * Returns null until setResult is called or result is assigned directly, so chained calls
         * such as getData().getResult().getName() need a null check at each step.
         */
        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * Returns the reason String or null; no default text is supplied.
         */
        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Returns 0 until set, and a set value of 0 reads the same.
         */
        public int getError_code() {
            return error_code;
        }

        public void setError_code(int error_code) {
            this.error_code = error_code;
        }

        /**
         * Static nested type, so instances exist independently of DataBean and SmallBean and can
         * be shared between them.
         */
        public static class ResultBean {

            /**
             * id is a long, so values past the int range (above 2147483647) fit without overflow.
             */
            public long id;
            public String name;
            public String base;
            /**
             * updateTimes, estiblishTime and approvedTime are longs, so their setters take any
             * long, including negatives; no range is checked.
             */
            public long updateTimes;
            /**
             * regCapital is a String, so any numeric use of it needs parsing, which is not done
             * here.
             */
            public String regCapital;
            public String regLocation;
            public String creditCode;
            public String orgNumber;
            public long estiblishTime;
            /**
             * percentileScore is an int with no bounds check, so setPercentileScore stores any
             * int, negative or large alike.
             */
            public int percentileScore;
            /**
             * tags and the other Object fields have no type constraint: a setter call with a
             * String, a List or null stores it unchanged.
             */
            public Object tags;
            public Object toTime;
            public String businessScope;
            public String taxNumber;
            public Object property3;
            public Object socialStaffNum;
            public Object websiteList;
            public String alias;
            public String companyOrgType;
            public String regStatus;
            public String regInstitute;
            public Object cancelDate;
            public String regCapitalCurrency;
            public Object cancelReason;
            public Object bondNum;
            public Object bondName;
            public Object bondType;
            public Object usedBondName;
            public Object revokeDate;
            public Object revokeReason;
            public String legalPersonName;
            public Object email;
            public Object staffNumRange;
            public String industry;
            public String actualCapitalCurrency;
            /**
             * actualCapital is Object while regCapital is String, so the two cannot be compared
             * without first checking the runtime type.
             */
            public Object actualCapital;
            public Object fromTime;
            /**
             * type is a plain int with no constants or checks tied to it.
             */
            public int type;
            public String phoneNumber;
            public String city;
            public long approvedTime;
            public String district;
            public String regNumber;
            /**
             * historyNames and historyNameList are separate Object fields; setting one leaves the
             * other unchanged.
             */
            public Object historyNames;
            public Object historyNameList;
            public Object staffList;
            /**
             * isMicroEnt is an int, not a boolean, so it can hold any int value, not only 0 and 1.
             */
            public int isMicroEnt;

            /**
             * The accessor pairs below follow an order unrelated to the field list, so find a
             * field's pair by name rather than by position.
             */
            public Object getHistoryNames() {
                return historyNames;
            }

            public void setHistoryNames(Object historyNames) {
                this.historyNames = historyNames;
            }

            /**
             * Returns the stored String or null; no empty-string substitution is made.
             */
            public String getRegStatus() {
                return regStatus;
            }

            public void setRegStatus(String regStatus) {
                this.regStatus = regStatus;
            }

            public Object getCancelDate() {
                return cancelDate;
            }

            /**
             * Stores the argument as given, so passing null clears the value.
             */
            public void setCancelDate(Object cancelDate) {
                this.cancelDate = cancelDate;
            }

            public String getRegCapital() {
                return regCapital;
            }

            public void setRegCapital(String regCapital) {
                this.regCapital = regCapital;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public Object getStaffNumRange() {
                return staffNumRange;
            }

            public void setStaffNumRange(Object staffNumRange) {
                this.staffNumRange = staffNumRange;
            }

            public Object getBondNum() {
                return bondNum;
            }

            public void setBondNum(Object bondNum) {
                this.bondNum = bondNum;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public Object getHistoryNameList() {
                return historyNameList;
            }

            public void setHistoryNameList(Object historyNameList) {
                this.historyNameList = historyNameList;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getBondName() {
                return bondName;
            }

            public void setBondName(Object bondName) {
                this.bondName = bondName;
            }

            /**
             * Returns the primitive long directly, so an unset value reads 0 rather than null.
             */
            public long getUpdateTimes() {
                return updateTimes;
            }

            /**
             * Overwrites updateTimes unconditionally; nothing tracks whether it was ever set.
             */
            public void setUpdateTimes(long updateTimes) {
                this.updateTimes = updateTimes;
            }

            public Object getRevokeDate() {
                return revokeDate;
            }

            public void setRevokeDate(Object revokeDate) {
                this.revokeDate = revokeDate;
            }

            public Object getStaffList() {
                return staffList;
            }

            public void setStaffList(Object staffList) {
                this.staffList = staffList;
            }

            /**
             * Returns the same String reference that is stored; Strings are immutable, so callers
             * cannot alter it through this return value.
             */
            public String getLegalPersonName() {
                return legalPersonName;
            }

            public void setLegalPersonName(String legalPersonName) {
                this.legalPersonName = legalPersonName;
            }

            public Object getRevokeReason() {
                return revokeReason;
            }

            public void setRevokeReason(Object revokeReason) {
                this.revokeReason = revokeReason;
            }

            public String getRegNumber() {
                return regNumber;
            }

            public void setRegNumber(String regNumber) {
                this.regNumber = regNumber;
            }

            public Object getProperty3() {
                return property3;
            }

            public void setProperty3(Object property3) {
                this.property3 = property3;
            }

            /**
             * No format check is applied to creditCode; any String, empty or null, is stored.
             */
            public String getCreditCode() {
                return creditCode;
            }

            public void setCreditCode(String creditCode) {
                this.creditCode = creditCode;
            }

            public Object getUsedBondName() {
                return usedBondName;
            }

            public void setUsedBondName(Object usedBondName) {
                this.usedBondName = usedBondName;
            }

            public long getApprovedTime() {
                return approvedTime;
            }

            /**
             * Any long is accepted, so a stored zero cannot be told from an unassigned field.
             */
            public void setApprovedTime(long approvedTime) {
                this.approvedTime = approvedTime;
            }

            public Object getFromTime() {
                return fromTime;
            }

            public void setFromTime(Object fromTime) {
                this.fromTime = fromTime;
            }

            public Object getSocialStaffNum() {
                return socialStaffNum;
            }

            public void setSocialStaffNum(Object socialStaffNum) {
                this.socialStaffNum = socialStaffNum;
            }

            public String getActualCapitalCurrency() {
                return actualCapitalCurrency;
            }

            public void setActualCapitalCurrency(String actualCapitalCurrency) {
                this.actualCapitalCurrency = actualCapitalCurrency;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getCompanyOrgType() {
                return companyOrgType;
            }

            public void setCompanyOrgType(String companyOrgType) {
                this.companyOrgType = companyOrgType;
            }

            /**
             * Because id is a primitive long, two unset ResultBeans both report 0, so id alone
             * cannot mark a missing record.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getOrgNumber() {
                return orgNumber;
            }

            public void setOrgNumber(String orgNumber) {
                this.orgNumber = orgNumber;
            }

            public Object getCancelReason() {
                return cancelReason;
            }

            public void setCancelReason(Object cancelReason) {
                this.cancelReason = cancelReason;
            }

            public Object getToTime() {
                return toTime;
            }

            public void setToTime(Object toTime) {
                this.toTime = toTime;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            /**
             * Returns Object, so arithmetic use needs an instanceof check and a cast, and the cast
             * fails with ClassCastException on a mismatched type.
             */
            public Object getActualCapital() {
                return actualCapital;
            }

            public void setActualCapital(Object actualCapital) {
                this.actualCapital = actualCapital;
            }

            public long getEstiblishTime() {
                return estiblishTime;
            }

            public void setEstiblishTime(long estiblishTime) {
                this.estiblishTime = estiblishTime;
            }

            public String getRegInstitute() {
                return regInstitute;
            }

            public void setRegInstitute(String regInstitute) {
                this.regInstitute = regInstitute;
            }

            public String getBusinessScope() {
                return businessScope;
            }

            public void setBusinessScope(String businessScope) {
                this.businessScope = businessScope;
            }

            public String getTaxNumber() {
                return taxNumber;
            }

            public void setTaxNumber(String taxNumber) {
                this.taxNumber = taxNumber;
            }

            public String getRegLocation() {
                return regLocation;
            }

            public void setRegLocation(String regLocation) {
                this.regLocation = regLocation;
            }

            /**
             * Kept as a String beside regCapital; nothing ties the currency to the amount.
             */
            public String getRegCapitalCurrency() {
                return regCapitalCurrency;
            }

            public void setRegCapitalCurrency(String regCapitalCurrency) {
                this.regCapitalCurrency = regCapitalCurrency;
            }

            public Object getTags() {
                return tags;
            }

            public void setTags(Object tags) {
                this.tags = tags;
            }

            public Object getWebsiteList() {
                return websiteList;
            }

            public void setWebsiteList(Object websiteList) {
                this.websiteList = websiteList;
            }

            /**
             * phoneNumber is a String, so leading zeros and separators survive; no normalisation
             * is made.
             */
            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getBondType() {
                return bondType;
            }

            public void setBondType(Object bondType) {
                this.bondType = bondType;
            }

            /**
             * Returns the int as stored; no clamping is applied on read either.
             */
            public int getPercentileScore() {
                return percentileScore;
            }

            public void setPercentileScore(int percentileScore) {
                this.percentileScore = percentileScore;
            }

            /**
             * Returns the raw int, and no boolean view is offered, so callers testing truth must
             * compare it against a value themselves.
             */
            public int getIsMicroEnt() {
                return isMicroEnt;
            }

            public void setIsMicroEnt(int isMicroEnt) {
                this.isMicroEnt = isMicroEnt;
            }

            /**
             * Last accessor pair; base is a String that is stored and returned unchanged.
             */
            public String getBase() {
                return base;
            }

            public void setBase(String base) {
                this.base = base;
            }
        }
    }
}
