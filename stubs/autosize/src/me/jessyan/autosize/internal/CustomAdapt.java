// Stand-in for AndroidAutoSize's CustomAdapt (the library is not served): a screen's own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
