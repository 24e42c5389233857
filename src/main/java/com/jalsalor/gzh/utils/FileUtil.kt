/*
 * Resolves a Uri to a file path string. Document URIs are handled by provider authority: external
 * storage ids become paths directly, while download and media ids become content URIs. Those
 * content URIs are resolved by queryAbsolutePath, which reads the _data column of the first row.
 * Other content URIs go straight to that query, file URIs return their own path, and everything
 * else yields null.
 */
package com.jalsalor.gzh.utils

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

object FileUtil {
    fun getPathFromUri(context: Context, uri: Uri): String? {
        // 判断该uri是否是DocumentsProvider类型的uri
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val authority = uri.authority
            if ("com.android.externalstorage.documents" == authority) {
                //获取文档id，这里id分割，获得内部存储根路径
                //例如primary:MuMu共享文件夹/Download/Screenshot/Screenshot_20190220-194313.jpg
                //分割之后就是primary，转换之后也就是内部存储根路径  storage/emulated/0/
                val docId = DocumentsContract.getDocumentId(uri)
                // The text before the colon names the volume and split[1] is the relative path, so
                // a non-primary id such as 1234-ABCD:DCIM/a.jpg becomes
                // /storage/1234-ABCD/DCIM/a.jpg.
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                var path: String
                if ("primary" == type) {
                    path = Environment.getExternalStorageDirectory().absolutePath + "/"
                    path += split[1]
                } else {
                    //非内置存储，直接分割出根路径
                    path = "/storage/$type/"
                    path += split[1]
                }
                return path
            } else if ("com.android.providers.downloads.documents" == authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                // "raw:" 前缀之后即为文件路径
                return if (docId.startsWith("raw:")) {
                    docId.replaceFirst("raw:", "")
                } else {
                    val id = docId.toLongOrNull() ?: return queryAbsolutePath(context, uri)
                    val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), id)
                    queryAbsolutePath(context, contentUri)
                }
            } else if ("com.android.providers.media.documents" == authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                // An id such as image:37 selects the Images collection and row 37; types other
                // than image, video and audio return null.
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> {
                    }
                }
                if (contentUri == null) {
                    return null
                }
                val selectionUri = ContentUris.withAppendedId(contentUri, java.lang.Long.valueOf(split[1]))
                return queryAbsolutePath(context, selectionUri)
            }
        } else {
            //      如果是一般的链接
            //      如果scheme是content类型
            if ("content" == uri.scheme) {
                return queryAbsolutePath(context, uri)
                //      如果是file类型的Uri,直接获取路径即可
            } else if ("file" == uri.scheme) {
                return uri.path
            }
        }
        // Reached for document URIs from other authorities and for schemes other than content and
        // file.
        return null
    }

    /**
     * 获取文件真实路径
     */
    fun queryAbsolutePath(context: Context, uri: Uri): String? {
        var cursor: Cursor? = null
        // Images.ImageColumns.DATA and Images.Media.DATA are both the _data column name.
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
        var result: String?
        try {
            cursor = context.contentResolver.query(uri, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider has no _data column; the catch
                // below turns that, like any query failure, into a null result.
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                result = cursor.getString(columnIndex)
                return result
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This runs on every path, including the early return, so the cursor is always closed.
            cursor?.close()
        }
        return null
    }
}
