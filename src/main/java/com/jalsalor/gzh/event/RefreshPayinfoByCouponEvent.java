package com.jalsalor.gzh.event;

/**
 * 当在缘探优惠券里面选了某个优惠券后 需要发此事件
 * 设置支付信息：包括最后应付金额
 */
public class RefreshPayinfoByCouponEvent {
    /**
     * The amounts are strings, so receivers must parse them before doing any arithmetic.
     */
    public String total_amount;//订单总金额
    public String pay_amount;//应付金额
    public String discount_amount;//优惠券金额
    public String selectpos;//选用的是哪一张优惠券
}
