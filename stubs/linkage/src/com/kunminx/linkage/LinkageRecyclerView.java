// Stand-in for kunminx LinkageRecyclerView (the library is not served): group titles on the left, the grouped
// items under their headers on the right; a tapped group scrolls the right list to its header, and scrolling the
// right list selects its group. updateSatus sets the checked state of the items with a given title.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;
import java.util.ArrayList;
import java.util.List;

public class LinkageRecyclerView extends LinearLayout {
    private static final int ITEM = 0, HEADER = 1, FOOTER = 2;
    private final RecyclerView primary, secondary;
    private final List<String> groups = new ArrayList<>();
    private final List<Integer> headerPositions = new ArrayList<>();
    private final List<BaseGroupedItem<?>> items = new ArrayList<>();
    private int selected;

    public LinkageRecyclerView(Context context) { this(context, null); }

    public LinkageRecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public LinkageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        primary = new RecyclerView(context);
        secondary = new RecyclerView(context);
        primary.setLayoutManager(new LinearLayoutManager(context));
        addView(primary, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        addView(secondary, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
        // Scrolling the right list here only selects its group and scrolls the left list to it;
        // unlike the kunminx library, this stub keeps no sticky header above the right list
        // showing the current group's title.
        secondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || groups.isEmpty()) return;
                int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                int group = 0;
                while (group + 1 < headerPositions.size() && headerPositions.get(group + 1) <= first) group++;
                if (group != selected) { select(group); primary.scrollToPosition(group); }
            }
        });
    }

    private void select(int group) {
        int old = selected;
        selected = group;
        if (primary.getAdapter() != null) { primary.getAdapter().notifyItemChanged(old); primary.getAdapter().notifyItemChanged(group); }
    }

    public <T extends BaseGroupedItem.ItemInfo> void init(List<? extends BaseGroupedItem<T>> linkageItems,
            ILinkagePrimaryAdapterConfig primaryConfig, ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        Context context = getContext();
        primaryConfig.setContext(context);
        secondaryConfig.setContext(context);
        items.clear(); groups.clear(); headerPositions.clear(); selected = 0;
        if (linkageItems != null) items.addAll(linkageItems);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader) { groups.add(items.get(i).header); headerPositions.add(i); }
        }
        boolean footer = secondaryConfig.getFooterLayoutId() != 0 && !items.isEmpty();
        int span = secondaryConfig.getSpanCountOfGridMode();
        boolean grid = span > 1;

        primary.setAdapter(new RecyclerView.Adapter<LinkagePrimaryViewHolder>() {
            @Override public LinkagePrimaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(primaryConfig.getLayoutId(), parent, false);
                LinkagePrimaryViewHolder holder = new LinkagePrimaryViewHolder(view, primaryConfig);
                view.setOnClickListener(v -> {
                    int group = holder.getAdapterPosition();
                    if (group < 0) return;
                    select(group);
                    ((LinearLayoutManager) secondary.getLayoutManager()).scrollToPositionWithOffset(headerPositions.get(group), 0);
                    primaryConfig.onItemClick(holder, v, groups.get(group));
                });
                return holder;
            }

            @Override public void onBindViewHolder(LinkagePrimaryViewHolder holder, int position) {
                primaryConfig.onBindViewHolder(holder, position == selected, groups.get(position));
            }

            @Override public int getItemCount() { return groups.size(); }
        });

        secondary.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public int getItemViewType(int position) {
                return position == items.size() ? FOOTER : items.get(position).isHeader ? HEADER : ITEM;
            }

            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(context);
                if (viewType == HEADER) return new LinkageSecondaryHeaderViewHolder(inflater.inflate(secondaryConfig.getHeaderLayoutId(), parent, false));
                if (viewType == FOOTER) return new LinkageSecondaryFooterViewHolder(inflater.inflate(secondaryConfig.getFooterLayoutId(), parent, false));
                int layout = grid ? secondaryConfig.getGridLayoutId() : secondaryConfig.getLinearLayoutId();
                return new LinkageSecondaryViewHolder(inflater.inflate(layout, parent, false));
            }

            @Override @SuppressWarnings("unchecked")
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof LinkageSecondaryFooterViewHolder) {
                    secondaryConfig.onBindFooterViewHolder((LinkageSecondaryFooterViewHolder) holder, (BaseGroupedItem<T>) items.get(items.size() - 1));
                    return;
                }
                BaseGroupedItem<T> item = (BaseGroupedItem<T>) items.get(position);
                if (holder instanceof LinkageSecondaryHeaderViewHolder) secondaryConfig.onBindHeaderViewHolder((LinkageSecondaryHeaderViewHolder) holder, item);
                else secondaryConfig.onBindViewHolder((LinkageSecondaryViewHolder) holder, item);
            }

            @Override public int getItemCount() { return items.size() + (footer ? 1 : 0); }
        });
        // Grid layout is chosen here whenever the config's span count is above one; the kunminx
        // library instead starts in linear mode and switches with setGridMode, which this stub
        // does not offer.
        if (grid) {
            GridLayoutManager manager = new GridLayoutManager(context, span);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override public int getSpanSize(int position) {
                    return position == items.size() || items.get(position).isHeader ? span : 1;
                }
            });
            secondary.setLayoutManager(manager);
        } else {
            secondary.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    public void updateSatus(String title, Boolean checked) {
        for (int i = 0; i < items.size(); i++) {
            BaseGroupedItem<?> item = items.get(i);
            if (!item.isHeader && item.info != null && title != null && title.equals(item.info.getTitle())) {
                item.info.setChecked(Boolean.TRUE.equals(checked));
                if (secondary.getAdapter() != null) secondary.getAdapter().notifyItemChanged(i);
            }
        }
    }
}
