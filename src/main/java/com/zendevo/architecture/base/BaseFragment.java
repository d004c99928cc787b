/*
 * Inflates its binding from the concrete page class and runs a fixed chain of empty setup hooks
 * once per view. The loaded flag tracks whether the current view has been shown yet. Lifecycle,
 * pager and hide/show signals all funnel into onShown, which checks that the page is really
 * visible before running load or show hooks. The many hook and getter names are aliases: a page
 * overrides whichever hooks it uses, and the getters all return the same binding or the attached
 * activity and context.
 */
package com.zendevo.architecture.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the native pages. Inflates the binding named by the type argument and calls the hooks a
 * page overrides:
 * <ul>
 * <li>once its view exists: readArguments, initView, initViews, onInitView, setupViews, init,
 * onViewCreatedInit, onViewReady, setupListeners, observeEvents, then initData,
 * restoreSelectedBook and loadData;</li>
 * <li>the first time the page shows (resumed, its pager page selected, not hidden):
 * lazyLoad, onLazyLoad, lazyLoadOnVisible, onLoad, onLoadData and refreshData; a new view loads
 * again;</li>
 * <li>every time it shows: onVisible, onFragmentResume and onResumeRefresh.</li>
 * </ul>
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    /** The activity and context this page is attached to; set in onAttach. */
    protected FragmentActivity mActivity;
    protected Context mContext;

    private VB binding;

    /** Whether the first-show hooks have run for the current view. */
    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // By onAttach the host activity exists, so requireActivity returns it rather than
        // throwing.
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The container supplies layout params only; BindingInflater passes false for attaching,
        // so the fragment manager adds the root itself.
        binding = BindingInflater.inflate(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset for each new view: a page whose view is destroyed and recreated, as on return from
        // the back stack, runs its first-show hooks again.
        loaded = false;
        // Hook order is fixed: arguments, then view setup, listeners and observers, then data. A
        // loadData override can therefore rely on views and observers already being in place.
        readArguments();
        initView();
        initViews();
        onInitView();
        setupViews();
        init();
        onViewCreatedInit();
        onViewReady();
        setupListeners();
        observeEvents();
        initData();
        restoreSelectedBook();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a plain page and a pager page that was selected before it resumed; onShown
        // decides whether it is truly visible.
        onShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume, the later onResume does the work; only a page that is already resumed has
        // to react to the hint here.
        if (isVisibleToUser && isResumed()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden page shown again by a transaction gets onHiddenChanged(false) without a new
        // onResume, so it is handled here.
        if (!hidden && isResumed()) {
            onShown();
        }
    }

    /** A page in a pager shows only while it is the selected page; a hidden one not at all. */
    private void onShown() {
        // getUserVisibleHint stays true unless a pager clears it, so a page outside a pager
        // passes; binding is null before onCreateView.
        if (!getUserVisibleHint() || isHidden() || binding == null) {
            return;
        }
        // For example, a pager page that is not selected stays silent on resume. Once selected, it
        // runs the first-show hooks and then the every-show hooks. Swiped away and back, it runs
        // only onVisible, onFragmentResume and onResumeRefresh.
        if (!loaded) {
            loaded = true;
            lazyLoad();
            onLazyLoad();
            lazyLoadOnVisible();
            onLoad();
            onLoadData();
            refreshData();
        }
        onVisible();
        onFragmentResume();
        onResumeRefresh();
    }

    public void readArguments() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void onInitView() {
    }

    public void setupViews() {
    }

    public void init() {
    }

    public void onViewCreatedInit() {
    }

    public void onViewReady() {
    }

    public void setupListeners() {
    }

    public void observeEvents() {
    }

    public void initData() {
    }

    public void restoreSelectedBook() {
    }

    public void loadData() {
    }

    public void lazyLoad() {
    }

    public void onLazyLoad() {
    }

    public void lazyLoadOnVisible() {
    }

    public void onLoad() {
    }

    public void onLoadData() {
    }

    public void refreshData() {
    }

    public void onVisible() {
    }

    public void onFragmentResume() {
    }

    public void onResumeRefresh() {
    }

    /**
     * All four getters return the same binding, which is null before onCreateView.
     */
    public VB getBinding() {
        return binding;
    }

    public VB getMBinding() {
        return binding;
    }

    public VB getMViewBinding() {
        return binding;
    }

    public VB getVb() {
        return binding;
    }

    /**
     * These accessors throw IllegalStateException when the page is not attached, whereas mActivity
     * and mContext keep the last values onAttach gave them.
     */
    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public FragmentActivity getBaseActivity() {
        return requireActivity();
    }

    public FragmentActivity getAttachActivity() {
        return requireActivity();
    }

    public FragmentActivity getAttachedActivity() {
        return requireActivity();
    }

    public Context getHostContext() {
        return requireContext();
    }

    public Context hostContext() {
        return requireContext();
    }

    public Context getMContext() {
        return requireContext();
    }

    public Context getFragmentContext() {
        return requireContext();
    }
}
