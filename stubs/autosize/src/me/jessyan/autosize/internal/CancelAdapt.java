// Stand-in for AndroidAutoSize's CancelAdapt (the library is not served): marks a screen left unscaled.
package me.jessyan.autosize.internal;

public interface CancelAdapt {}
