package com.jalsalor.gzh.event;

/**
 * 支付结果事件: 0-3 微信, 4-7 支付宝, 8/9 余额 (成功/失败)
 */
public class PayEvent {
    public int tag;
}
