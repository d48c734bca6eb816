/*
 * Wires MineFragment to its layout for ButterKnife. The constructor finds each view by id, stores
 * it in the fragment's fields, and attaches click listeners that all forward to
 * MineFragment.onClick, which tells the views apart by id. Views with a listener are also kept
 * here so that unbind can detach them. unbind reverses the work after the fragment's view goes
 * away, and it may run only once per binding.
 */
package com.elrinex.ygjy.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.customview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private MineFragment target;

    /**
     * Each of these holds a view that got a click listener, kept only so unbind can remove that
     * listener later.
     */
    private View civMineFgHeadView;
    private View tvMineFgSwitchView;
    private View rlMineFgJuanzengView;
    private View rlMineFgRenzhengView;
    private View rlMineFgAddressView;
    private View rlMineFgYijianView;
    private View rlMineFgPingtaiView;
    private View rlMineFgSettingView;
    private View rlMineFgQianbaoView;
    private View rlMineFgCarRenzhengView;

    /**
     * source is the inflated root view, and each id is looked up under it.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field and method in that error. The same view is then cast and reused for both the
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.civ_mine_fg_head, "field 'civMineFgHead' and method 'onClick'");
        target.civMineFgHead = Utils.castView(view, R.id.civ_mine_fg_head, "field 'civMineFgHead'", CircleImageView.class);
        civMineFgHeadView = view;
        // The debouncing listener drops further clicks until the main thread has handled the first
        // one, so a quick double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in a single call.
        target.tvMineFgName = Utils.findRequiredViewAsType(source, R.id.tv_mine_fg_name, "field 'tvMineFgName'", TextView.class);
        target.tvMineFgPhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_fg_phone, "field 'tvMineFgPhone'", TextView.class);
        // The role switch label is both a field, for its text, and a click target that leads to
        // switchRole.
        view = Utils.findRequiredView(source, R.id.tv_mine_fg_switch, "field 'tvMineFgSwitch' and method 'onClick'");
        target.tvMineFgSwitch = Utils.castView(view, R.id.tv_mine_fg_switch, "field 'tvMineFgSwitch'", TextView.class);
        tvMineFgSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMineFgJuanzengDian = Utils.findRequiredViewAsType(source, R.id.tv_mine_fg_juanzeng_dian, "field 'tvMineFgJuanzengDian'", TextView.class);
        // The donation row and the rows after it follow the same find, cast, store and listen
        // steps as the avatar.
        view = Utils.findRequiredView(source, R.id.rl_mine_fg_juanzeng, "field 'rlMineFgJuanzeng' and method 'onClick'");
        target.rlMineFgJuanzeng = Utils.castView(view, R.id.rl_mine_fg_juanzeng, "field 'rlMineFgJuanzeng'", RelativeLayout.class);
        rlMineFgJuanzengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMineFgRenzhengStatus = Utils.findRequiredViewAsType(source, R.id.tv_mine_fg_renzheng_status, "field 'tvMineFgRenzhengStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine_fg_renzheng, "field 'rlMineFgRenzheng' and method 'onClick'");
        target.rlMineFgRenzheng = Utils.castView(view, R.id.rl_mine_fg_renzheng, "field 'rlMineFgRenzheng'", RelativeLayout.class);
        rlMineFgRenzhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_fg_address, "field 'rlMineFgAddress' and method 'onClick'");
        target.rlMineFgAddress = Utils.castView(view, R.id.rl_mine_fg_address, "field 'rlMineFgAddress'", RelativeLayout.class);
        rlMineFgAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_fg_yijian, "field 'rlMineFgYijian' and method 'onClick'");
        target.rlMineFgYijian = Utils.castView(view, R.id.rl_mine_fg_yijian, "field 'rlMineFgYijian'", RelativeLayout.class);
        rlMineFgYijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_fg_pingtai, "field 'rlMineFgPingtai' and method 'onClick'");
        target.rlMineFgPingtai = Utils.castView(view, R.id.rl_mine_fg_pingtai, "field 'rlMineFgPingtai'", RelativeLayout.class);
        rlMineFgPingtaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_fg_setting, "field 'rlMineFgSetting' and method 'onClick'");
        target.rlMineFgSetting = Utils.castView(view, R.id.rl_mine_fg_setting, "field 'rlMineFgSetting'", RelativeLayout.class);
        rlMineFgSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The wallet row is bound and clickable even while showUserInfo keeps it hidden for parts
        // other than 1.
        view = Utils.findRequiredView(source, R.id.rl_mine_fg_qianbao, "field 'rlMineFgQianbao' and method 'onClick'");
        target.rlMineFgQianbao = Utils.castView(view, R.id.rl_mine_fg_qianbao, "field 'rlMineFgQianbao'", RelativeLayout.class);
        rlMineFgQianbaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a plain View with no cast, matching the fragment's field type. showUserInfo
        // toggles its visibility together with the wallet row.
        target.viewLineQianbao = Utils.findRequiredView(source, R.id.view_line_qianbao, "field 'viewLineQianbao'");
        // The refresh layout gets no click listener here; the fragment adds its own refresh
        // listener in initView.
        target.refreshLayoutHome = Utils.findRequiredViewAsType(source, R.id.refreshLayout_home, "field 'refreshLayoutHome'", SwipeRefreshLayout.class);
        target.tvMineFgCarRenzhengStatus = Utils.findRequiredViewAsType(source, R.id.tv_mine_fg_car_renzheng_status, "field 'tvMineFgCarRenzhengStatus'", TextView.class);
        // The vehicle certification row has no field in the fragment. It is looked up only for its
        // click listener, so its description names just the method.
        view = Utils.findRequiredView(source, R.id.rl_mine_fg_car_renzheng, "method 'onClick'");
        rlMineFgCarRenzhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same onClick as every other row; the id rl_mine_fg_car_renzheng selects the
                // vehicle certification case there.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first and the field cleared next, so a repeat call finds null and
        // throws instead of running twice.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields stops it from holding on to the destroyed view tree.
        target.civMineFgHead = null;
        target.tvMineFgName = null;
        target.tvMineFgPhone = null;
        target.tvMineFgSwitch = null;
        target.tvMineFgJuanzengDian = null;
        target.rlMineFgJuanzeng = null;
        target.tvMineFgRenzhengStatus = null;
        target.rlMineFgRenzheng = null;
        target.rlMineFgAddress = null;
        target.rlMineFgYijian = null;
        target.rlMineFgPingtai = null;
        target.rlMineFgSetting = null;
        target.rlMineFgQianbao = null;
        target.viewLineQianbao = null;
        target.refreshLayoutHome = null;
        target.tvMineFgCarRenzhengStatus = null;

        // Each listener is removed before its reference is dropped, so the old views no longer
        // call into the fragment.
        civMineFgHeadView.setOnClickListener(null);
        civMineFgHeadView = null;
        tvMineFgSwitchView.setOnClickListener(null);
        tvMineFgSwitchView = null;
        rlMineFgJuanzengView.setOnClickListener(null);
        rlMineFgJuanzengView = null;
        rlMineFgRenzhengView.setOnClickListener(null);
        rlMineFgRenzhengView = null;
        rlMineFgAddressView.setOnClickListener(null);
        rlMineFgAddressView = null;
        rlMineFgYijianView.setOnClickListener(null);
        rlMineFgYijianView = null;
        rlMineFgPingtaiView.setOnClickListener(null);
        rlMineFgPingtaiView = null;
        rlMineFgSettingView.setOnClickListener(null);
        rlMineFgSettingView = null;
        rlMineFgQianbaoView.setOnClickListener(null);
        rlMineFgQianbaoView = null;
        rlMineFgCarRenzhengView.setOnClickListener(null);
        rlMineFgCarRenzhengView = null;
    }
}
