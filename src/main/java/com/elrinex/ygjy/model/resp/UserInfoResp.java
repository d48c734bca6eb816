/*
 * A serializable user profile with text fields for the avatar, name, mobile number and service
 * phone, and int codes for membership and verification states. Every field has a plain getter and
 * setter with no checks. The numeric codes follow the table in the comment above the fields.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

public class UserInfoResp implements Serializable {

    //avatar	string	头像
    //username	string	姓名
    //mobile	string	手机号
    //part	int	部别 0无
    //auth_status	int	认证状态 0未认证 1认证中 2认证通过 3认证失败
    //is_new    int 是否弹窗 （更新）
    // part_status 部员状态 0无或-1 1待审核 2审核通过
    //car_auth_status 车辆认证状态 0未认证 1认证中 2认证通过 3认证失败
    private String avatar;
    private String username;
    private String mobile;
    private int part;
    /**
     * As an int, this field defaults to 0 if it is never set, which reads as "not verified" under
     * the codes above.
     */
    private int auth_status;
    private int is_new;
    /**
     * Both 0 and -1 mean "none" here, so a check for that state must accept either value, not only
     * 0.
     */
    private int part_status;
    /**
     * This field uses the same 0 to 3 codes as auth_status and also reads as "not verified" when
     * it is left at its default of 0.
     */
    private int car_auth_status;
    /**
     * This field is not in the table above. It is a plain string, and the setter accepts any text,
     * including null.
     */
    private String service_tel;

    public int getCar_auth_status() {
        return car_auth_status;
    }

    public void setCar_auth_status(int car_auth_status) {
        this.car_auth_status = car_auth_status;
    }

    public int getPart_status() {
        return part_status;
    }

    public void setPart_status(int part_status) {
        this.part_status = part_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }


    public String getService_tel() {
        return service_tel;
    }

    public void setService_tel(String service_tel) {
        this.service_tel = service_tel;
    }
}
