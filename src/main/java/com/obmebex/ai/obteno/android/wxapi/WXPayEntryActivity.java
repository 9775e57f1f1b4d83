/*
 * Inherits all behaviour from BaseWXPayEntryActivity unchanged.
 */
package com.obmebex.ai.obteno.android.wxapi;

import com.obmebex.lib.payment.wxapi.BaseWXPayEntryActivity;

public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}
