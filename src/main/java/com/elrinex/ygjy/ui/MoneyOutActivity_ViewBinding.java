/*
 * Wires MoneyOutActivity's views and clicks to the activity. The constructor finds each bound view
 * under the given root and casts it into the activity's field. For each of the nine click ids, it
 * keeps the view and attaches a listener that forwards to the activity's onClick(View), whose
 * switch tells the views apart by id. unbind undoes this: it nulls the activity's fields, removes
 * every listener and drops the kept views.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class MoneyOutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is also how a second unbind is detected.
   */
  private MoneyOutActivity target;

  /**
   * These click views are kept only so unbind can remove their listeners. head_bar_back and
   * tv_tx_num_all have no activity field, so these are the only references held to them.
   */
  private View ivPayZfbView;

  private View tvWithdrawalAddZfbView;

  private View llPayZfbView;

  private View ivPayYhkView;

  private View tvWithdrawalAddYhkView;

  private View llPayYhkView;

  private View tvTixianView;

  private View headBarBackView;

  private View tvTxNumAllView;

  public MoneyOutActivity_ViewBinding(MoneyOutActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyOutActivity_ViewBinding(final MoneyOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.editTxNum = Utils.findRequiredViewAsType(source, R.id.edit_tx_num, "field 'editTxNum'", EditText.class);
    // A view that is both a field and a click target is found once, cast into the field, and
    // reused for its listener.
    view = Utils.findRequiredView(source, R.id.iv_pay_zfb, "field 'ivPayZfb' and method 'onClick'");
    target.ivPayZfb = Utils.castView(view, R.id.iv_pay_zfb, "field 'ivPayZfb'", ImageView.class);
    ivPayZfbView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run, so a fast double tap on submit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_add_zfb, "field 'tvWithdrawalAddZfb' and method 'onClick'");
    target.tvWithdrawalAddZfb = Utils.castView(view, R.id.tv_withdrawal_add_zfb, "field 'tvWithdrawalAddZfb'", TextView.class);
    tvWithdrawalAddZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_zfb, "field 'llPayZfb' and method 'onClick'");
    target.llPayZfb = Utils.castView(view, R.id.ll_pay_zfb, "field 'llPayZfb'", LinearLayout.class);
    llPayZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_yhk, "field 'ivPayYhk' and method 'onClick'");
    target.ivPayYhk = Utils.castView(view, R.id.iv_pay_yhk, "field 'ivPayYhk'", ImageView.class);
    ivPayYhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_add_yhk, "field 'tvWithdrawalAddYhk' and method 'onClick'");
    target.tvWithdrawalAddYhk = Utils.castView(view, R.id.tv_withdrawal_add_yhk, "field 'tvWithdrawalAddYhk'", TextView.class);
    tvWithdrawalAddYhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_yhk, "field 'llPayYhk' and method 'onClick'");
    target.llPayYhk = Utils.castView(view, R.id.ll_pay_yhk, "field 'llPayYhk'", LinearLayout.class);
    llPayYhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onClick'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tvTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_sm is display only, so it gets a field but no listener.
    target.tv_sm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tv_sm'", TextView.class);
    // head_bar_back is bound only as a click target because MoneyOutActivity declares no field for
    // it.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "method 'onClick'");
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tx_num_all, "method 'onClick'");
    tvTxNumAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyOutActivity target = this.target;
    // Calling unbind a second time fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.headBarTitle = null;
    target.editTxNum = null;
    target.ivPayZfb = null;
    target.tvWithdrawalAddZfb = null;
    target.llPayZfb = null;
    target.ivPayYhk = null;
    target.tvWithdrawalAddYhk = null;
    target.llPayYhk = null;
    target.tvTixian = null;
    target.tv_sm = null;

    // Removing each listener drops the anonymous class that captures the activity, and clearing
    // the kept view releases the view itself.
    ivPayZfbView.setOnClickListener(null);
    ivPayZfbView = null;
    tvWithdrawalAddZfbView.setOnClickListener(null);
    tvWithdrawalAddZfbView = null;
    llPayZfbView.setOnClickListener(null);
    llPayZfbView = null;
    ivPayYhkView.setOnClickListener(null);
    ivPayYhkView = null;
    tvWithdrawalAddYhkView.setOnClickListener(null);
    tvWithdrawalAddYhkView = null;
    llPayYhkView.setOnClickListener(null);
    llPayYhkView = null;
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvTxNumAllView.setOnClickListener(null);
    tvTxNumAllView = null;
  }
}
