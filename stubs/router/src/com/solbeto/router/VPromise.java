// Stand-in for the in-house router's VPromise (not served): the one-shot result of a routed call, handed to its
// callback.
package com.solbeto.router;

public class VPromise {
    public interface Callback {
        void onResolve(Object result);

        void onReject(Exception error);
    }

    private final String tag;
    private final Callback callback;
    private boolean settled;

    public VPromise(String tag, Callback callback) {
        this.tag = tag;
        this.callback = callback;
    }

    public String getTag() { return tag; }

    public synchronized void resolve(Object result) {
        if (settled) return;
        settled = true;
        if (callback != null) callback.onResolve(result);
    }

    public synchronized void reject(Exception error) {
        if (settled) return;
        settled = true;
        if (callback != null) callback.onReject(error);
    }
}
