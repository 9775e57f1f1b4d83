/*
 * Runs a QR code login, or phone binding, for TV screens. When the view is created, fetchAll
 * supplies a login identifier that is stored in loginUrl and embedded, along with device details,
 * in a portal URL drawn as a QR code. Then fetchData(loginUrl) is polled once a second until a
 * response with error code 0 arrives; its string is passed to bindPhone, which calls
 * PaymentUserManager.restore. needsRefresh, pollCount and currentState are shared between these
 * callbacks. Polling halts while paused or once a refresh is needed. On expiry or a network error,
 * showState blanks the code and makes it clickable, and a click fetches a new one.
 */
package com.obmebex.lib.payment.view.tvlogin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.config.ScreenConfig;
import app.payment.DataFetchApi;

import com.obmebex.babyutil.app.BaseActivity;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.lib.gdx.core.data.web.StringResponse;
import com.obmebex.lib.payment.R;
import com.obmebex.lib.payment.client.UiCallback;
import com.obmebex.lib.payment.handler.user.PaymentUserManager;
import com.obmebex.lib.payment.utils.PressScaleTouchListener;
import com.obmebex.lib.payment.utils.QrCodeEncoder;
import com.obmebex.lib.payment.view.tvloginerror.LoginErrorActivity;

import result.PaymentStatus;

import lib.rmad.app.AppHolder;

import payment.PaymentManager;

public abstract class BaseLoginFragment extends Fragment {
    public static final int RETRY_DELAY_MS = 1000;
    /**
     * From the 31st poll on, each poll first checks network availability and switches to the
     * network-error state when offline.
     */
    public static final int MAX_RETRY_COUNT = 30;
    /**
     * The 301st poll marks the code expired. With the one-second delay between polls, that is at
     * least about five minutes after the code is shown.
     */
    public static final int MAX_POLL_ATTEMPTS = 300;
    /**
     * currentState starts at 0, which matches none of these codes, so the first applyState call
     * always takes effect.
     */
    public static final int STATE_ACTIVE = 100;
    public static final int STATE_EXPIRED = 101;
    public static final int STATE_NETWORK_ERROR = 102;

    private View rootView;
    private ImageView imgQrCode;
    private TextView txtGuide;
    private TextView txtInvalid;
    private TextView txtInvalidSecond;
    private TextView txtInvalidThird;
    /**
     * Filled from userHandler.getUserId() and compared with "restore" and "payment". It is also
     * sent as the action parameter in the QR URL.
     */
    private String loginType;
    /**
     * Stays null until fetchAll succeeds, and pollLoginStatus does nothing while it is null.
     */
    private String loginUrl;
    private PaymentUserManager userHandler;
    private boolean paused;
    /**
     * Starts true and becomes false only once a QR code is drawn. showState and a bind result set
     * it back to true, which stops any queued polls.
     */
    private boolean needsRefresh;
    private int currentState;
    private int pollCount;
    private Handler handler;

    public BaseLoginFragment() {
        paused = false;
        needsRefresh = true;
        userHandler = PaymentUserManager.getInstance();
        pollCount = 0;
    }

    private void showQrCode(final String deviceId) {
        // The portal path segment is "dev" when ScreenConfig.fullscreen is set and "prod"
        // otherwise.
        String deviceStatus = ScreenConfig.fullscreen ? "dev" : "prod";
        String url = new StringBuilder()
                .append("https://www.login-portal.example/mobile-login/")
                .append(deviceStatus)
                .append("/index.html?identifier=").append(deviceId)
                .append("&app_id=").append(ScreenConfig.title)
                .append("&device_type=").append(getDeviceModel())
                .append("&device_id=").append(getAndroidId())
                .append("&action=").append(loginType).toString();

        // Posting defers the drawing until the detail view has been laid out, so getHeight gives
        // its measured height, and the code is drawn as a square of that height.
        final View detailView = rootView.findViewById(R.id.tvlogin_contact_detail);
        detailView.post(new Runnable() {
            @Override
            public void run() {
                int height = detailView.getHeight();
                Bitmap qrCode = QrCodeEncoder.encode(url, height, height);
                if (qrCode != null) {
                    imgQrCode.setImageBitmap(qrCode);
                }
                // A live code is not clickable; only the expired and error states attach a refresh
                // listener.
                imgQrCode.setOnClickListener(null);
                txtInvalid.setVisibility(View.INVISIBLE);
                txtInvalidSecond.setVisibility(View.INVISIBLE);
                txtInvalidThird.setVisibility(View.INVISIBLE);
                // Switches to active, allows polling, restarts the attempt count from zero and
                // then begins a new poll chain.
                applyState(STATE_ACTIVE);
                needsRefresh = false;
                pollCount = 0;
                pollLoginStatus();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_login_tv, container, false);
        loginType = userHandler.getUserId();
        txtGuide = (TextView) rootView.findViewById(R.id.txt_tvlogin_guide);
        txtInvalid = (TextView) rootView.findViewById(R.id.txt_qrCode_invalid);
        txtInvalidSecond = (TextView) rootView.findViewById(R.id.txt_qrCode_invalid2);
        txtInvalidThird = (TextView) rootView.findViewById(R.id.txt_qrCode_invalid3);
        imgQrCode = (ImageView) rootView.findViewById(R.id.qrCode);
        imgQrCode.setFocusable(true);
        TextView restoreTitle = (TextView) rootView.findViewById(R.id.tvlogin_title);
        TextView restoreTitle2 = (TextView) rootView.findViewById(R.id.tvlogin_title2);
        TextView subtitle1 = (TextView) rootView.findViewById(R.id.tvlogin_subtitle1);
        TextView subtitle2 = (TextView) rootView.findViewById(R.id.tvlogin_subtitle2);
        // "restore" shows the phone login title with the product name and hides the subtitles and
        // guide. Any other type shows the bind-before-purchase text.
        if (loginType.equals("restore")) {
            restoreTitle.setText("您正在使用手机号码登录");
            restoreTitle2.setText(getProductTitle());
            subtitle1.setVisibility(View.GONE);
            subtitle2.setVisibility(View.GONE);
            txtGuide.setVisibility(View.INVISIBLE);
        } else {
            restoreTitle.setText("购买前请先绑定手机号码");
            restoreTitle2.setVisibility(View.GONE);
            subtitle1.setText("请绑定手机号码，否则删除重装课程或更换设备，将导致购买记录丢失。");
            subtitle2.setText("绑定后，已购课程可在手机、平板、电视、智能音箱各终端通用。");
        }

        ImageView wechatImage = (ImageView) rootView.findViewById(R.id.tvlogin_ic_wechat);
        wechatImage.setVisibility(View.GONE);
        TextView wechatText = (TextView) rootView.findViewById(R.id.tvlogin_txt_wechat);
        if (ScreenConfig.packageName.equals("TMSP")) {
            wechatText.setText("扫码登录");
        } else {
            wechatText.setText("支付宝/微信扫码登录");
        }
        ImageView backButton = (ImageView) rootView.findViewById(R.id.tv_login_back);
        // Only the special channels get an on-screen back button, with a press-scale touch effect.
        if (isSpecialChannel()) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnTouchListener(new PressScaleTouchListener(backButton, new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            }));
        }

        // A new login identifier is requested every time the view is created.
        fetchQrCode();
        return rootView;
    }


    // ---------------------------------------- 工具方法 ------------------------------------------------

    private void showState(int state) {
        // Setting needsRefresh stops pending polls. The code is replaced with a blank white square
        // and the three message lines are shown. Network errors and expiry get different texts,
        // and the expiry hint asks special channels to tap and other channels to press the
        // remote's confirm key.
        needsRefresh = true;
        clearQrCode();
        applyState(state);
        txtInvalid.setVisibility(View.VISIBLE);
        txtInvalidSecond.setVisibility(View.VISIBLE);
        txtInvalidThird.setVisibility(View.VISIBLE);
        if (state == STATE_NETWORK_ERROR) {
            txtInvalid.setText("无网络连接");
            txtInvalidSecond.setText("请检查您的网络");
            txtInvalidThird.setText("刷新后重试");
        } else {
            txtInvalid.setText("二维码已过期");
            if (isSpecialChannel()) {
                txtInvalidSecond.setText("请点击刷新");
                txtInvalidThird.setText("");
            } else {
                txtInvalidSecond.setText("请点击遥控器");
                txtInvalidThird.setText("确认键刷新");
            }
        }
        // Clicking the blanked code requests a new identifier; a successful fetch then redraws the
        // code and removes this listener.
        imgQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchQrCode();
            }
        });
    }

    private void applyState(int state) {
        // The early return means the no-network toast appears only on a transition into that
        // state, not on each repeated error.
        if (currentState == state) {
            return;
        }
        currentState = state;
        switch (state) {
            case STATE_ACTIVE:
                // The guide line is visible only while active and only when loginType is
                // "payment".
                if (loginType.equals("payment")) {
                    txtGuide.setVisibility(View.VISIBLE);
                } else {
                    txtGuide.setVisibility(View.INVISIBLE);
                }
                break;
            case STATE_NETWORK_ERROR:
                txtGuide.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity(), "无网络连接，请检查您的网络设置后重试", Toast.LENGTH_SHORT).show();
                break;
            case STATE_EXPIRED:
                txtGuide.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void pollLoginStatus() {
        if (paused) {
            return;
        }
        if (needsRefresh) {
            return;
        }
        if (loginUrl == null) {
            return;
        }
        // The count rises before the limits are checked. For example, the 31st call gives 31 > 30
        // and tests the network, and the 301st gives 301 > 300 and expires the code.
        pollCount++;
        if (pollCount > MAX_RETRY_COUNT) {
            if (!AppHolder.isNetworkAvailable()) {
                showState(STATE_NETWORK_ERROR);
                return;
            }
        }
        if (pollCount > MAX_POLL_ATTEMPTS) {
            showState(STATE_EXPIRED);
            return;
        }
        System.currentTimeMillis();
        PluginBase.typedCache.get(DataFetchApi.class).fetchData(loginUrl, new UiCallback<StringResponse>(getActivity()) {
            @Override
            public void handleSuccess(StringResponse result) {
                // A null result or a non-zero error code means no phone number yet, so the poll is
                // retried after one second. Success hands the returned string to bindPhone and
                // schedules no further poll.
                if (result == null || result.errorCode != 0) {
                    handler.postDelayed(() -> pollAgainSucceeded(), RETRY_DELAY_MS);
                } else {
                    bindPhone(result.string);
                }
            }

            private void pollAgainSucceeded() {
                pollLoginStatus();
            }

            private void pollAgainFailed() {
                pollLoginStatus();
            }

            @Override
            public void handleFailure(Throwable e) {
                // Transport failures retry on the same delay and still count toward the attempt
                // limits.
                handler.postDelayed(() -> pollAgainFailed(), RETRY_DELAY_MS);
            }
        });
    }

    private void fetchQrCode() {
        PluginBase.typedCache.get(DataFetchApi.class).fetchAll(new UiCallback<StringResponse>(getActivity()) {
            private void showNetworkErrorState() {
                showState(STATE_NETWORK_ERROR);
            }

            @Override
            public void handleSuccess(StringResponse result) {
                // An unsuccessful response returns without any change to the screen.
                if (result == null || result.errorCode != 0) {
                    return;
                }
                loginUrl = result.string;
                if (getActivity() != null) {
                    // showQrCode touches views, so it is run through runOnUiThread; it is skipped
                    // when the fragment has no activity.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showQrCode(loginUrl);
                        }
                    });
                }
            }

            @Override
            public void handleFailure(Throwable e) {
                if (!isActivityActive()) {
                    return;
                }
                // The error state is shown only while the activity is still attached and not
                // finishing.
                getActivity().runOnUiThread(() -> showNetworkErrorState());
            }
        });
    }

    /**
     * Maps ScreenConfig.title to a display name and returns an empty string for any title not
     * listed.
     */
    private String getProductTitle() {
        String product_title = "";
        String packageName = ScreenConfig.title;
        if (packageName.equals("aienglish")) {
            product_title = "阳阳英语总动员";
        } else if (packageName.equals("aichinese")) {
            product_title = "阳阳识字绘本";
        } else if (packageName.equals("ccjump")) {
            product_title = "阳阳跳一跳";
        } else if (packageName.equals("assessment")) {
            product_title = "阳阳幼升小练习";
        }
        return product_title;
    }

    private void clearQrCode() {
        final View rootDetail = rootView.findViewById(R.id.tvlogin_contact_detail);
        rootDetail.post(new Runnable() {
            @Override
            public void run() {
                int height = rootDetail.getHeight();
                // Fills a height x height array with opaque white ARGB pixels. For a 400 px area
                // that is 160,000 entries, copied row by row into the bitmap.
                int[] picPixels = new int[height * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < height; x++) {
                        picPixels[y * height + x] = 0xFFFFFFFF;
                    }
                }
                Bitmap qrCode = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
                qrCode.setPixels(picPixels, 0, height, 0, 0, height, height);
                imgQrCode.setImageBitmap(qrCode);
            }
        });
    }

    private String getAndroidId() {
        return Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private String getDeviceModel() {
        // Produces text such as brand/model from the build constants.
        return Build.BRAND + "/" + Build.MODEL;
    }

    /**
     * True for the three channel package names that get the tap-to-refresh hint and the back
     * button.
     */
    private boolean isSpecialChannel() {
        return ScreenConfig.packageName.equals("BASP")
                || ScreenConfig.packageName.equals("TMSP")
                || ScreenConfig.packageName.equals("XISP");
    }

    // ---------------------------------------- 可复用方法 ------------------------------------------------


    public void onResume() {
        super.onResume();
        paused = false;
        // Polling resumes only when not logged in; pollLoginStatus itself still returns early if
        // no code is shown yet.
        if (!PluginBase.accountService.isLoggedIn()) {
            pollLoginStatus();
        }
    }

    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * The progress and message helpers act only while the activity is active and is a
     * BaseActivity; otherwise they do nothing.
     */
    protected void showProgress(String text) {
        if (isActivityActive() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog(text);
        }
    }

    protected void hideProgress() {
        if (isActivityActive() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressDialog();
        }
    }

    /**
     * Active means attached to an activity that is not finishing.
     */
    protected boolean isActivityActive() {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return false;
        }
        return true;
    }

    protected void bindPhone(String phoneNum) {
        showProgress(getActivity().getResources().getString(R.string.login_in_progress));
        // The number is passed as both of the first two arguments, with type "tel".
        userHandler.restore(phoneNum, phoneNum, "tel", null, new PaymentManager.PaymentResultListener() {
            @Override
            public void onPaySuccess(PaymentStatus result) {
                hideProgress();
                if (!isActivityActive()) {
                    return;
                }
                // Polling stays stopped after any success callback. Code 3 opens the login-error
                // screen, and any other code shows the refreshable network-error state.
                needsRefresh = true;
                if (result.getCode() == 3) {
                    openLoginError();
                } else {
                    showState(STATE_NETWORK_ERROR);
                }
            }

            @Override
            public void onPayFailed(PaymentStatus result) {
                if (!isActivityActive()) {
                    return;
                }
                Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                hideProgress();
                // A failed restore shows its message, then hands control to the login-required
                // callback with the current activity.
                PaymentUserManager.getInstance().getLoginCallback().onLoginRequired(getActivity());
            }
        });
    }

    private void openLoginError() {
        // Marking the login first lets TvLoginActivity close itself in onResume when the user
        // returns from the error screen.
        if (getActivity() != null && getActivity() instanceof TvLoginActivity) {
            ((TvLoginActivity) getActivity()).markLoginSucceeded();
        }
        startActivity(new Intent(getActivity(), LoginErrorActivity.class));
    }

    protected void showMessage(String text) {
        if (isActivityActive() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessageDialog(text);
        }
    }
}
