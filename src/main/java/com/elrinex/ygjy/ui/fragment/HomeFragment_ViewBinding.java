/*
 * Connects HomeFragment's view fields and click handlers to the inflated layout, and later undoes
 * that connection. The constructor looks up each view by id under the source view, casts it to the
 * field's type and stores it on the fragment. Ten of those views also get a click listener that
 * forwards to onClick or onClick1, and a private reference to each is kept so unbind can detach
 * it. unbind may run once; a second call throws.
 */
package com.elrinex.ygjy.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind clears this field, which is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can remove the listener
   * without looking the view up again.
   */
  private View cljyView;

  private View gylmView;

  private View shopView;

  private View txView;

  private View jytxView;

  private View gsView;

  private View bannerView;

  private View moreView;

  private View renView;

  private View jiaView;

  /**
   * source is the root of the inflated layout. Utils.findRequiredView throws if an id is absent,
   * naming the field from the description string, so the layout must contain every id used below.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.tv_home_title = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tv_home_title'", TextView.class);
    // Reused for each clickable lookup, because the same instance is cast into the field,
    // remembered for unbind and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_home_cljy, "field 'llHomeCljy' and method 'onClick'");
    target.llHomeCljy = Utils.castView(view, R.id.ll_home_cljy, "field 'llHomeCljy'", LinearLayout.class);
    cljyView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step queued by the previous click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_gylm, "field 'llHomeGylm' and method 'onClick'");
    target.llHomeGylm = Utils.castView(view, R.id.ll_home_gylm, "field 'llHomeGylm'", LinearLayout.class);
    gylmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_shop, "field 'llHomeShop' and method 'onClick'");
    target.llHomeShop = Utils.castView(view, R.id.ll_home_shop, "field 'llHomeShop'", LinearLayout.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_tx, "field 'llHomeTx' and method 'onClick'");
    target.llHomeTx = Utils.castView(view, R.id.ll_home_tx, "field 'llHomeTx'", LinearLayout.class);
    txView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_jytx, "field 'llHomeJytx' and method 'onClick'");
    target.llHomeJytx = Utils.castView(view, R.id.ll_home_jytx, "field 'llHomeJytx'", LinearLayout.class);
    jytxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_gs, "field 'llHomeGs' and method 'onClick'");
    target.llHomeGs = Utils.castView(view, R.id.ll_home_gs, "field 'llHomeGs'", LinearLayout.class);
    gsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The banner view is registered with onClick as well; taps on its pages are handled by the
    // OnBannerListener set in HomeFragment.setBanner.
    view = Utils.findRequiredView(source, R.id.home_fg_banner, "field 'homeFgBanner' and method 'onClick'");
    target.homeFgBanner = Utils.castView(view, R.id.home_fg_banner, "field 'homeFgBanner'", Banner.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_fg_more, "field 'tvHomeFgMore' and method 'onClick'");
    target.tvHomeFgMore = Utils.castView(view, R.id.tv_home_fg_more, "field 'tvHomeFgMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks are found already cast with findRequiredViewAsType and need no
    // stored reference.
    target.rvHomeFgRen = Utils.findRequiredViewAsType(source, R.id.rv_home_fg_ren, "field 'rvHomeFgRen'", RecyclerViewForScrollView.class);
    target.refreshLayoutHome = Utils.findRequiredViewAsType(source, R.id.refreshLayout_home, "field 'refreshLayoutHome'", SwipeRefreshLayout.class);
    target.tv_home_cljy_text = Utils.findRequiredViewAsType(source, R.id.tv_home_cljy_text, "field 'tv_home_cljy_text'", TextView.class);
    target.tvHomeFgRen = Utils.findRequiredViewAsType(source, R.id.tv_home_fg_ren, "field 'tvHomeFgRen'", TextView.class);
    target.ivHomeFgRen = Utils.findRequiredViewAsType(source, R.id.iv_home_fg_ren, "field 'ivHomeFgRen'", ImageView.class);
    // Both tab headers forward to onClick1, which switches which list is visible.
    view = Utils.findRequiredView(source, R.id.ll_home_fg_ren, "field 'llHomeFgRen' and method 'onClick1'");
    target.llHomeFgRen = Utils.castView(view, R.id.ll_home_fg_ren, "field 'llHomeFgRen'", LinearLayout.class);
    renView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvHomeFgJia = Utils.findRequiredViewAsType(source, R.id.tv_home_fg_jia, "field 'tvHomeFgJia'", TextView.class);
    target.ivHomeFgJia = Utils.findRequiredViewAsType(source, R.id.iv_home_fg_jia, "field 'ivHomeFgJia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_fg_jia, "field 'llHomeFgJia' and method 'onClick1'");
    target.llHomeFgJia = Utils.castView(view, R.id.ll_home_fg_jia, "field 'llHomeFgJia'", LinearLayout.class);
    jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.rvHomeFgJia = Utils.findRequiredViewAsType(source, R.id.rv_home_fg_jia, "field 'rvHomeFgJia'", RecyclerViewForScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view hierarchy be released while the fragment instance
    // lives on. Fragment code that touches these fields afterwards sees null.
    target.tv_home_title = null;
    target.llHomeCljy = null;
    target.llHomeGylm = null;
    target.llHomeShop = null;
    target.llHomeTx = null;
    target.llHomeJytx = null;
    target.llHomeGs = null;
    target.homeFgBanner = null;
    target.tvHomeFgMore = null;
    target.rvHomeFgRen = null;
    target.refreshLayoutHome = null;
    target.tv_home_cljy_text = null;
    target.tvHomeFgRen = null;
    target.ivHomeFgRen = null;
    target.llHomeFgRen = null;
    target.tvHomeFgJia = null;
    target.ivHomeFgJia = null;
    target.llHomeFgJia = null;
    target.rvHomeFgJia = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment through target
    // before the view references are let go.
    cljyView.setOnClickListener(null);
    cljyView = null;
    gylmView.setOnClickListener(null);
    gylmView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    txView.setOnClickListener(null);
    txView = null;
    jytxView.setOnClickListener(null);
    jytxView = null;
    gsView.setOnClickListener(null);
    gsView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    renView.setOnClickListener(null);
    renView = null;
    jiaView.setOnClickListener(null);
    jiaView = null;
  }
}
