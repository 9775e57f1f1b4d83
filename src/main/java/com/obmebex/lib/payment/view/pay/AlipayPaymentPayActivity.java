/*
 * Screen host that inherits lifecycle logging from PaymentPayBaseActivity and shows the pay layout
 * once created.
 */
package com.obmebex.lib.payment.view.pay;

import android.os.Bundle;

import com.obmebex.lib.payment.R;

public class AlipayPaymentPayActivity extends PaymentPayBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_pay);
    }
}
