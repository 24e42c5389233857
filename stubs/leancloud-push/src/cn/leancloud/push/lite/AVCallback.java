// Stand-in for the LeanCloud lite push SDK's callback (that SDK is not served).
package cn.leancloud.push.lite;

public abstract class AVCallback<T> {
    protected abstract void internalDone0(T result, AVException e);

    void internalDone(T result, AVException e) { internalDone0(result, e); }
}
