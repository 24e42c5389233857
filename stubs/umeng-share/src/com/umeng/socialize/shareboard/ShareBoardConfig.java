// Stand-in for Umeng share's share-board look (the share SDK is not served): keeps the settings.
package com.umeng.socialize.shareboard;

/**
 * The setters only store their values and nothing here draws a board from them, whereas Umeng
 * applies such a config to the look of the share board it opens.
 */
public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0, BG_SHAPE_CIRCULAR = 1;

    int menuItemBackgroundShape, titleTextColor, shareboardBackgroundColor, cancelButtonBackground, cancelButtonTextColor, menuItemTextColor;
    boolean titleVisibility = true, indicatorVisibility = true, cancelButtonVisibility = true;
    String cancelButtonText;

    public void setMenuItemBackgroundShape(int shape) { menuItemBackgroundShape = shape; }
    public void setTitleVisibility(boolean visible) { titleVisibility = visible; }
    public void setTitleTextColor(int color) { titleTextColor = color; }
    public void setShareboardBackgroundColor(int color) { shareboardBackgroundColor = color; }
    public void setCancelButtonBackground(int color) { cancelButtonBackground = color; }
    public void setCancelButtonTextColor(int color) { cancelButtonTextColor = color; }
    public void setCancelButtonText(String text) { cancelButtonText = text; }
    public void setIndicatorVisibility(boolean visible) { indicatorVisibility = visible; }
    public void setMenuItemTextColor(int color) { menuItemTextColor = color; }
    public void setCancelButtonVisibility(boolean visible) { cancelButtonVisibility = visible; }
}
