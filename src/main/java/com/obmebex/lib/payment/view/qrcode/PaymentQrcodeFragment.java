/*
 * Shows a payment QR code and waits for the purchase to complete. In onCreateView it reads the
 * code URL and payment method from the hosting activity's intent extras, titles the screen by
 * method and draws the code with a logo. onResume starts a chain of polls: the payment plugin
 * refreshes, and its purchase state is checked about once a second through a Handler made in
 * onCreate. The chain stops once the product is purchased, and the PaymentManager listener is then
 * told. The paused flag, set in onPause, ends the chain at its next step, and the next onResume
 * starts it again.
 */
package com.obmebex.lib.payment.view.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.config.ScreenConfig;

import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.lib.payment.R;
import com.obmebex.lib.payment.utils.QrCodeEncoder;

import result.PaymentResult;

import payment.PaymentManager;

public class PaymentQrcodeFragment extends Fragment {

    public static final String CODE_URL_KEY = "code_url";
    public static final String PAYMENT_METHOD_KEY = "payment_method";
    public static final String ALIPAY_NATIVE_METHOD = "alipay_native";
    public static final String WECHAT_NATIVE_METHOD = "wechat_native";
    /**
     * Used as the delay both after an unpaid check and after a failed refresh.
     */
    public static final int POLL_DELAY_MS = 1000;

    /**
     * Read at the start of every poll, so a delayed poll that fires while the fragment is paused
     * schedules nothing further.
     */
    private boolean paused = false;
    private Handler handler;
    private ImageView btnBack;
    private View rootView;

    /**
     * A silent return here (paused, not logged in, or an empty product group or id) schedules no
     * retry, so polling only starts again at the next onResume.
     */
    private void pollPaymentResult() {
        if (paused) {
            return;
        }
        System.currentTimeMillis();
        final String productGroup = PaymentManager.getInstance().getProductGroup();
        final String productId = PaymentManager.getInstance().getProductId();
        if (!PluginBase.accountService.isLoggedIn()) {
            return;
        }
        if (productGroup == null || productGroup.equals("") || productId == null || productId.equals("")) {
            return;
        }
        // isPurchased is checked only after execute reports success, so a failed refresh never
        // counts as paid.
        PluginBase.paymentPlugin.execute(new AsyncCallback() {
            @Override
            public void onSuccess() {
                final boolean isPurchased = PluginBase.paymentPlugin.isPurchased(productGroup, productId);
                if (isPurchased) {
                    if (PluginBase.logPlugin != null) {
                        PluginBase.logPlugin.log(ScreenConfig.title, "activity-qr-purchase-success", new com.obmebex.gdx.log.LogField("order_no", PaymentManager.getInstance().getOrderNo()));
                    }
                    if (PaymentManager.getInstance().getListener() != null) {
                        // A paid state ends the chain, because nothing is rescheduled; the
                        // listener gets the hosting activity and a PaymentResult built with code
                        // 0.
                        PaymentManager.getInstance().getListener().onPayStart(getActivity(), new PaymentResult(0));
                    }
                } else {
                    // Not paid yet, so the next poll is queued about one second later.
                    handler.postDelayed(() -> pollAgainSucceeded(), POLL_DELAY_MS);
                }
            }

            private void pollAgainSucceeded() {
                pollPaymentResult();
            }

            private void pollAgainFailed() {
                pollPaymentResult();
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures are retried on the same one-second delay with no limit on the number of
                // attempts.
                handler.postDelayed(() -> pollAgainFailed(), POLL_DELAY_MS);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the code is on screen, since the user has to scan it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_qrcode, container, false);

        // 初始化UI内容
        String codeUrl = getActivity().getIntent().getExtras().getString(CODE_URL_KEY);
        // Both extras must be present, because equals is called on the method. Any value other
        // than alipay_native, including wechat_native, gets the WeChat title.
        String paymentMethod = getActivity().getIntent().getExtras().getString(PAYMENT_METHOD_KEY);
        TextView qrcodeTitle = (TextView) rootView.findViewById(R.id.txt_qrcode_title);
        if (paymentMethod.equals(ALIPAY_NATIVE_METHOD)) {
            qrcodeTitle.setText("支付宝扫码支付");
        } else {
            qrcodeTitle.setText("微信扫码支付");
        }

        // 初始化左上角返回功能
        btnBack = (ImageView) rootView.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button goes through the hosting activity's back handling, so any
                // logging done there also runs.
                getActivity().onBackPressed();
            }
        });

        // 主流程
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Example: on a 1920x1080 display the code is min(1920,1080)*2/3 = 720 px square.
        // Multiplying before dividing keeps integer precision.
        Point size = new Point();
        display.getSize(size);
        // 屏幕短边的 2/3 为二维码大小
        int qrcodeSize = Math.min(size.x, size.y) * 2 / 3;
        Bitmap logo = BitmapFactory.decodeResource(this.getResources(), R.drawable.yangyang);

        // 生成带图标的二维码
        ImageView imgView = rootView.findViewById(R.id.qrCode);
        Bitmap bitmap = QrCodeEncoder.encode(codeUrl, qrcodeSize, qrcodeSize, logo);

        // When encoding returns null, the image view keeps whatever the layout gave it.
        if (bitmap != null) {
            imgView.setImageBitmap(bitmap);
        }

        return rootView;
    }

    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Resuming is the only place a poll chain begins.
     */
    public void onResume() {
        super.onResume();
        paused = false;
        pollPaymentResult();
    }
}
