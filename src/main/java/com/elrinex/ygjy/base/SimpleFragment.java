package com.elrinex.ygjy.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every fragment: inflates getLayoutId, binds the views, calls initView, then registers
 * the EventBus. onLazyLoad runs once per view, after initView, when the view exists and the
 * fragment is visible to the user: the pager's visibility hint (setUserVisibleHint) is true, it is
 * not hidden, and it is resumed. A fragment shown without a pager keeps the default hint (true),
 * so it loads in onResume.
 */
public abstract class SimpleFragment extends Fragment {
    protected Context mContext;
    /** True once onLazyLoad has run for the current view. */
    protected boolean isLazyLoaded;
    private boolean isViewReady;

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * First-visibility hook; runs after initView.
     */
    public void onLazyLoad() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        isViewReady = true;
        // Registered only now: subscribers may use what initView created.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isViewReady = false;
        isLazyLoaded = false;
        super.onDestroyView();
    }

    /**
     * Every fragment subscribes through this method, so EventBus registration never fails.
     * Subclasses override it for their own Integer codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Integer code) {
    }

    private void tryLazyLoad() {
        if (!isLazyLoaded && isViewReady && isResumed() && getUserVisibleHint() && !isHidden()) {
            isLazyLoaded = true;
            onLazyLoad();
        }
    }
}
