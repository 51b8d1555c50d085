package com.dz.module.common.utils.message;

/**
 * 消息ID汇总
 */
public class MessageId {

    /**
     * 关闭其他UI
     */
    public final static String CLOSE_OTHER_UI = "1";

    /**
     * 关闭UI
     */
    public final static String CLOSE_UI = "0";

    /**
     * 显示加载中UI
     */
    public final static String SHOW_LOADING = "2";

    /**
     * 关闭加载中UI
     */
    public final static String DISMISS_LOADING = "3";

    /**
     * 关闭顶层弹出框
     */
    public final static String DISMISS_TOP_ALERTDIALOG = "4";

    /**
     * 通知消息发生改变
     */
    public final static String MESSAGE_NOTICE_CHANGED = "5";


    /**
     * 账号登陆成功
     */
    public final static String LOGIN_SUCCESS = "8";

    /**
     * 护眼模式改变
     */
    public final static String EYE_MODE_CHANGE = "9";

    /**
     * 充值后返回
     */
    public final static String RECHARGE_BACK = "11";


}
