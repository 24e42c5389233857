// Stand-in for the chat kit's message event (the chat kit is not served): posted on EventBus when messages
// change; the conversation list refreshes on it.
package cn.leancloud.chatkit.event;

public class LCIMIMTypeMessageEvent {
}
