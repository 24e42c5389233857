// Stand-in for Umeng share's WeChat mini-program card (the share SDK is not served).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    String path, userName;

    public UMMin(String url) { this.url = url; }

    public void setPath(String path) { this.path = path; }
    public void setUserName(String userName) { this.userName = userName; }
}
