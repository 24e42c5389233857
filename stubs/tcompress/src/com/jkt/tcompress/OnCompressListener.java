// Stand-in for TCompress's OnCompressListener (the library is not served): start and result of one compression.
package com.jkt.tcompress;

public interface OnCompressListener<T> {
    void onCompressStart();

    void onCompressFinish(boolean success, T result);
}
