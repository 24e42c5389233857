// Stand-in for the in-house router's ParamsWrapper (not served): a routed call's named parameters and its promise.
package com.solbeto.router;

import java.util.HashMap;
import java.util.Map;

public class ParamsWrapper {
    private final Map<String, Object> params;
    private final VPromise promise;

    public ParamsWrapper(Map<String, Object> params, VPromise promise) {
        this.params = params == null ? new HashMap<>() : params;
        this.promise = promise;
    }

    public Object get(String name) { return params.get(name); }

    public VPromise getPromise() { return promise; }
}
