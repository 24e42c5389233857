// Stand-in for Umeng share's web link card (the share SDK is not served).
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) { this.url = url; }
}
