// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView whose adapter is wrapped
// with a pull-refresh header (layout position 0), the added header views, the rows and a load-more footer.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH = -1000;
    private static final int TYPE_FOOTER = -1001;
    private static final int TYPE_HEADER = -2000;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final List<View> headers = new ArrayList<>();
    private final ProgressBar refreshView;
    private final TextView footerView;
    private final FrameLayout refreshHolder;
    private final FrameLayout footerHolder;
    private LoadingListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing, loadingMore, noMore;
    private float downY;
    private WrapAdapter wrap;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshView = new ProgressBar(context);
        refreshView.setVisibility(GONE);
        refreshHolder = holder(refreshView);
        footerView = new TextView(context);
        footerView.setGravity(android.view.Gravity.CENTER);
        footerView.setPadding(0, 24, 0, 24);
        footerView.setVisibility(GONE);
        footerHolder = holder(footerView);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // the last row (or the footer after it) is on screen
                View last = getChildAt(getChildCount() - 1);
                if (dy > 0 && last != null && getChildAdapterPosition(last) >= getAdapter().getItemCount() - 2) loadMore();
            }
        });
    }

    private FrameLayout holder(View child) {
        FrameLayout f = new FrameLayout(getContext());
        f.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        f.addView(child, new FrameLayout.LayoutParams(-1, -2));
        return f;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (wrap != null) wrap.notifyDataSetChanged();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) footerView.setVisibility(GONE);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void refreshComplete() {
        refreshing = false;
        refreshView.setVisibility(GONE);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        if (!noMore) footerView.setVisibility(GONE);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        footerView.setText("没有更多了");
        footerView.setVisibility(noMore && loadingMoreEnabled ? VISIBLE : GONE);
    }

    private void loadMore() {
        if (!loadingMoreEnabled || loadingMore || noMore || refreshing || listener == null) return;
        loadingMore = true;
        footerView.setText("正在加载...");
        footerView.setVisibility(VISIBLE);
        listener.onLoadMore();
    }

    /** A downward drag of 60dp while the list is at its top starts a refresh. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && pullRefreshEnabled && !refreshing
                && listener != null && atTop() && e.getY() - downY > 60 * getResources().getDisplayMetrics().density) {
            // Refresh starts only on release, and no header shows during the drag; the library's
            // arrow header follows the finger and refreshes when released past its own height.
            refreshing = true;
            refreshView.setVisibility(VISIBLE);
            scrollToPosition(0);
            listener.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    /** The refresh header has no height while idle, so the top is the first header or row at its start. */
    private boolean atTop() {
        View first = getChildAt(0);
        return first == null || getChildAdapterPosition(first) <= 1 && first.getTop() >= getPaddingTop();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrap = new WrapAdapter(adapter);
        super.setAdapter(wrap);
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return 1 + headers.size() + inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH;
            if (position <= headers.size()) return TYPE_HEADER - (position - 1);
            int p = position - 1 - headers.size();
            return p < inner.getItemCount() ? inner.getItemViewType(p) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v;
            if (viewType == TYPE_REFRESH) v = refreshHolder;
            else if (viewType == TYPE_FOOTER) v = footerHolder;
            else if (viewType <= TYPE_HEADER) v = headers.get(TYPE_HEADER - viewType);
            else return inner.onCreateViewHolder(parent, viewType);
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            return new ViewHolder(v) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int p = position - 1 - headers.size();
            if (p >= 0 && p < inner.getItemCount()) inner.onBindViewHolder(holder, p);
        }
    }
}
