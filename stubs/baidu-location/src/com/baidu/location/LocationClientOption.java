// Stand-in for Baidu's location options (the SDK is not served): only the address flag is used.
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;

    public void setIsNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
}
