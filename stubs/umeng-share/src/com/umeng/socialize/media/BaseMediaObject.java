// Stand-in for Umeng share's shared media (the share SDK is not served): what every shared item carries.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    String url, title, description;
    UMImage thumb;

    public void setTitle(String title) { this.title = title; }
    public void setThumb(UMImage thumb) { this.thumb = thumb; }
    public void setDescription(String description) { this.description = description; }

    /** The text a plain system share of this item sends. */
    public String toText() {
        StringBuilder b = new StringBuilder();
        for (String s : new String[]{title, description, url}) if (s != null && !s.isEmpty()) b.append(b.length() > 0 ? "\n" : "").append(s);
        return b.toString();
    }
}
