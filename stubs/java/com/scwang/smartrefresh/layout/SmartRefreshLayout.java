// Stand-in for SmartRefreshLayout, written for this project: see README.md, "Stand-ins".
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

/**
 * Stand-in for SmartRefreshLayout, written for this project: a FrameLayout around one content
 * view. Pulling down while the content is at its top refreshes; scrolling the content to its end,
 * or pulling up there, loads more when load-more is enabled. autoRefresh and autoLoadMore start
 * the same actions from code. The listener runs on the next main-loop turn (so one set right
 * after autoRefresh still gets the call), and finishRefresh / finishLoadMore return to None.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mTriggerDistance;

    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;

    private float mDownY;
    private boolean mDragging;
    /**
     * The scrolling view whose end starts load-more; hooked once.
     */
    private View mHookedTarget;

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (48 * getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    /**
     * Starts a refresh unless one is running or more is loading. Returns whether it started.
     */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        mState = RefreshState.Refreshing;
        mHandler.post(() -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else {
                mState = RefreshState.None;
            }
        });
        return true;
    }

    /**
     * Starts loading more exactly as the user's scroll to the end does: only when load-more is
     * enabled and nothing else is running. Returns whether it started.
     */
    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore) {
            return false;
        }
        mState = RefreshState.Loading;
        mHandler.post(() -> {
            if (mState != RefreshState.Loading) {
                return;
            }
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            } else {
                mState = RefreshState.None;
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            mState = RefreshState.None;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            mState = RefreshState.None;
        }
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hookScrollTarget();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        hookScrollTarget();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        View content = getContent();
        if (content != null) {
            content.setTranslationY(0);
        }
        mDragging = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canStartDrag(ev.getY() - mDownY)) {
                    mDragging = true;
                }
                return mDragging;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canStartDrag(dy)) {
                    mDragging = true;
                }
                if (mDragging && getContent() != null) {
                    // The content follows the finger at half speed so the pull can be seen.
                    getContent().setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    if (dy >= mTriggerDistance) {
                        autoRefresh();
                    } else if (dy <= -mTriggerDistance) {
                        autoLoadMore();
                    }
                }
                endDrag();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            default:
                return true;
        }
    }

    private void endDrag() {
        mDragging = false;
        if (getContent() != null) {
            getContent().setTranslationY(0);
        }
    }

    /**
     * A pull down counts only when the content is at its top, a pull up only at its end with
     * load-more enabled.
     */
    private boolean canStartDrag(float dy) {
        if (mState != RefreshState.None) {
            return false;
        }
        View target = findScrollTarget();
        if (target == null) {
            return false;
        }
        if (dy > mTouchSlop) {
            return !target.canScrollVertically(-1);
        }
        if (dy < -mTouchSlop) {
            return mEnableLoadMore && !target.canScrollVertically(1);
        }
        return false;
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * The content itself or the first scrolling view inside it.
     */
    private View findScrollTarget() {
        View content = getContent();
        if (content == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof NestedScrollView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    private void hookScrollTarget() {
        View target = findScrollTarget();
        if (target == null || target == mHookedTarget) {
            return;
        }
        mHookedTarget = target;
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        } else {
            target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }
}
