/*
 * Response holder for one project's full details. Only DataBean is Parcelable: it is written to a
 * Parcel field by field and rebuilt by the Parcel constructor. That constructor must read the same
 * fields in the same order and with the same types. The supplier list rides along as a typed list
 * of ProjectSupplierListBean, each flattened the same way. The response fields code, message and
 * reqUrl are not part of the Parcel.
 */
package com.lanrotia.ownersideproject.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One project's details. DataBean is Parcelable so a screen can hand it to another through an
 * Intent extra ("dataBean").
 */
public class MyProjectOneBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field that has to survive an Intent must appear both in the Parcel constructor and in
     * writeToParcel.
     */
    public static class DataBean implements Parcelable {

        public String id;
        public String name;
        public String typeName;
        public String entrustType;
        public String usePlatform;
        public String managerName;
        public String managerTel;
        public String tendereeName;
        public String tendereeTel;
        public String tendereeLicenseCode;
        public String parentTel;
        public String zbdlName;
        public String zbdlOrgcode;
        public String zbdlTel;
        public String biddingTypeId;
        /**
         * An int here, unlike the String biddingMode of MyProjectBean, so it is carried with
         * readInt and writeInt.
         */
        public int biddingMode;
        public String industryId;
        public String industryName;
        public String majorId;
        public String majorName;
        public String areaId;
        public String postalCode;
        public String bidPlace;
        public String estimateAmount;
        /**
         * A double, the only field carried with readDouble and writeDouble.
         */
        public double biddingAmount;
        public int earnestType;
        public String earnestAmount;
        public String signupTitle;
        public String signupStartTime;
        public String signupEndTime;
        public String questionEndTime;
        public String openTime;
        public String isNotice;
        public int isPublishedBiddingFile;
        public String biddingFileId;
        public String biddingFileName;
        public String qrCodeUrl;
        public List<ProjectSupplierListBean> projectSupplierList;

        /**
         * Public no-argument constructor kept beside the Parcel one, so the bean can still be
         * created empty, as a JSON parser or a screen building one by hand needs.
         */
        public DataBean() {
        }

        /**
         * Reads values back in exactly the order writeToParcel wrote them. A Parcel has no field
         * names, so a value read out of order or with the wrong type shifts every later field;
         * swapping the first two readString calls would put the name into id.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            typeName = in.readString();
            entrustType = in.readString();
            usePlatform = in.readString();
            managerName = in.readString();
            managerTel = in.readString();
            tendereeName = in.readString();
            tendereeTel = in.readString();
            tendereeLicenseCode = in.readString();
            parentTel = in.readString();
            zbdlName = in.readString();
            zbdlOrgcode = in.readString();
            zbdlTel = in.readString();
            biddingTypeId = in.readString();
            biddingMode = in.readInt();
            industryId = in.readString();
            industryName = in.readString();
            majorId = in.readString();
            majorName = in.readString();
            areaId = in.readString();
            postalCode = in.readString();
            bidPlace = in.readString();
            estimateAmount = in.readString();
            biddingAmount = in.readDouble();
            earnestType = in.readInt();
            earnestAmount = in.readString();
            signupTitle = in.readString();
            signupStartTime = in.readString();
            signupEndTime = in.readString();
            questionEndTime = in.readString();
            openTime = in.readString();
            isNotice = in.readString();
            isPublishedBiddingFile = in.readInt();
            biddingFileId = in.readString();
            biddingFileName = in.readString();
            qrCodeUrl = in.readString();
            // Rebuilds the supplier list with ProjectSupplierListBean.CREATOR. A null list written
            // by writeTypedList comes back as null, not as an empty list.
            projectSupplierList = in.createTypedArrayList(ProjectSupplierListBean.CREATOR);
        }

        /**
         * Writes every field in the order the Parcel constructor reads them, using the method that
         * matches each field's type: strings, ints and the one double. flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(typeName);
            dest.writeString(entrustType);
            dest.writeString(usePlatform);
            dest.writeString(managerName);
            dest.writeString(managerTel);
            dest.writeString(tendereeName);
            dest.writeString(tendereeTel);
            dest.writeString(tendereeLicenseCode);
            dest.writeString(parentTel);
            dest.writeString(zbdlName);
            dest.writeString(zbdlOrgcode);
            dest.writeString(zbdlTel);
            dest.writeString(biddingTypeId);
            dest.writeInt(biddingMode);
            dest.writeString(industryId);
            dest.writeString(industryName);
            dest.writeString(majorId);
            dest.writeString(majorName);
            dest.writeString(areaId);
            dest.writeString(postalCode);
            dest.writeString(bidPlace);
            dest.writeString(estimateAmount);
            dest.writeDouble(biddingAmount);
            dest.writeInt(earnestType);
            dest.writeString(earnestAmount);
            dest.writeString(signupTitle);
            dest.writeString(signupStartTime);
            dest.writeString(signupEndTime);
            dest.writeString(questionEndTime);
            dest.writeString(openTime);
            dest.writeString(isNotice);
            dest.writeInt(isPublishedBiddingFile);
            dest.writeString(biddingFileId);
            dest.writeString(biddingFileName);
            dest.writeString(qrCodeUrl);
            // Written last, after the single-value fields, to match the last read in the
            // constructor. Each element is written through its own writeToParcel.
            dest.writeTypedList(projectSupplierList);
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static CREATOR by name to rebuild a DataBean from a Parcel and to
         * size arrays of it.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Supplier entry, Parcelable so it can travel inside DataBean's list. Its three strings
         * are written and read in the same order.
         */
        public static class ProjectSupplierListBean implements Parcelable {

            public String supplierName;
            public String supplierOrgcode;
            public String supplierTel;

            public ProjectSupplierListBean() {
            }

            /**
             * Reads name, code and phone in the order writeToParcel writes them.
             */
            protected ProjectSupplierListBean(Parcel in) {
                supplierName = in.readString();
                supplierOrgcode = in.readString();
                supplierTel = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(supplierName);
                dest.writeString(supplierOrgcode);
                dest.writeString(supplierTel);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by DataBean's createTypedArrayList to rebuild each supplier.
             */
            public static final Creator<ProjectSupplierListBean> CREATOR = new Creator<ProjectSupplierListBean>() {
                @Override
                public ProjectSupplierListBean createFromParcel(Parcel in) {
                    return new ProjectSupplierListBean(in);
                }

                @Override
                public ProjectSupplierListBean[] newArray(int size) {
                    return new ProjectSupplierListBean[size];
                }
            };
        }
    }
}
