// Stand-in for BRVAH 2.x's BaseQuickAdapter (the library is not served): inflates one item layout, binds each
// item through convert, keeps the data list, header views, item clicks and load-more paging.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_TYPE = 0x10000111;

    public interface RequestLoadMoreListener { void onLoadMoreRequested(); }

    public interface OnItemClickListener { void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position); }

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private final List<View> headers = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable, loading;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) { this(0, data); }

    protected abstract void convert(K helper, T item);

    protected int getLayoutId(int viewType) { return mLayoutResId; }

    protected int getDefItemViewType(int position) { return 0; }

    public List<T> getData() { return mData; }

    public T getItem(int position) { return position >= 0 && position < mData.size() ? mData.get(position) : null; }

    /**
     * Each header here is its own list item, so data positions shift by the number of headers.
     * BRVAH 2.x instead holds all headers in one LinearLayout that counts as a single item.
     */
    public int addHeaderView(View header) {
        headers.add(header);
        notifyItemInserted(headers.size() - 1);
        return headers.size() - 1;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loading = false;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mData.add(item);
        notifyItemInserted(headers.size() + mData.size() - 1);
    }

    public void addData(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(headers.size() + position);
    }

    public void addData(Collection<? extends T> items) {
        mData.addAll(items);
        notifyItemRangeInserted(headers.size() + mData.size() - items.size(), items.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(headers.size() + position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }

    public OnItemClickListener getOnItemClickListener() { return onItemClickListener; }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreEnable = true;
        loading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        if (!enable) loading = false;
    }

    private boolean isLoadMoreEnable() { return loadMoreEnable && loadMoreListener != null; }

    public void loadMoreComplete() { loading = false; }

    /**
     * No load-more footer row is counted in this stub, unlike BRVAH 2.x, whose count adds a footer
     * that shows the loading state. Here the loading flag only blocks repeat requests until
     * loadMoreComplete or setNewData clears it.
     */
    @Override
    public int getItemCount() { return headers.size() + mData.size(); }

    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? HEADER_TYPE + position : getDefItemViewType(position - headers.size());
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headers.size()) {
            FrameLayout box = new FrameLayout(mContext);
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(box);
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition() - headers.size();
            if (onItemClickListener != null && pos >= 0) onItemClickListener.onItemClick(this, v, pos);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position < headers.size()) {
            FrameLayout box = (FrameLayout) holder.itemView;
            View header = headers.get(position);
            if (header.getParent() != box) {
                if (header.getParent() != null) ((ViewGroup) header.getParent()).removeView(header);
                box.removeAllViews();
                box.addView(header);
            }
            return;
        }
        convert(holder, mData.get(position - headers.size()));
        if (position == getItemCount() - 1 && isLoadMoreEnable() && !loading) {
            loading = true;
            View host = recyclerView != null ? recyclerView : holder.itemView;
            host.post(() -> { if (loadMoreListener != null) loadMoreListener.onLoadMoreRequested(); });
        }
    }
}
