/*
 * Declares the typed calls that RetrofitUtil turns into a Retrofit proxy. Each method returns a
 * cold Flowable, and RxJava2CallAdapterFactory.create() makes the request synchronously on the
 * subscribing thread; that is why RxUtil and RxBlankDataUtil move it onto an io thread. A
 * MainHttpResponse<T> reply is unwrapped to T by RxUtil.handleResult. A BlankHttpResponse reply
 * keeps the whole envelope through RxBlankDataUtil.handleResult. A non-2xx HTTP status fails the
 * Flowable with Retrofit's HttpException before any code check runs.
 */
package com.elrinex.ygjy.http;

import com.elrinex.ygjy.base.MainHttpResponse;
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

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The app's HTTP API. Every call is a POST to api/<method name>; the request fields travel as a
 * form (the map DataManager builds), commonUpload as a multipart part named "file", and the four
 * calls without a request (get_category_list, get_district_code, get_type_list,
 * get_car_type_list) with an empty body.
 */
public interface RetrofitApiService {

    @FormUrlEncoded
    @POST("api/login")
    Flowable<MainHttpResponse<LoginUserResp>> login(@FieldMap Map<String, String> map);

    /**
     * Returns the profile as UserInfoResp, which is a different type from the LoginUserResp that
     * login and register return.
     */
    @FormUrlEncoded
    @POST("api/getUserInfo")
    Flowable<MainHttpResponse<UserInfoResp>> getUserInfo(@FieldMap Map<String, String> map);

    /**
     * The data of a BlankHttpResponse is typed Object, so any data present is parsed by Gson into
     * maps, lists, strings, booleans or Double numbers rather than into a model class.
     */
    @FormUrlEncoded
    @POST("api/set_user_data")
    Flowable<BlankHttpResponse> set_user_data(@FieldMap Map<String, String> map);

    /**
     * Only the reply code is checked. Through RxBlankDataUtil.handleResult, any code other than 1
     * surfaces as an ApiException that carries the server's msg.
     */
    @FormUrlEncoded
    @POST("api/sendSms")
    Flowable<BlankHttpResponse> sendSms(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/register")
    Flowable<MainHttpResponse<LoginUserResp>> register(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/changeMobile")
    Flowable<BlankHttpResponse> changeMobile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/changePwd")
    Flowable<BlankHttpResponse> changePwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/resetPwd")
    Flowable<BlankHttpResponse> resetPwd(@FieldMap Map<String, String> map);

    /**
     * This is a separate endpoint from logoff further down, although both answer only code and
     * msg.
     */
    @FormUrlEncoded
    @POST("api/logout")
    Flowable<BlankHttpResponse> logout(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/change_part")
    Flowable<BlankHttpResponse> change_part(@FieldMap Map<String, String> map);

    /**
     * IndexDataResp also defines the nested Brand and SeekBean types that get_brand_list and the
     * get_seek_* calls reuse.
     */
    @FormUrlEncoded
    @POST("api/get_index_data")
    Flowable<MainHttpResponse<IndexDataResp>> get_index_data(@FieldMap Map<String, String> map);

    /**
     * A JSON array becomes a List. An empty array still emits an empty list through
     * RxUtil.handleResult; only null data completes without emitting an item.
     */
    @FormUrlEncoded
    @POST("api/get_brand_list")
    Flowable<MainHttpResponse<List<IndexDataResp.Brand>>> get_brand_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_rescue_list")
    Flowable<MainHttpResponse<List<RescueListResp>>> get_rescue_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_notice_list")
    Flowable<MainHttpResponse<List<NoticeResp>>> get_notice_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_community_list")
    Flowable<MainHttpResponse<List<CommunityResp>>> get_community_list(@FieldMap Map<String, String> map);

    /**
     * Fetches a single post. CommunityReq, carrying the same id, also pages that post's comments
     * through get_comment_list.
     */
    @FormUrlEncoded
    @POST("api/get_community_info")
    Flowable<MainHttpResponse<CommunityResp>> get_community_info(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_comment_list")
    Flowable<MainHttpResponse<List<CommentResp>>> get_comment_list(@FieldMap Map<String, String> map);

    /**
     * CommentReq supplies the post id and the comment text for this call.
     */
    @FormUrlEncoded
    @POST("api/pushComment")
    Flowable<BlankHttpResponse> pushComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/pushCommunity")
    Flowable<BlankHttpResponse> pushCommunity(@FieldMap Map<String, String> map);

    @Multipart
    @POST("api/commonUpload")
    Flowable<MainHttpResponse<String>> commonUpload(@Part MultipartBody.Part file);

    @POST("api/get_category_list")
    Flowable<MainHttpResponse<List<ShopTitleResp>>> get_category_list();

    @FormUrlEncoded
    @POST("api/get_goods_list")
    Flowable<MainHttpResponse<List<GoodsListResp>>> get_goods_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_goods_info")
    Flowable<MainHttpResponse<GoodsInfoResp>> get_goods_info(@FieldMap Map<String, String> map);

    /**
     * Uses the same CommitOrderReq fields as buy_now_confirm but answers OrderNoResp, which is
     * also the data type of buy_now_submit_donate.
     */
    @FormUrlEncoded
    @POST("api/buy_now_submit")
    Flowable<MainHttpResponse<OrderNoResp>> buy_now_submit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/buy_now_confirm")
    Flowable<MainHttpResponse<BuyNowConfirmResp>> buy_now_confirm(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_address_list")
    Flowable<MainHttpResponse<List<AddressListResp>>> get_address_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_address_info")
    Flowable<MainHttpResponse<AddressInfoResp>> get_address_info(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/edit_address")
    Flowable<BlankHttpResponse> edit_address(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/del_address")
    Flowable<BlankHttpResponse> del_address(@FieldMap Map<String, String> map);

    /**
     * With no parameters, this call cannot page or filter; the reply is a single List of
     * CityCodeResp.
     */
    @POST("api/get_district_code")
    Flowable<MainHttpResponse<List<CityCodeResp>>> get_district_code();

    @FormUrlEncoded
    @POST("api/buy_now_submit_donate")
    Flowable<MainHttpResponse<OrderNoResp>> buy_now_submit_donate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_order_list")
    Flowable<MainHttpResponse<List<OrderListResp>>> get_order_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_order_detail")
    Flowable<MainHttpResponse<OrderDetailResp>> get_order_detail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/delete_order")
    Flowable<BlankHttpResponse> delete_order(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/cancel_an_order")
    Flowable<BlankHttpResponse> cancel_an_order(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/confirm_right_order")
    Flowable<BlankHttpResponse> confirm_right_order(@FieldMap Map<String, String> map);

    /**
     * get_type_list and get_car_type_list both map to HelpTypeResp, so one item type serves both
     * lists.
     */
    @POST("api/get_type_list")
    Flowable<MainHttpResponse<List<HelpTypeResp>>> get_type_list();

    @POST("api/get_car_type_list")
    Flowable<MainHttpResponse<List<HelpTypeResp>>> get_car_type_list();

    /**
     * Answers only code and msg. When the code is not 1, the ApiException built by
     * RxBlankDataUtil.handleResult carries the server's reason as msg.
     */
    @FormUrlEncoded
    @POST("api/create_task_check")
    Flowable<BlankHttpResponse> create_task_check(@FieldMap Map<String, String> map);

    /**
     * create_task and payment_order share CreateTaskResp as their data type.
     */
    @FormUrlEncoded
    @POST("api/create_task")
    Flowable<MainHttpResponse<CreateTaskResp>> create_task(@FieldMap Map<String, String> map);

    /**
     * The list call and the info call share GetUserOrderListResp, so one item parses the same way
     * in both. The same pairing holds for get_task_list/get_task_info and for
     * get_task_order_list/get_task_order_info.
     */
    @FormUrlEncoded
    @POST("api/get_user_order_list")
    Flowable<MainHttpResponse<List<GetUserOrderListResp>>> get_user_order_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_user_order_info")
    Flowable<MainHttpResponse<GetUserOrderListResp>> get_user_order_info(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user_cancel_order")
    Flowable<BlankHttpResponse> user_cancel_order(@FieldMap Map<String, String> map);

    /**
     * ConfirmOrderReq holds the fields for this call and for confirm_order.
     */
    @FormUrlEncoded
    @POST("api/user_confirm_order")
    Flowable<BlankHttpResponse> user_confirm_order(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/payment_order")
    Flowable<MainHttpResponse<CreateTaskResp>> payment_order(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user_auth")
    Flowable<BlankHttpResponse> user_auth(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user_car_auth")
    Flowable<BlankHttpResponse> user_car_auth(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/feedback")
    Flowable<BlankHttpResponse> feedback(@FieldMap Map<String, String> map);

    /**
     * This call answers BlankHttpResponse, so any data it returns arrives untyped as Gson maps,
     * lists or strings and never as a model class.
     */
    @FormUrlEncoded
    @POST("api/getWebInfo")
    Flowable<BlankHttpResponse> getWebInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_task_list")
    Flowable<MainHttpResponse<List<GetTaskListResp>>> get_task_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_task_info")
    Flowable<MainHttpResponse<GetTaskListResp>> get_task_info(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/order_receiving")
    Flowable<BlankHttpResponse> order_receiving(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_task_order_list")
    Flowable<MainHttpResponse<List<GetTaskOrderListResp>>> get_task_order_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_task_order_info")
    Flowable<MainHttpResponse<GetTaskOrderListResp>> get_task_order_info(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/agree_cancel_order")
    Flowable<BlankHttpResponse> agree_cancel_order(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/confirm_order")
    Flowable<BlankHttpResponse> confirm_order(@FieldMap Map<String, String> map);

    /**
     * Answers MyWalletResp. The profile type UserInfoResp comes from getUserInfo instead.
     */
    @FormUrlEncoded
    @POST("api/get_user_data")
    Flowable<MainHttpResponse<MyWalletResp>> get_user_data(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/create_account")
    Flowable<BlankHttpResponse> create_account(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/withdrawal")
    Flowable<BlankHttpResponse> withdrawal(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_withdrawal")
    Flowable<MainHttpResponse<WithdrawalInfoResp>> get_withdrawal(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_account_log")
    Flowable<MainHttpResponse<List<AccountLogResp>>> get_account_log(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_version")
    Flowable<MainHttpResponse<VersionResp>> get_version(@FieldMap Map<String, String> map);

    /**
     * The seek list and the seek home list both emit lists of IndexDataResp.SeekBean, and both
     * matching info calls emit a single SeekBean.
     */
    @FormUrlEncoded
    @POST("api/get_seek_list")
    Flowable<MainHttpResponse<List<IndexDataResp.SeekBean>>> get_seek_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_seek_info")
    Flowable<MainHttpResponse<IndexDataResp.SeekBean>> get_seek_info(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_seek_home_list")
    Flowable<MainHttpResponse<List<IndexDataResp.SeekBean>>> get_seek_home_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/get_seek_home_info")
    Flowable<MainHttpResponse<IndexDataResp.SeekBean>> get_seek_home_info(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/compute_distance")
    Flowable<MainHttpResponse<GetComputeDistanceResp>> compute_distance(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/part_apply")
    Flowable<BlankHttpResponse> part_apply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/logoff")
    Flowable<BlankHttpResponse> logoff(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/set_lng_lat")
    Flowable<BlankHttpResponse> set_lng_lat(@FieldMap Map<String, String> map);
}
