package com.jalsalor.gzh.module.worktype.bean;

import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * One entry of the skill grid: a group header, or a skill (ItemInfo) of that group.
 */
public class ElemeGroupedItem extends BaseGroupedItem<ElemeGroupedItem.ItemInfo> {

    public ElemeGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ElemeGroupedItem(ItemInfo item) {
        super(item);
    }

    public static class ItemInfo extends BaseGroupedItem.ItemInfo {
        public String gIdStr;
        public String imgUrl;
        public String id;
        public int gId;
        /** Index of this item in the whole grouped list. */
        public int pos;

        public ItemInfo(String title, String group, String gIdStr, String imgUrl, String id, int gId) {
            super(title, group);
            this.gIdStr = gIdStr;
            this.imgUrl = imgUrl;
            this.id = id;
            this.gId = gId;
        }

        public int getgId() {
            return gId;
        }
    }
}
