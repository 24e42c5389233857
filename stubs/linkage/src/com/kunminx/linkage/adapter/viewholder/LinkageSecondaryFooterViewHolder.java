// Stand-in for kunminx LinkageRecyclerView's LinkageSecondaryFooterViewHolder (the library is not served).
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryFooterViewHolder extends BaseViewHolder {
    public LinkageSecondaryFooterViewHolder(View itemView) { super(itemView); }
}
