// Stand-in for kunminx LinkageRecyclerView's BaseGroupedItem (the library is not served): a group header or one
// item of a group; ItemInfo carries the item's title, group and checked state.
package com.kunminx.linkage.bean;

import java.io.Serializable;

public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> implements Serializable {
    public boolean isHeader;
    public T info;
    public String header;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) { this.info = info; }

    public abstract static class ItemInfo implements Serializable {
        private final String title;
        private final String group;
        public boolean checked;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() { return title; }

        public String getGroup() { return group; }

        public boolean isChecked() { return checked; }

        public void setChecked(boolean checked) { this.checked = checked; }
    }
}
