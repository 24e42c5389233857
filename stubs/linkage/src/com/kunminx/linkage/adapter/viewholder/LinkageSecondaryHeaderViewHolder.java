// Stand-in for kunminx LinkageRecyclerView's LinkageSecondaryHeaderViewHolder (the library is not served).
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryHeaderViewHolder extends BaseViewHolder {
    public LinkageSecondaryHeaderViewHolder(View itemView) { super(itemView); }
}
