// Stand-in for kunminx LinkageRecyclerView's LinkagePrimaryViewHolder (the library is not served): a group row,
// with its title view and root layout as the config names them.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

public class LinkagePrimaryViewHolder extends BaseViewHolder {
    public View mGroupTitle;
    public View mLayout;

    public LinkagePrimaryViewHolder(View itemView, ILinkagePrimaryAdapterConfig config) {
        super(itemView);
        mGroupTitle = itemView.findViewById(config.getGroupTitleViewId());
        mLayout = itemView.findViewById(config.getRootViewId());
        if (mLayout == null) mLayout = itemView;
    }
}
