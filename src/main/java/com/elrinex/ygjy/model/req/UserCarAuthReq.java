package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Vehicle verification request carrying two license photos.
 */
public class UserCarAuthReq extends BaseReq{
    /**
     * Both photos are sent as the addresses of the uploaded images.
     */
    private String image_driver_license;//	驾驶证 base64
    private String  image_driving_license;//	行驶证 base64

    public String getImage_driver_license() {
        return image_driver_license;
    }

    public void setImage_driver_license(String image_driver_license) {
        this.image_driver_license = image_driver_license;
    }

    public String getImage_driving_license() {
        return image_driving_license;
    }

    public void setImage_driving_license(String image_driving_license) {
        this.image_driving_license = image_driving_license;
    }
}
