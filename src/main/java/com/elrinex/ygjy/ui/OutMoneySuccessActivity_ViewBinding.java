/*
 * Binds OutMoneySuccessActivity's five annotated views under a root view, the decor view by
 * default. Only the back button and the tv_tixian view get debounced listeners that call the
 * activity's onClick. unbind nulls the fields, detaches those two listeners and throws if called
 * twice.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class OutMoneySuccessActivity_ViewBinding implements Unbinder {
    private OutMoneySuccessActivity target;

    /**
     * Held only for unbind, which must remove the listeners it set.
     */
    private View headBarBackView;
    private View tvTixianView;

    public OutMoneySuccessActivity_ViewBinding(OutMoneySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutMoneySuccessActivity_ViewBinding(final OutMoneySuccessActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup; a missing id or a non-ImageView fails here with the field named in the
        // message.
        view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
        target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
        headBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views are bound as fields only and get no click handling.
        target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
        target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
        target.headBarCommit = Utils.findRequiredViewAsType(source, R.id.head_bar_commit, "field 'headBarCommit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onClick'");
        target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
        tvTixianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OutMoneySuccessActivity target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headBarBack = null;
        target.headBarTitle = null;
        target.headBarQuery = null;
        target.headBarCommit = null;
        target.tvTixian = null;

        // Removing the listeners releases the references the anonymous classes hold to the
        // activity.
        headBarBackView.setOnClickListener(null);
        headBarBackView = null;
        tvTixianView.setOnClickListener(null);
        tvTixianView = null;
    }
}
