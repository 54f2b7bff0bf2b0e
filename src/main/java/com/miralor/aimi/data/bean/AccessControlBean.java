/*
 * Data holder for two lists: attachment name/type pairs and lock entries. Each lock entry is built
 * from a Lock by copying its bindid, locationid and uuid, with the uuid stored as lockid. Lock
 * entries can be passed between screens as Parcelables, but the outer holder itself is not
 * Parcelable.
 */
package com.miralor.aimi.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.miralor.aimi.data.model.Lock;

import java.util.List;

public class AccessControlBean {

    /**
     * Both lists are stored as given, with no copy, so later changes to the caller's list show
     * through here; they stay null until set.
     */
    private List<AttachmentListBean> attachmentList;
    private List<LockAppListBean> lockAppList;

    public List<AttachmentListBean > getAttachmentList(){
        return attachmentList;
    }

    public  List<LockAppListBean> getLockAppList() {
        return lockAppList;
    }

    public void setAttachmentList(List<AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setLockAppList(List<LockAppListBean> lockAppList) {
        this.lockAppList = lockAppList;
    }

    public static class AttachmentListBean {
        private String name;
        private String type;

        public AttachmentListBean(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;

        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class LockAppListBean implements Parcelable {
        private String bindid;
        private String locationid;
        private String lockid;

        /**
         * lock must be non-null; its uuid is stored as lockid, so the id field has a different
         * name in the two types.
         */
        public LockAppListBean(Lock lock) {
            bindid = lock.getBindid();
            locationid = lock.getLocationid();
            lockid = lock.getUuid();
        }

        public String getBindid() {
            return bindid;
        }

        public String getLocationid() {
            return locationid;
        }

        public String getLockid() {
            return lockid;
        }

        public void setBindid(String bindid) {
            this.bindid = bindid;
        }

        public void setLocationid(String locationid) {
            this.locationid = locationid;
        }

        public void setLockid(String lockid) {
            this.lockid = lockid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bindid);
            dest.writeString(this.locationid);
            dest.writeString(this.lockid);
        }

        /**
         * Reads in the write order bindid, locationid, lockid; a null string that was written
         * comes back as null.
         */
        protected LockAppListBean(Parcel in) {
            this.bindid = in.readString();
            this.locationid = in.readString();
            this.lockid = in.readString();
        }

        /**
         * Required by the Parcelable contract to rebuild single instances and arrays; it delegates
         * to the Parcel constructor.
         */
        public static final Parcelable.Creator<LockAppListBean> CREATOR = new Parcelable.Creator<LockAppListBean>() {
            @Override
            public LockAppListBean createFromParcel(Parcel source) {
                return new LockAppListBean(source);
            }

            @Override
            public LockAppListBean[] newArray(int size) {
                return new LockAppListBean[size];
            }
        };
    }
}
