/*
 * Manages the chat connection and group conversations through LCChatKit. chatConnect opens the
 * client and retries itself on failure, using a retry counter shared across calls. chatDisConnect
 * closes it, and its errors are only printed. createConversation and addMembers act on the opened
 * client. They report the outcome through the caller's GroupChatCreateResultListener, calling
 * onCreateSuccess with a conversation id or onnCreatesFailed on error.
 */
package com.jalsalor.gzh.utils

import android.util.Log

import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.im.v2.AVIMClient
import cn.leancloud.im.v2.AVIMConversation
import cn.leancloud.im.v2.AVIMException
import cn.leancloud.im.v2.callback.AVIMClientCallback
import cn.leancloud.im.v2.callback.AVIMConversationCallback
import cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback

import com.oride.driver.utils.GroupChatCreateResultListener

import java.util.Arrays

object LCChatKitConnectUtil{

    /**
     * Retry budget for chatConnect. Starting at 3, failures step it 3→2→1→0, each time opening
     * again. The next failure resets it to 3 and stops, so one call makes at most 4 attempts. A
     * success also resets it.
     */
    private var index:Int = 3

    //连接leancloud
    fun chatConnect(clientId:String) {
        LCChatKit.getInstance().open(clientId, object :AVIMClientCallback(){
            override fun done(client: AVIMClient?, e: AVIMException?) {
                if (e == null) {
                    index = 3
                    Log.i("onion","success")
                } else {
                   e.printStackTrace()
                    Log.i("onion", "failed" + Unit)
                    // Each retry re-enters chatConnect with the same clientId from inside the
                    // failure callback.
                    if (index > 0){
                        index--
                        chatConnect(clientId)
                    } else {
                        index = 3
                    }
                }
            }
         })
    }

    //断开leancloud连接
    fun chatDisConnect(){
        LCChatKit.getInstance().close(object :AVIMClientCallback(){
            override fun done(client: AVIMClient?, e: AVIMException?) {
               if (e != null){
                   e.printStackTrace()
               }
            }
        })
    }

    /**
     * 创建群组
     */
    fun createConversation(cityName:String,groupChatCreateResultListener: GroupChatCreateResultListener){
        // The new conversation is created with this fixed member id list and with cityName as its
        // name.
        val list: List<String>  = Arrays.asList("13800000001","13800000002","13800000003","13800000004","13800000005")
        val instance:LCChatKit =   LCChatKit.getInstance()
        instance.client.createConversation(list,cityName,null,false,object :AVIMConversationCreatedCallback(){
            override fun done(conversation: AVIMConversation?, e: AVIMException?) {
                if (e != null){
                    e.printStackTrace()
                    groupChatCreateResultListener.onnCreatesFailed()
                }else{
                  // If conversation is null, the listener receives the string "null".
                  groupChatCreateResultListener.onCreateSuccess(conversation?.conversationId.toString())
                }

            }
        })
    }


    /**
     * Joins the existing conversation rather than creating one. Success reports the given
     * conversationId through the same listener used for creation.
     */
    fun addMembers(conversationId:String, phoneNum:String, groupChatCreateResultListener: GroupChatCreateResultListener) {
          val instance:LCChatKit = LCChatKit.getInstance()
          instance.client.getConversation(conversationId).join(object :AVIMConversationCallback(){
              override fun done(e: AVIMException?) {
                  if (e != null){
                      e.printStackTrace()
                      groupChatCreateResultListener.onnCreatesFailed()
                  }else{
                      groupChatCreateResultListener.onCreateSuccess(conversationId)
                  }
              }
          })

    }

}
