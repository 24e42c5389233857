// Stand-in for Baidu's location listener (the SDK is not served): receives each fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
