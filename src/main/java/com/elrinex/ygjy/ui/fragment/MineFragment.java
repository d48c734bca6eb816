/*
 * Shows the user's profile page: avatar, name, phone as formatted by ToolUtils.getPhone, a role
 * switch label, identity and vehicle certification states, and a dot on the donation row. The data
 * comes from the presenter. onResume, a pull to refresh and a finished role change each call
 * getUserInfo, and the presenter answers through showUserInfo. showUserInfo caches the response in
 * mInfoResp and repaints the views. Clicks are ignored until that first response arrives; after
 * that they open the matching screen or run the role switch flow. The current role is also stored
 * in MyApplication and posted on EventBus so other screens can follow it.
 */
package com.elrinex.ygjy.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseFragment;
import com.elrinex.ygjy.base.BaseReq;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.MineFgContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.PartTypeBean;
import com.elrinex.ygjy.model.req.ChangePartReq;
import com.elrinex.ygjy.model.resp.UserInfoResp;
import com.elrinex.ygjy.popup.LxkfPopup;
import com.elrinex.ygjy.popup.TipsPopup;
import com.elrinex.ygjy.presenter.MineFgPresenter;
import com.elrinex.ygjy.ui.CarCertificationActivity;
import com.elrinex.ygjy.ui.CertificationActivity;
import com.elrinex.ygjy.ui.ChoiceAddressActivity;
import com.elrinex.ygjy.ui.FeedBackActivity;
import com.elrinex.ygjy.ui.MyHelpActivity;
import com.elrinex.ygjy.ui.MyWalletActivity;
import com.elrinex.ygjy.ui.SelectRoleActivity;
import com.elrinex.ygjy.ui.SettingActivity;
import com.elrinex.ygjy.ui.UserInfoActivity;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.ToolUtils;
import com.elrinex.ygjy.utils.customview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment<MineFgPresenter> implements MineFgContract.MineFgView {

    @BindView(R.id.civ_mine_fg_head)
    CircleImageView civMineFgHead;
    @BindView(R.id.tv_mine_fg_name)
    TextView tvMineFgName;
    @BindView(R.id.tv_mine_fg_phone)
    TextView tvMineFgPhone;
    @BindView(R.id.tv_mine_fg_switch)
    TextView tvMineFgSwitch;
    @BindView(R.id.tv_mine_fg_juanzeng_dian)
    TextView tvMineFgJuanzengDian;
    @BindView(R.id.rl_mine_fg_juanzeng)
    RelativeLayout rlMineFgJuanzeng;
    @BindView(R.id.tv_mine_fg_renzheng_status)
    TextView tvMineFgRenzhengStatus;
    @BindView(R.id.rl_mine_fg_renzheng)
    RelativeLayout rlMineFgRenzheng;
    @BindView(R.id.rl_mine_fg_address)
    RelativeLayout rlMineFgAddress;
    @BindView(R.id.rl_mine_fg_yijian)
    RelativeLayout rlMineFgYijian;
    @BindView(R.id.rl_mine_fg_pingtai)
    RelativeLayout rlMineFgPingtai;
    @BindView(R.id.rl_mine_fg_setting)
    RelativeLayout rlMineFgSetting;
    @BindView(R.id.rl_mine_fg_qianbao)
    RelativeLayout rlMineFgQianbao;
    @BindView(R.id.view_line_qianbao)
    View viewLineQianbao;
    @BindView(R.id.refreshLayout_home)
    SwipeRefreshLayout refreshLayoutHome;
    @BindView(R.id.tv_mine_fg_car_renzheng_status)
    TextView tvMineFgCarRenzhengStatus;
    private String title;//只是作为Fragment标示，暂时没作用

    /**
     * Puts the title into the argument bundle rather than only a field, so it survives the system
     * recreating the fragment; onCreate reads it back.
     */
    public static MineFragment newInstance(String title) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance, which leaves title
        // null.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    protected void initView() {
        //下拉刷新配置
        refreshLayoutHome.setColorSchemeResources(R.color.white);
        refreshLayoutHome.setProgressBackgroundColorSchemeColor(Color.parseColor("#0298F6"));//指定进度条背景色
        //下拉刷新接口执行
        refreshLayoutHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits 1000 ms after the pull. The spinner stops only when
                // showUserInfo runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaseReq mBaseReq = new BaseReq();
                        mPresenter.getUserInfo(mBaseReq);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Last user info received. It stays null until showUserInfo gets a non-null response, and
     * onClick and switchRole read the role and status fields from it.
     */
    UserInfoResp mInfoResp;

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the statuses after the user returns from the screens
        // this fragment opens. The null check skips the request while no presenter is set.
        if (mPresenter != null) {
            BaseReq mReq = new BaseReq();
            mPresenter.getUserInfo(mReq);
        }
    }

    @Override
    public void showUserInfo(UserInfoResp infoResp) {
        // A null response leaves the old views and mInfoResp untouched, but the spinner below is
        // still stopped.
        if (infoResp != null) {
            mInfoResp = infoResp;
            MyApplication.setUserInfoResp(infoResp);
            GlideUtil.loadCircleImage(getActivity(), infoResp.getAvatar(), civMineFgHead);
            tvMineFgName.setText(infoResp.getUsername());
            if (!TextUtils.isEmpty(infoResp.getMobile())) {
                tvMineFgPhone.setText(ToolUtils.getPhone(infoResp.getMobile()));
            }
            // Part 1 alone shows the wallet row and its divider, and its label offers the user
            // side. Part 2 offers the rescue side. Any other value, such as 0, asks the user to
            // set a role.
            if (infoResp.getPart() == 1) {
                tvMineFgSwitch.setText("切换为用户端");
                rlMineFgQianbao.setVisibility(View.VISIBLE);
                viewLineQianbao.setVisibility(View.VISIBLE);
            } else if (infoResp.getPart() == 2) {
                tvMineFgSwitch.setText("切换为救援端");
                rlMineFgQianbao.setVisibility(View.GONE);
                viewLineQianbao.setVisibility(View.GONE);
            } else {
                tvMineFgSwitch.setText("设置角色");
                rlMineFgQianbao.setVisibility(View.GONE);
                viewLineQianbao.setVisibility(View.GONE);
            }
            // Published only after the views are set: MyApplication keeps the value, and the event
            // reaches any PartTypeBean subscriber.
            MyApplication.setPart(infoResp.getPart());
            EventBus.getDefault().post(new PartTypeBean(infoResp.getPart()));
            // Status codes: 1 in review, 2 certified, 3 failed, and anything else not certified.
            // The vehicle status below uses the same mapping.
            if (infoResp.getAuth_status() == 1) {
                tvMineFgRenzhengStatus.setText("认证中");
            } else if (infoResp.getAuth_status() == 2) {
                tvMineFgRenzhengStatus.setText("已认证");
            } else if (infoResp.getAuth_status() == 3) {
                tvMineFgRenzhengStatus.setText("认证失败");
            } else {
                tvMineFgRenzhengStatus.setText("未认证");
            }

            if (infoResp.getCar_auth_status() == 1) {
                tvMineFgCarRenzhengStatus.setText("认证中");
            } else if (infoResp.getCar_auth_status() == 2) {
                tvMineFgCarRenzhengStatus.setText("已认证");
            } else if (infoResp.getCar_auth_status() == 3) {
                tvMineFgCarRenzhengStatus.setText("认证失败");
            } else {
                tvMineFgCarRenzhengStatus.setText("未认证");
            }

            // An is_new of 0 clears the dot; any other value shows it.
            if (infoResp.getIs_new() == 0) {
                tvMineFgJuanzengDian.setText("");
            } else {
                tvMineFgJuanzengDian.setText("●");
            }
        }
        //下拉刷新停止
        refreshLayoutHome.setRefreshing(false);
    }


    /**
     * 切换角色回调结果
     */
    @Override
    public void showChangePartStatus(BlankHttpResponse response) {
        // The response body is not read. Fetching the profile again lets showUserInfo redraw the
        // role label and wallet row for the new part.
        BaseReq mReq = new BaseReq();
        mPresenter.getUserInfo(mReq);
    }

    @Override
    public void showPartApplyStatus() {
        ToastUtils.show("申请成功，请耐心等待~");
        // Marks the application as pending locally, without a reload. A later tap on the switch
        // then sees part_status 1 and falls into the under-review branch of switchRole.
        mInfoResp.setPart_status(1);

    }
    @Override
    public void showUpdataInfoStatus() {

    }

    @Override
    public void showUploadFile(String path) {

    }

    @OnClick({R.id.civ_mine_fg_head, R.id.tv_mine_fg_switch, R.id.rl_mine_fg_juanzeng, R.id.rl_mine_fg_renzheng, R.id.rl_mine_fg_address
            , R.id.rl_mine_fg_pingtai, R.id.rl_mine_fg_yijian, R.id.rl_mine_fg_setting, R.id.rl_mine_fg_qianbao, R.id.rl_mine_fg_car_renzheng})
    public void onClick(View view) {
        // Nothing opens before the first profile arrives, since several cases below read
        // mInfoResp.
        if (mInfoResp == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.civ_mine_fg_head://个人中心
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.tv_mine_fg_switch://切换角色
                switchRole();
                break;
            case R.id.rl_mine_fg_juanzeng://捐赠中心
                //红点状态不需要重置
                startActivity(new Intent(getActivity(), MyHelpActivity.class));
                break;
            case R.id.rl_mine_fg_renzheng://实名认证
                Intent mintent = new Intent(getActivity(), CertificationActivity.class);
                // Passes the cached identity status code as an int extra; the vehicle case below
                // does the same with car_auth_status.
                mintent.putExtra("auth_status", mInfoResp.getAuth_status());
                startActivity(mintent);
                break;
            case R.id.rl_mine_fg_car_renzheng://车辆认证
                Intent carintent = new Intent(getActivity(), CarCertificationActivity.class);
                carintent.putExtra("car_auth_status", mInfoResp.getCar_auth_status());
                startActivity(carintent);
                break;
            case R.id.rl_mine_fg_address://地址管理
                Intent intent = new Intent(getActivity(), ChoiceAddressActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.rl_mine_fg_pingtai://联系平台客服
                // The popup gets the service phone number from the cached profile.
                LxkfPopup popup = new LxkfPopup(getActivity(), mInfoResp.getService_tel());
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
                break;
            case R.id.rl_mine_fg_yijian://意见反馈
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.rl_mine_fg_setting://设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_mine_fg_qianbao://我的钱包
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
        }
    }

    //切换角色 若之前未设置角色则去选择角色，若申请成为救援，需要提示审核信息
    private void switchRole() {
        // Built on every call, though the first two branches never show it.
        TipsPopup mTipsPopup = new TipsPopup(getActivity());
        // Branch order matters. Part 0 is checked before part_status, so a user with no role goes
        // to role selection whatever status the cached profile holds.
        if (mInfoResp.getPart() == 0) {//若未设置角色，则跳转选择角色页面，不需要审核
            Intent mintent = new Intent(getActivity(), SelectRoleActivity.class);
            mintent.putExtra("formTo", 1);
            startActivity(mintent);
        } else if (mInfoResp.getPart_status() == 2) {
            //当前角色已经通过验证，直接切换
            ChangePartReq mReq = new ChangePartReq();
            // Toggles the role: part 1 asks for "2", and any other part asks for "1". For example,
            // a user on part 2 with part_status 2 requests "1". The result returns through
            // showChangePartStatus.
            mReq.setPart(mInfoResp.getPart() == 1 ? "2" : "1");
            mPresenter.changePart(mReq);
        } else if (mInfoResp.getPart_status() == 0 || mInfoResp.getPart_status() == 3) {
            //申请成为救援队弹框
            mTipsPopup.setPopupGravity(Gravity.CENTER);
            mTipsPopup.setTitle("申请成为救援队？");
            mTipsPopup.setNewLay();
            mTipsPopup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The success reply arrives in showPartApplyStatus, which marks the request as
                    // pending.
                    mPresenter.part_apply();
                }
            });
            mTipsPopup.showPopupWindow();
        } else {
            //正在审核
            mTipsPopup.setPopupGravity(Gravity.CENTER);
            // Reached for part_status 1, which showPartApplyStatus sets, and for any other value
            // not handled above. Its confirm listener is empty.
            mTipsPopup.setTitle("审核中，请耐心等待~");
            mTipsPopup.setNewLay();
            mTipsPopup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            mTipsPopup.showPopupWindow();
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids MineFragment_ViewBinding looks up.
        return R.layout.fragment_mine;
    }

    @Override
    public void onLazyLoad() {

    }
}
