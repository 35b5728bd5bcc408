/*
 * Base for fragments that inflate their layout once and keep it. On first creation, onCreateView
 * inflates getLayoutId, binds ButterKnife, then runs initToolbar, initView, initData and initEvent
 * in that order, so subclasses have bound views and toolbar fields before loading data or wiring
 * events. setUserVisibleHint records visibility in isVisible and forwards to onVisible or
 * onInvisible, and onDestroy releases the bindings.
 */
package com.galdera.hpg.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdera.hpg.R;

/**
 * 1、创建Fragment
 * 2、复写getLayoutId()绑定布局
 * 3、复写initView(View view)通过view初始化控件，控件必须是public 修饰
 * 4、复写initData()初始化数据
 * 5、复写initEvent()初始化事件
 */

public abstract class BaseFragment extends Fragment {
    public boolean isVisible;
    private View view;
    private Unbinder unbinder;

    public TextView back;
    public TextView title;
    public TextView menu;
    public Toolbar toolbar;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView, while the view and toolbar fields are still
        // null, so onVisible and onInvisible overrides must not rely on them.
        if (isVisibleToUser) {
            this.isVisible = true;
            onVisible();
        } else {
            this.isVisible = false;
            onInvisible();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is cached in a field, so when onCreateView runs again, for example when the
        // fragment returns from the back stack, the same view is returned and no init method runs
        // a second time.
        if (view == null) {
            view = inflater.inflate(getLayoutId(), container, false);
            this.unbinder = ButterKnife.bind(this, view);
            // View初始化(Toolbar)
            initToolbar(view);
            initView(view);
            // 数据初始化
            initData();
            // 事件初始化
            initEvent();
        }
        return view;
    }

    /**
     * 布局layout的id
     */
    protected abstract @LayoutRes
    int getLayoutId();

    /**
     * 子类可复写该方法，view初始化
     */
    protected abstract void initView(View view);


    protected void initToolbar(View view) {
        toolbar = view.findViewById(R.id.base_toolbar);
        back = view.findViewById(R.id.toolbar_back);
        title = view.findViewById(R.id.toolbar_title);
        menu = view.findViewById(R.id.toolbar_menu);
        // Any of these ids may be missing from the layout, which leaves that field null; blanking
        // the toolbar's own title leaves the title text to the toolbar_title view.
        if (toolbar != null) {
            toolbar.setTitle("");
        }
    }

    /**
     * 子类可复写该方法，数据初始化
     */
    protected abstract void initData();

    /**
     * 子类可复写该方法，事件初始化
     */
    protected abstract void initEvent();

    /**
     * 不可见
     */
    public void onInvisible() {

    }

    /**
     * 可见
     */
    public void onVisible() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released in onDestroy rather than onDestroyView because the cached view
        // lives as long as the fragment; unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
