/*
 * String status codes that AlipayPaymentHandler.handleResult compares with the SDK's resultStatus.
 * RESULT_FAILURE, RESULT_ORDER_FAILED and RESULT_ORDER_ERROR have no branch of their own there and
 * end up as code 3.
 */
package com.obmebex.lib.payment.handler.alipay;

public class AlipayResultCodes {

    public static final String RESULT_SUCCESS = "9000";
    public static final String RESULT_PROCESSING = "8000";
    public static final String RESULT_CANCELLED = "6001";
    public static final String RESULT_NETWORK_ERROR = "6002";
    public static final String RESULT_FAILURE = "4000";
    public static final String RESULT_INVALID_PARAMS = "4001";
    public static final String RESULT_ORDER_FAILED = "4004";
    public static final String RESULT_ORDER_ERROR = "4006";
}
