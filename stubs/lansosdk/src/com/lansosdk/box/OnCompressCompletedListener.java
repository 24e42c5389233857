// Stand-in for LanSoSdk's OnCompressCompletedListener (the library is not served): reports the compressed file.
package com.lansosdk.box;

public interface OnCompressCompletedListener {
    void onCompleted(String outputPath);
}
