/*
 * Wraps one FlowLayout in a ScrollView and fills it from a FlowLayoutAdapter. setAdapter attaches
 * the adapter back to this view and calls refresh, which removes every item view and rebuilds them
 * all. fill inflates each bean's layout, binds it through a new ViewHolder, and gives it a click
 * listener holding that position and bean. The adapter's add and remove call refresh again, so
 * each change rebuilds the whole list. FlowLayout measures and places children with the same
 * row-wrapping walk, so the two passes must change together.
 */
package com.jalsalor.gzh.widgets.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.jalsalor.gzh.utils.ScaleUtil;

/**
 * Shows a FlowLayoutAdapter's items left to right, wrapping into rows, and scrolls when the rows
 * are taller than the view. Tapping an item calls the adapter's onItemClick.
 */
public class FlowLayoutScrollView extends ScrollView {

    /**
     * The scroll view's only child; the item views live here.
     */
    private final FlowLayout flow;
    private FlowLayoutAdapter<?> adapter;

    public FlowLayoutScrollView(Context context) {
        this(context, null);
    }

    public FlowLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flow = new FlowLayout(context);
        // Matches the width so rows wrap at the view's width, and wraps the height so taller
        // content can scroll.
        addView(flow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FlowLayoutAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(FlowLayoutAdapter<?> adapter) {
        // A null adapter leaves refresh with only the clearing step, so the view ends up empty.
        this.adapter = adapter;
        if (adapter != null) adapter.attach(this);
        refresh();
    }

    void refresh() {
        flow.removeAllViews();
        if (adapter != null) fill(adapter);
    }

    private <T> void fill(final FlowLayoutAdapter<T> adapter) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.list_bean.size(); i++) {
            // Captured per item, so each listener reports its own position and bean.
            final int position = i;
            final T bean = adapter.list_bean.get(i);
            // Inflated against the flow but not attached to it, so the item's layout attributes
            // become MarginLayoutParams through generateLayoutParams.
            View item = inflater.inflate(adapter.getItemLayoutID(i, bean), flow, false);
            adapter.bindDataToView(new FlowLayoutAdapter.ViewHolder(item), i, bean);
            item.setOnClickListener(v -> adapter.onItemClick(position, bean));
            flow.addView(item);
        }
    }

    /** Lays its children out in rows, starting a new row when the next child does not fit. */
    private static class FlowLayout extends ViewGroup {
        /**
         * Space in pixels between items in a row and between rows.
         */
        private final int gap = ScaleUtil.INSTANCE.dip2px(6f);

        FlowLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // An unspecified width means no limit, so every item stays on one row.
            int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
            int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0, maxRight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                // Children get the parent's width spec but an unspecified height, so each takes
                // its own natural height.
                measureChildWithMargins(child, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // Wraps when the item would pass the right padding, except for the first item in a
                // row, so an item wider than the view still gets a row of its own. Worked example:
                // width 300, no padding, gap 6 and items 100 wide. The first two end at x 212; the
                // third would need 312 > 300, so it starts the next row.
                if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                    x = getPaddingLeft();
                    y += rowHeight + gap;
                    rowHeight = 0;
                }
                x += w + gap;
                // x already includes a trailing gap, so the gap is subtracted to get the row's
                // right edge.
                maxRight = Math.max(maxRight, x - gap);
                rowHeight = Math.max(rowHeight, h);
            }
            // The last row is never closed inside the loop, so its height is added here.
            int height = y + rowHeight + getPaddingBottom();
            // resolveSize keeps the wanted size within the parent's spec: capped for AT_MOST,
            // replaced for EXACTLY.
            setMeasuredDimension(resolveSize(maxRight + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Repeats onMeasure's row walk with the final width, so rows break at the same items
            // that the measured height counted.
            int width = r - l;
            int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                    x = getPaddingLeft();
                    y += rowHeight + gap;
                    rowHeight = 0;
                }
                // Each child sits inside its margins; the margins belong to the slot width w, not
                // to the child.
                child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
                x += w + gap;
                rowHeight = Math.max(rowHeight, h);
            }
        }

        @Override
        public LayoutParams generateLayoutParams(AttributeSet attrs) {
            return new MarginLayoutParams(getContext(), attrs);
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected LayoutParams generateLayoutParams(LayoutParams p) {
            return new MarginLayoutParams(p);
        }

        @Override
        protected boolean checkLayoutParams(LayoutParams p) {
            // Only margin params pass this check, so any other params are converted through
            // generateLayoutParams, which keeps the casts in onMeasure and onLayout valid.
            return p instanceof MarginLayoutParams;
        }
    }
}
