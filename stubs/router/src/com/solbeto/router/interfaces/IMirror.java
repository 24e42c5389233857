// Stand-in for the in-house router's IMirror (not served): a module's generated entry that runs one mapped path.
package com.solbeto.router.interfaces;

import com.solbeto.router.ParamsWrapper;

public interface IMirror {
    void invoke(String methodName, ParamsWrapper paramsWrapper) throws Exception;
}
