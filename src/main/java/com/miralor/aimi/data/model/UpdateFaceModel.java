/*
 * Bundles four string values set once through the constructor; the class exposes no accessors.
 */
package com.miralor.aimi.data.model;

public class UpdateFaceModel {
    String bindid;
    String communityid;
    String faceurl;
    String uuid;

    /**
     * Parameter order is uuid, faceurl, bindid, communityid, which differs from the field order.
     */
    public UpdateFaceModel(String uuid, String faceurl, String bindid, String communityid) {
        this.uuid = uuid;
        this.faceurl = faceurl;
        this.bindid = bindid;
        this.communityid = communityid;
    }
}
