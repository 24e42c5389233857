package com.jalsalor.gzh.widgets.flowlayout;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a FlowLayoutScrollView: one item view per bean, laid out in rows. Adding or removing a
 * bean redraws the view that shows this adapter.
 */
public abstract class FlowLayoutAdapter<T> {

    /** The beans shown; the caller's list itself when it is an ArrayList, so changes are shared. */
    public final List<T> list_bean;
    private FlowLayoutScrollView view;

    @SuppressWarnings("unchecked")
    public FlowLayoutAdapter(List<? extends T> list) {
        list_bean = list instanceof ArrayList ? (List<T>) list : new ArrayList<T>(list == null ? new ArrayList<T>() : list);
    }

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public abstract int getItemLayoutID(int position, T bean);

    public abstract void onItemClick(int position, T bean);

    public void add(T bean) {
        list_bean.add(bean);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        list_bean.remove(position);
        notifyDataSetChanged();
    }

    void attach(FlowLayoutScrollView view) {
        this.view = view;
    }

    private void notifyDataSetChanged() {
        if (view != null && view.getAdapter() == this) view.refresh();
    }

    public static class ViewHolder {
        public final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public ViewHolder setText(int id, String text) {
            View v = views.get(id);
            if (v == null) {
                v = itemView.findViewById(id);
                views.put(id, v);
            }
            ((TextView) v).setText(text);
            return this;
        }
    }
}
