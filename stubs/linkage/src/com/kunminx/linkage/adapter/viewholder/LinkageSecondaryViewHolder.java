// Stand-in for kunminx LinkageRecyclerView's LinkageSecondaryViewHolder (the library is not served).
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryViewHolder extends BaseViewHolder {
    public LinkageSecondaryViewHolder(View itemView) { super(itemView); }
}
