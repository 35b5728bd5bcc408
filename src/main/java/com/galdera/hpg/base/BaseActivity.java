package com.galdera.hpg.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;

/**
 * 1、创建Activity
 * 2、复写getLayoutId()绑定布局
 * 3、复写initToolbar()设置标题栏（先调用super.initToolbar()）
 * 4、复写initView()初始化控件
 * 5、复写initData()初始化数据
 * 6、复写initEvent()初始化事件
 * Every activity is registered with MainApplication, so log-out and exit can finish it.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public TextView back;
    public TextView title;
    public TextView menu;
    public Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Binding comes first so that initToolbar, initView, initData and initEvent can use the
        // bound fields.
        // Activities are not unbound: the views go away with the activity, and an answer arriving
        // after onDestroy still finds its views.
        ButterKnife.bind(this);
        // View初始化(Toolbar)
        initToolbar();
        initView();
        // 数据初始化
        initData();
        // 事件初始化
        initEvent();
    }

    /**
     * 布局layout的id
     */
    protected abstract @LayoutRes
    int getLayoutId();

    /**
     * Finds the shared toolbar (include_base_toolbar). Its views stay null when the layout has no
     * base toolbar. The back text and the toolbar's navigation icon both close the screen.
     */
    protected void initToolbar() {
        toolbar = findViewById(R.id.base_toolbar);
        back = findViewById(R.id.toolbar_back);
        title = findViewById(R.id.toolbar_title);
        menu = findViewById(R.id.toolbar_menu);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    /**
     * 子类复写该方法，view初始化
     */
    protected abstract void initView();

    /**
     * 子类复写该方法，数据初始化
     */
    protected abstract void initData();

    /**
     * 子类复写该方法，事件初始化
     */
    protected abstract void initEvent();
}
