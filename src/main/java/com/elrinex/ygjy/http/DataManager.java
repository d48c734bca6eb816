/*
 * Wraps one shared RetrofitApiService behind a method per backend endpoint, so screens call
 * DataManager.getInstance() and then the endpoint instead of touching Retrofit directly.
 * getInstance lazily builds the single instance from the application object, and the constructor
 * fetches the service from RetrofitUtil once; every later call reuses that field. Most methods
 * turn their request object into a map with JsonUtil.object2Map and hand it to the service method
 * of the same name. A few build the map by hand, pass a multipart part, or send no argument at
 * all. Each method only returns the service's Flowable and subscribes to nothing; the caller
 * subscribes, for instance with a MyObserver, which hides the view's loading state and turns
 * errors into toasts.
 */
package com.elrinex.ygjy.http;

import android.content.Context;

import com.elrinex.ygjy.base.BaseReq;
import com.elrinex.ygjy.base.MainHttpResponse;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.model.LngAndLatReq;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.req.ChangeMobileReq;
import com.elrinex.ygjy.model.req.ChangePartReq;
import com.elrinex.ygjy.model.req.ChangePwdReq;
import com.elrinex.ygjy.model.req.CommentReq;
import com.elrinex.ygjy.model.req.CommitOrderReq;
import com.elrinex.ygjy.model.req.CommunityReq;
import com.elrinex.ygjy.model.req.ConfirmOrderReq;
import com.elrinex.ygjy.model.req.CreateAccountReq;
import com.elrinex.ygjy.model.req.CreateTaskCheckReq;
import com.elrinex.ygjy.model.req.EditAddressReq;
import com.elrinex.ygjy.model.req.FeedBackReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.GetGoodsInfoReq;
import com.elrinex.ygjy.model.req.GetGoodsListReq;
import com.elrinex.ygjy.model.req.GetReceivingInfoReq;
import com.elrinex.ygjy.model.req.GetcomputeDistanceReq;
import com.elrinex.ygjy.model.req.GiveReq;
import com.elrinex.ygjy.model.req.IndexDataReq;
import com.elrinex.ygjy.model.req.LoginUserReq;
import com.elrinex.ygjy.model.req.OrderListReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.req.PushCommunityReq;
import com.elrinex.ygjy.model.req.RegisterReq;
import com.elrinex.ygjy.model.req.RescueListReq;
import com.elrinex.ygjy.model.req.ResetPwdReq;
import com.elrinex.ygjy.model.req.SendSmsReq;
import com.elrinex.ygjy.model.req.SetLngLatReq;
import com.elrinex.ygjy.model.req.UpdataUserInfoReq;
import com.elrinex.ygjy.model.req.UserAuthReq;
import com.elrinex.ygjy.model.req.UserCarAuthReq;
import com.elrinex.ygjy.model.req.WithdrawalReq;
import com.elrinex.ygjy.model.resp.AccountLogResp;
import com.elrinex.ygjy.model.resp.AddressInfoResp;
import com.elrinex.ygjy.model.resp.AddressListResp;
import com.elrinex.ygjy.model.resp.BuyNowConfirmResp;
import com.elrinex.ygjy.model.resp.CityCodeResp;
import com.elrinex.ygjy.model.resp.CommentResp;
import com.elrinex.ygjy.model.resp.CommunityResp;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.GetComputeDistanceResp;
import com.elrinex.ygjy.model.resp.GetTaskListResp;
import com.elrinex.ygjy.model.resp.GetTaskOrderListResp;
import com.elrinex.ygjy.model.resp.GetUserOrderListResp;
import com.elrinex.ygjy.model.resp.GoodsInfoResp;
import com.elrinex.ygjy.model.resp.GoodsListResp;
import com.elrinex.ygjy.model.resp.HelpTypeResp;
import com.elrinex.ygjy.model.resp.IndexDataResp;
import com.elrinex.ygjy.model.resp.LoginUserResp;
import com.elrinex.ygjy.model.resp.MyWalletResp;
import com.elrinex.ygjy.model.resp.NoticeResp;
import com.elrinex.ygjy.model.resp.OrderDetailResp;
import com.elrinex.ygjy.model.resp.OrderListResp;
import com.elrinex.ygjy.model.resp.OrderNoResp;
import com.elrinex.ygjy.model.resp.RescueListResp;
import com.elrinex.ygjy.model.resp.ShopTitleResp;
import com.elrinex.ygjy.model.resp.UserInfoResp;
import com.elrinex.ygjy.model.resp.VersionResp;
import com.elrinex.ygjy.model.resp.WithdrawalInfoResp;
import com.elrinex.ygjy.utils.JsonUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The constructor is private, so getInstance is the only way to get an object, and every caller
 * shares one service.
 */
public class DataManager {
    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see a non-null reference before the constructor's write of
     * mRetrofitService is visible to it.
     */
    private volatile static DataManager instance;
    /**
     * Assigned once in the constructor and never reassigned, and every endpoint method delegates
     * to it, so changing how requests are built means changing RetrofitUtil or the service
     * interface, not this class.
     */
    private RetrofitApiService mRetrofitService;

    private DataManager(Context context) {
        // RetrofitUtil receives the context passed in, and getInstance always passes the object
        // from MyApplication.getInstance() rather than a context supplied by the caller.
        mRetrofitService = RetrofitUtil.getInstance(context).getRetrofitApiService();
    }

    public static DataManager getInstance() {
        // First check, without the lock: once the instance exists, callers return at once without
        // contending for the monitor.
        if (instance == null) {
            synchronized (DataManager.class) {
                // Second check, inside the lock: two threads can both pass the first check, but
                // only the first to enter the block constructs; the second sees the assigned
                // instance and skips.
                if (instance == null) {
                    // The first call to getInstance must happen after MyApplication.getInstance()
                    // returns a usable context; because getInstance takes no argument, a later
                    // call can never change the context the service was built with.
                    instance = new DataManager(MyApplication.getInstance());
                }
            }
        }
        // The same object is returned for the rest of the process.
        return instance;
    }
    /*  用户模块   */

    /**
     * 登录
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<LoginUserResp>> login(LoginUserReq req) {
        // As in most methods here, the typed request is flattened by JsonUtil.object2Map into the
        // map the service method takes. Which keys are sent depends on that helper and on the
        // fields of LoginUserReq, not on this class.
        return mRetrofitService.login(JsonUtil.object2Map(req));
    }

    /**
     * 获取用户信息 根据token
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<UserInfoResp>> getUserInfo(BaseReq req) {
        // Takes a bare BaseReq, so only the fields BaseReq itself defines go into the map.
        return mRetrofitService.getUserInfo(JsonUtil.object2Map(req));
    }

    /**
     * 设置用户信息
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> set_user_data(UpdataUserInfoReq req) {
        // Returns BlankHttpResponse rather than MainHttpResponse, so callers get no typed payload,
        // only the response wrapper; the other update-style calls below do the same.
        return mRetrofitService.set_user_data(JsonUtil.object2Map(req));
    }

    /**
     * 发送验证码
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> sendSms(SendSmsReq req) {
        return mRetrofitService.sendSms(JsonUtil.object2Map(req));
    }

    /**
     * 注册
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<LoginUserResp>> register(RegisterReq req) {
        // register yields the same LoginUserResp type as login, so one code path can handle the
        // result of either call.
        return mRetrofitService.register(JsonUtil.object2Map(req));
    }

    /**
     * 更换手机号
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> changeMobile(ChangeMobileReq req) {
        return mRetrofitService.changeMobile(JsonUtil.object2Map(req));
    }

    /**
     * 更换密码
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> changePwd(ChangePwdReq req) {
        return mRetrofitService.changePwd(JsonUtil.object2Map(req));
    }

    /**
     * 重置密码
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> resetPwd(ResetPwdReq req) {
        return mRetrofitService.resetPwd(JsonUtil.object2Map(req));
    }

    /**
     * 退出登录
     *
     * @return
     */
    public Flowable<BlankHttpResponse> logout() {
        // Takes no argument and sends a freshly built BaseReq, so only the fields BaseReq fills on
        // its own are in the map. part_apply and logoff below follow the same pattern.
        return mRetrofitService.logout(JsonUtil.object2Map(new BaseReq()));
    }


    /**
     * 更换合伙人角色
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> change_part(ChangePartReq req) {
        return mRetrofitService.change_part(JsonUtil.object2Map(req));
    }

    /**
     * 公共接口
     */
    /**
     * 获取首页的城市和轮播图等数据
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<IndexDataResp>> get_index_data(IndexDataReq req) {
        return mRetrofitService.get_index_data(JsonUtil.object2Map(req));
    }

    /**
     * Pages brands with a PageReq and returns a list of the Brand class nested in IndexDataResp,
     * rather than a separate response type.
     */
    public Flowable<MainHttpResponse<List<IndexDataResp.Brand>>> get_brand_list(PageReq req) {
        return mRetrofitService.get_brand_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取救援栏目分类列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<RescueListResp>>> get_rescue_list(RescueListReq req) {
        return mRetrofitService.get_rescue_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取公告列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<NoticeResp>>> get_notice_list(PageReq req) {
        // PageReq is shared by the brand, notice, community, address and task-order list calls, so
        // changing its fields changes all of those requests at once.
        return mRetrofitService.get_notice_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取社区文章列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<CommunityResp>>> get_community_list(PageReq req) {
        return mRetrofitService.get_community_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取社区文章信息
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<CommunityResp>> get_community_info(CommunityReq req) {
        return mRetrofitService.get_community_info(JsonUtil.object2Map(req));
    }

    /**
     * 获取文章评论列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<CommentResp>>> get_comment_list(CommunityReq req) {
        // Takes the same CommunityReq as get_community_info, so one request object can drive both
        // the article and its comment list.
        return mRetrofitService.get_comment_list(JsonUtil.object2Map(req));
    }

    /**
     * 评论文章
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> pushComment(CommentReq req) {
        return mRetrofitService.pushComment(JsonUtil.object2Map(req));
    }

    /**
     * 发布文章
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> pushCommunity(PushCommunityReq req) {
        return mRetrofitService.pushCommunity(JsonUtil.object2Map(req));
    }

    /**
     * 公共上传
     *
     * @param file
     * @return
     */
    public Flowable<MainHttpResponse<String>> commonUpload(MultipartBody.Part file) {
        // Unlike the others, the multipart part goes to the service unchanged, with no map
        // conversion. The caller builds the MultipartBody.Part, including its form field name and
        // body, and gets back a String payload.
        return mRetrofitService.commonUpload(file);
    }


    /****************************商城 精品汇模块********************************/

    /**
     * 获取分类列表
     *
     * @return
     */
    public Flowable<MainHttpResponse<List<ShopTitleResp>>> get_category_list() {
        // No request object is taken, so no parameters are sent from this side; get_district_code,
        // get_type_list and get_car_type_list work the same way.
        return mRetrofitService.get_category_list();
    }

    /**
     * 获取商品列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<GoodsListResp>>> get_goods_list(GetGoodsListReq req) {
        return mRetrofitService.get_goods_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取商品详情
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<GoodsInfoResp>> get_goods_info(GetGoodsInfoReq req) {
        return mRetrofitService.get_goods_info(JsonUtil.object2Map(req));
    }

    /**
     * 提交订单
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<OrderNoResp>> buy_now_submit(CommitOrderReq req) {
        // buy_now_submit and buy_now_confirm take the same CommitOrderReq, so one populated
        // request object can be reused for both calls; only submit returns an OrderNoResp.
        return mRetrofitService.buy_now_submit(JsonUtil.object2Map(req));
    }

    /**
     * 确认订单
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<BuyNowConfirmResp>> buy_now_confirm(CommitOrderReq req) {
        return mRetrofitService.buy_now_confirm(JsonUtil.object2Map(req));
    }

    /**
     * 获取地址列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<AddressListResp>>> get_address_list(PageReq req) {
        return mRetrofitService.get_address_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取地址信息
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<AddressInfoResp>> get_address_info(GetAddressInfoReq req) {
        return mRetrofitService.get_address_info(JsonUtil.object2Map(req));
    }

    /**
     * 编辑地址
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> edit_address(EditAddressReq req) {
        return mRetrofitService.edit_address(JsonUtil.object2Map(req));
    }

    /**
     * 删除地址
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> del_address(GetAddressInfoReq req) {
        // Reuses GetAddressInfoReq, the same request type as get_address_info. The order detail,
        // delete, cancel and finish calls, several task calls and the seek detail calls also take
        // it, so a change to its fields reaches all of them.
        return mRetrofitService.del_address(JsonUtil.object2Map(req));
    }

    /**
     * 获取行政地区信息
     *
     * @return
     */
    public Flowable<MainHttpResponse<List<CityCodeResp>>> get_district_code() {
        return mRetrofitService.get_district_code();
    }

    /**
     * 赠送朋友
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<OrderNoResp>> buy_now_submit_donate(GiveReq req) {
        // The donate variant also returns an OrderNoResp, matching buy_now_submit, but its input
        // is a GiveReq.
        return mRetrofitService.buy_now_submit_donate(JsonUtil.object2Map(req));
    }

    /**
     * 获取订单列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<OrderListResp>>> get_order_list(OrderListReq req) {
        return mRetrofitService.get_order_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取订单信息
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<OrderDetailResp>> get_order_detail(GetAddressInfoReq req) {
        return mRetrofitService.get_order_detail(JsonUtil.object2Map(req));
    }

    /**
     * 删除订单
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> delete_order(GetAddressInfoReq req) {
        return mRetrofitService.delete_order(JsonUtil.object2Map(req));
    }

    /**
     * 取消订单
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> cancel_an_order(GetAddressInfoReq req) {
        return mRetrofitService.cancel_an_order(JsonUtil.object2Map(req));
    }

    /**
     * 结束订单
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> confirm_right_order(GetAddressInfoReq req) {
        return mRetrofitService.confirm_right_order(JsonUtil.object2Map(req));
    }


    /*************************获取帮助类型列表*******************************/

    /**
     * 获取帮助类型列表
     *
     * @return
     */
    public Flowable<MainHttpResponse<List<HelpTypeResp>>> get_type_list() {
        return mRetrofitService.get_type_list();
    }

    /**
     * 获取车辆类型列表接口
     *
     * @return
     */
    public Flowable<MainHttpResponse<List<HelpTypeResp>>> get_car_type_list() {
        return mRetrofitService.get_car_type_list();
    }

    /**
     * 发布任务检测接口
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> create_task_check(CreateTaskCheckReq req) {
        // create_task_check and create_task share CreateTaskCheckReq; the check returns no
        // payload, while create_task returns a CreateTaskResp.
        return mRetrofitService.create_task_check(JsonUtil.object2Map(req));
    }

    /**
     * 发布任务提交订单
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<CreateTaskResp>> create_task(CreateTaskCheckReq req) {
        return mRetrofitService.create_task(JsonUtil.object2Map(req));
    }

    /**
     * 获取个人中心订单列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<GetUserOrderListResp>>> get_user_order_list(OrderListReq req) {
        return mRetrofitService.get_user_order_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取个人中心订单信息
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<GetUserOrderListResp>> get_user_order_info(GetAddressInfoReq req) {
        return mRetrofitService.get_user_order_info(JsonUtil.object2Map(req));
    }

    /**
     * 订单取消接口
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> user_cancel_order(GetAddressInfoReq req) {
        return mRetrofitService.user_cancel_order(JsonUtil.object2Map(req));
    }

    /**
     * 订单确认接口
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> user_confirm_order(ConfirmOrderReq req) {
        return mRetrofitService.user_confirm_order(JsonUtil.object2Map(req));
    }

    /**
     * 支付订单
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<CreateTaskResp>> payment_order(PayOrderReq req) {
        // Returns the same CreateTaskResp type as create_task.
        return mRetrofitService.payment_order(JsonUtil.object2Map(req));
    }

    /**
     * 实名认证提交
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> user_auth(UserAuthReq req) {
        return mRetrofitService.user_auth(JsonUtil.object2Map(req));
    }

    /**
     * 车辆认证提交
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> user_car_auth(UserCarAuthReq req) {
        return mRetrofitService.user_car_auth(JsonUtil.object2Map(req));
    }

    /**
     * 提交反馈
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> feedback(FeedBackReq req) {
        return mRetrofitService.feedback(JsonUtil.object2Map(req));
    }

    /**
     * 获取推荐注册相关信息
     *
     * @param type
     * @return
     */
    public Flowable<BlankHttpResponse> getWebInfo(String type) {
        Map<String, String> map = new HashMap<>();
        // The map is built by hand instead of through JsonUtil: its single key is "id" and its
        // value is the type argument, passed on unchanged. HashMap accepts a null value, so a null
        // type is not rejected here.
        map.put("id", type);
        return mRetrofitService.getWebInfo(map);
    }

    /**
     * 获取任务列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<GetTaskListResp>>> get_task_list(LngAndLatReq req) {
        // get_task_list, get_seek_list and get_seek_home_list all send an LngAndLatReq, so
        // location fields travel in the same request type for each of them.
        return mRetrofitService.get_task_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取任务详情
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<GetTaskListResp>> get_task_info(GetReceivingInfoReq req) {
        return mRetrofitService.get_task_info(JsonUtil.object2Map(req));
    }

    /**
     * 接单
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> order_receiving(GetAddressInfoReq req) {
        return mRetrofitService.order_receiving(JsonUtil.object2Map(req));
    }

    /**
     * 获取接单列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<GetTaskOrderListResp>>> get_task_order_list(PageReq req) {
        return mRetrofitService.get_task_order_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取接单订单信息
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<GetTaskOrderListResp>> get_task_order_info(GetAddressInfoReq req) {
        return mRetrofitService.get_task_order_info(JsonUtil.object2Map(req));
    }

    /**
     * 同意取消订单
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> agree_cancel_order(GetAddressInfoReq req) {
        return mRetrofitService.agree_cancel_order(JsonUtil.object2Map(req));
    }

    /**
     * 接单方确认订单
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> confirm_order(ConfirmOrderReq req) {
        return mRetrofitService.confirm_order(JsonUtil.object2Map(req));
    }

    /**
     * 获取接单端钱包信息
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<MyWalletResp>> get_user_data(BaseReq req) {
        // Sends a bare BaseReq and expects a MyWalletResp payload.
        return mRetrofitService.get_user_data(JsonUtil.object2Map(req));
    }

    /**
     * 创建收款账户
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> create_account(CreateAccountReq req) {
        return mRetrofitService.create_account(JsonUtil.object2Map(req));
    }

    /**
     * 提现申请
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> withdrawal(WithdrawalReq req) {
        return mRetrofitService.withdrawal(JsonUtil.object2Map(req));
    }

    /**
     * 获取提现信息
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<WithdrawalInfoResp>> get_withdrawal(BaseReq req) {
        return mRetrofitService.get_withdrawal(JsonUtil.object2Map(req));
    }

    /**
     * 获取提现记录
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<AccountLogResp>>> get_account_log(BaseReq req) {
        return mRetrofitService.get_account_log(JsonUtil.object2Map(req));
    }

    /**
     * 获取版本信息
     *
     * @return
     */
    public Flowable<MainHttpResponse<VersionResp>> get_version() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "0");//0安卓1ios
        // A new map is built on each call with a fixed value, so a caller cannot change the type
        // sent.
        return mRetrofitService.get_version(map);
    }

    /**
     * 获取寻人寻电列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<IndexDataResp.SeekBean>>> get_seek_list(LngAndLatReq req) {
        return mRetrofitService.get_seek_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取寻人寻电详情
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<IndexDataResp.SeekBean>> get_seek_info(GetAddressInfoReq req) {
        return mRetrofitService.get_seek_info(JsonUtil.object2Map(req));
    }

    /**
     * 获取个人中心寻人寻电列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<IndexDataResp.SeekBean>>> get_seek_home_list(LngAndLatReq req) {
        return mRetrofitService.get_seek_home_list(JsonUtil.object2Map(req));
    }

    /**
     * 获取个人中心寻人寻电详情
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<IndexDataResp.SeekBean>> get_seek_home_info(GetAddressInfoReq req) {
        return mRetrofitService.get_seek_home_info(JsonUtil.object2Map(req));
    }

    /**
     * 获取地址距离
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<GetComputeDistanceResp>> compute_distance(GetcomputeDistanceReq req) {
        // DataManager caches nothing, so calling compute_distance twice yields two separate
        // Flowables from the service.
        return mRetrofitService.compute_distance(JsonUtil.object2Map(req));
    }

    /**
     * 申请合伙人
     *
     * @return
     */
    public Flowable<BlankHttpResponse> part_apply() {
        // Like logout, this sends only a new BaseReq.
        return mRetrofitService.part_apply(JsonUtil.object2Map(new BaseReq()));
    }

    /**
     * 注销请求
     *
     * @return
     */
    public Flowable<BlankHttpResponse> logoff() {
        return mRetrofitService.logoff(JsonUtil.object2Map(new BaseReq()));
    }

    /**
     * 设置定位信息
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> set_lng_lat(SetLngLatReq req) {
        // Location updates go out through SetLngLatReq, not the LngAndLatReq used by the list
        // queries.
        return mRetrofitService.set_lng_lat(JsonUtil.object2Map(req));
    }

}
