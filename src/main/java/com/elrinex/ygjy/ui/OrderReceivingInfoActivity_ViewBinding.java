/*
 * Binds OrderReceivingInfoActivity's annotated fields to views under a root view, and sends clicks
 * on the back button and the accept button to the activity's onClick. unbind undoes both. The
 * single-argument constructor uses the activity window's decor view as the root. Every lookup is
 * required, so a missing id or a view of the wrong type fails during binding with a message that
 * names the field or method.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;

public class OrderReceivingInfoActivity_ViewBinding implements Unbinder {
    private OrderReceivingInfoActivity target;

    /**
     * Kept only so unbind can detach the listeners; the back button has no field of its own in the
     * activity.
     */
    private View headBarBackView;
    private View tvJiedanView;

    public OrderReceivingInfoActivity_ViewBinding(OrderReceivingInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderReceivingInfoActivity_ViewBinding(final OrderReceivingInfoActivity target, View source) {
        this.target = target;

        target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
        target.tvHelpAddress = Utils.findRequiredViewAsType(source, R.id.tv_help_address, "field 'tvHelpAddress'", TextView.class);
        target.tvHelpType = Utils.findRequiredViewAsType(source, R.id.tv_help_type, "field 'tvHelpType'", TextView.class);
        target.tvHelpName = Utils.findRequiredViewAsType(source, R.id.tv_help_name, "field 'tvHelpName'", TextView.class);
        target.tvHelpPhone = Utils.findRequiredViewAsType(source, R.id.tv_help_phone, "field 'tvHelpPhone'", TextView.class);
        target.tvHelpBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_help_beizhu, "field 'tvHelpBeizhu'", TextView.class);
        target.rvHelp = Utils.findRequiredViewAsType(source, R.id.rv_help, "field 'rvHelp'", RecyclerViewForScrollView.class);
        // A single lookup serves both the field and the click handler, so the message names both.
        View view = Utils.findRequiredView(source, R.id.tv_jiedan, "field 'tvJiedan' and method 'onClick'");
        target.tvJiedan = Utils.castView(view, R.id.tv_jiedan, "field 'tvJiedan'", TextView.class);
        tvJiedanView = view;
        // The debouncing listener drops rapid repeat clicks before they reach the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlHelpAddress = Utils.findRequiredViewAsType(source, R.id.rl_help_address, "field 'rlHelpAddress'", RelativeLayout.class);
        target.viewHelpAddress = Utils.findRequiredView(source, R.id.view_help_address, "field 'viewHelpAddress'");
        target.tvHelpAddressStart = Utils.findRequiredViewAsType(source, R.id.tv_help_address_start, "field 'tvHelpAddressStart'", TextView.class);
        target.tvHelpAddressEnd = Utils.findRequiredViewAsType(source, R.id.tv_help_address_end, "field 'tvHelpAddressEnd'", TextView.class);
        target.llHelpAddressTuoChe = Utils.findRequiredViewAsType(source, R.id.ll_help_address_tuoChe, "field 'llHelpAddressTuoChe'", LinearLayout.class);
        // This id is bound only for its click handler; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.head_bar_back, "method 'onClick'");
        headBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderReceivingInfoActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call fails at the check above.
        this.target = null;

        target.headBarTitle = null;
        target.tvHelpAddress = null;
        target.tvHelpType = null;
        target.tvHelpName = null;
        target.tvHelpPhone = null;
        target.tvHelpBeizhu = null;
        target.rvHelp = null;
        target.tvJiedan = null;
        target.rlHelpAddress = null;
        target.viewHelpAddress = null;
        target.tvHelpAddressStart = null;
        target.tvHelpAddressEnd = null;
        target.llHelpAddressTuoChe = null;

        // Detaching the listeners stops the anonymous classes from holding the activity.
        tvJiedanView.setOnClickListener(null);
        tvJiedanView = null;
        headBarBackView.setOnClickListener(null);
        headBarBackView = null;
    }
}
