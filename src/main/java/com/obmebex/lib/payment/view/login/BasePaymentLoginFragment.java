/*
 * Runs a phone-number login with SMS verification: the user requests a code, the code is filled in
 * automatically when a matching message arrives, and the login goes to PaymentUserManager. The
 * receiver and observer set up in onCreate both feed message text through extractSmsCode and fill
 * in any six-digit result, and onDestroy unregisters them. The send button starts a 60-second
 * SmsCodeTimer whose state, isCountingDown and countDownRemainingMillis, is shared with onPause,
 * onResume and the phone text watcher. Before loginWithPhone runs, the register button checks the
 * number, the code, and that the number matches the one the code was sent to.
 */
package com.obmebex.lib.payment.view.login;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.config.DebugFlags;
import app.config.ScreenConfig;

import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.ILogPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.lib.payment.AndroidResource;
import com.obmebex.lib.payment.client.UiCallback;
import com.obmebex.lib.payment.utils.InputValidator;
import com.obmebex.lib.payment.view.PaymentBaseFragment;
import com.obmebex.ws.data.v3.StatusResponse;

import api.UserApi;
import lib.rmad.app.AppHolder;
import payment.PaymentManager;
import result.PaymentStatus;
import com.obmebex.lib.payment.handler.user.PaymentUserManager;

public class BasePaymentLoginFragment extends PaymentBaseFragment {
	static final String LOG_TAG = "BasePaymentLoginFragmen";

	/**
	 * Countdown length after a successful code request, 60 * 1000 = 60000 ms; onTick shows it in
	 * whole seconds by integer division.
	 */
	public static final int COUNT_DOWN_INIT = 60 * 1000;

	/**
	 * Tick period in ms; onResume hard-codes the same 1000 ms when it rebuilds the timer.
	 */
	public static final int COUNT_DOWN_INTERVAL = 1000;

	private View rootView;

	private EditText phoneNumberInput, smsCodeInput;

	private Button sendSmsButton, registerButton;

	private ImageView backButton;

	private TextView errorHintView;

	// Store the phone number sent to server side
	private String requestedPhoneNumber;

	// Count down timer.
	private SmsCodeTimer countDownTimer;
	/**
	 * Milliseconds left as of the last tick; onResume subtracts the paused time from it, and
	 * resetSendButton sets it back to zero.
	 */
	private long countDownRemainingMillis = 0L;
	/**
	 * Wall-clock time of the last onPause that cancelled a running countdown.
	 */
	private long pauseTimeMillis = 0L;
	/**
	 * Set true by each tick, and false when the timer finishes or runs out while paused. While it
	 * is true, the phone watcher leaves the send button alone and onPause and onResume manage the
	 * timer.
	 */
	private boolean isCountingDown = false;

	// SMS receiver which is used to automatically fill in the verification code.
	private BroadcastReceiver smsReceiver;
	/**
	 * Watches the SMS content provider and scans changed rows for a code; it is registered only if
	 * READ_SMS is granted when onCreate runs.
	 */
	private ContentObserver smsObserver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Activity activity = getActivity();

		// Keep the screen on while the user is logging in.
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Reads the text of an incoming SMS broadcast. On a six-digit code it fills the code box
		// and moves focus to the register button, first making the button focusable so
		// requestFocus can take it.
		smsReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String smsBody = readSmsBody(intent);
				String smsCode = extractSmsCode(smsBody);
				if (InputValidator.isSixDigitCode(smsCode)) {
					smsCodeInput.setText(smsCode);
					registerButton.setFocusable(true);
					registerButton.setFocusableInTouchMode(true);
					registerButton.requestFocus();
				}
			}
		};

		// To automatically fill in the verification code.
		IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
		// Integer.MAX_VALUE asks for the earliest place in the broadcast's delivery order.
		filter.setPriority(Integer.MAX_VALUE);
		activity.registerReceiver(smsReceiver, filter);
		// The Handler is bound to the thread running onCreate, so onChange and its updates to the
		// text views run on that thread.
		smsObserver = new ContentObserver(new Handler()) {
			@Override
			public void onChange(boolean selfChange, Uri uri) {
				super.onChange(selfChange, uri);
				// The permission is checked again on each change, not only at registration.
				if (!hasSmsPermission()) {
					// 如果没有检索短信的权限
					return;
				}
				Cursor cursor = null;
				try {
					// Any failure from the query is treated like a null cursor and ends the scan.
					cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
				} catch (Throwable t) {
					cursor = null;
				}
				if (cursor == null) {
					return;
				}
				if (!cursor.moveToFirst()) {
					return;
				}
				// Scans each changed row for a column named body or message_body; a row with
				// neither leaves smsBody null, which extractSmsCode turns into null.
				do {
					String smsBody = null;
					final int columnCount = cursor.getColumnCount();
					for (int i = 0; i < columnCount; i++) {
						String colName = cursor.getColumnName(i);
						if (colName == null) {
							continue;
						}
						if (colName.equals("body") || colName.equals("message_body")) {
							smsBody = cursor.getString(i);
							break;
						}
					}
					String code = extractSmsCode(smsBody);
					if (InputValidator.isSixDigitCode(code)) {
						smsCodeInput.setText(code);
						registerButton.setFocusable(true);
						registerButton.setFocusableInTouchMode(true);
						registerButton.requestFocus();
						// Stops at the first row with a valid code, so later rows cannot overwrite
						// it.
						break;
					}
				} while (cursor.moveToNext());
				try {
					cursor.close();
				} catch (Exception e) {
					// ignore
				}
			}
		};
		// Registered for the whole SMS tree, descendants included. Failures are swallowed, leaving
		// only the broadcast receiver to fill the code.
		if (hasSmsPermission()) {
			try {
				getActivity().getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);
			} catch (Throwable t) {
				// ignore.
			}
		}
	}

	/**
	 * Returns the body of the first PDU only, so a message split into several parts yields just
	 * its first part. Missing extras, an empty PDU array or any exception give null.
	 */
	private String readSmsBody(Intent intent) {
		try {
			Bundle bundle = intent.getExtras();
			if (bundle == null) {
				return null;
			}
			Object[] objs = (Object[]) bundle.get("pdus");
			if (objs == null) {
				return null;
			}
			if (objs.length <= 0) {
				return null;
			}
			SmsMessage msg = SmsMessage.createFromPdu((byte[]) objs[0]);
			if (msg == null) {
				return null;
			}
			return msg.getMessageBody();
		} catch (Throwable t) {
			return null;
		}
	}

	/**
	 * Both the compat check and checkCallingOrSelfPermission must report READ_SMS as granted; with
	 * no attached activity the answer is false.
	 */
	private boolean hasSmsPermission() {
		if (getActivity() == null) {
			return false;
		}
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
			return false;
		}
		return getActivity().checkCallingOrSelfPermission(Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Views are bound here, so every listener and helper below that touches them needs
		// onCreateView to have run.
		rootView = inflater.inflate(AndroidResource.layout.fragment_payment_login, container, false);
		phoneNumberInput = (EditText) rootView.findViewById(AndroidResource.id.txt_phone_number);
		smsCodeInput = (EditText) rootView.findViewById(AndroidResource.id.txt_sms_code);
		sendSmsButton = (Button) rootView.findViewById(AndroidResource.id.btn_sms_code);
		registerButton = (Button) rootView.findViewById(AndroidResource.id.btn_register);
		backButton = (ImageView) rootView.findViewById(AndroidResource.id.btn_back);
		errorHintView = (TextView) rootView.findViewById(AndroidResource.id.error_hint);

		// Called before the text watchers are added, so the prefilled number does not trigger
		// resetSendButton.
		fillPhoneNumber();

		phoneNumberInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// While a countdown runs, the button keeps its disabled, remaining-seconds state;
				// otherwise each edit re-enables it only for a valid number.
				if (!isCountingDown) {
					resetSendButton();
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});

		smsCodeInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any edit of the code clears the previous error text.
				errorHintView.setText("");
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Press the return button on the left top to return to the previous fragment.
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Activity activity = getActivity();
				activity.onBackPressed();
			}
		});

		// Validate the phone number and SMS code, then log in with the phone number.
		registerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String phoneNumber = phoneNumberInput.getText().toString();
				String verifyCode = smsCodeInput.getText().toString();

				String verificationError = null;

				// Checks run in order and the first failure wins: number format, then the
				// six-digit code, then that the number equals requestedPhoneNumber. If no code was
				// ever requested, requestedPhoneNumber is null and the third check fails.
				if (!InputValidator.isPhoneNumber(phoneNumber)) {
					// Invalid phone number
					verificationError = getString(AndroidResource.string.register_phone_number_error);
				} else if (!InputValidator.isSixDigitCode(verifyCode)) {
					// Invalid SMS code
					verificationError = getString(AndroidResource.string.login_error_sms);
				} else if (!phoneNumber.equals(requestedPhoneNumber)) {
					// SMS code does not match phone number
					verificationError = getString(AndroidResource.string.phone_number_not_consistent);
				}

				// A null error means all three checks passed.
				if (verificationError == null) {
					// 发送埋点事件
					ILogPlugin ctrl = PluginBase.logPlugin;
					if (ctrl != null) {
						ctrl.log(ScreenConfig.title, "activity-login-sms-verify-success",
								new LogField("phone_number", phoneNumber));
					}
					// Start the login process
					loginWithPhone(phoneNumber, verifyCode);
				} else {
					// Validation failed
					// 发送埋点事件
					ILogPlugin ctrl = PluginBase.logPlugin;
					if (ctrl != null) {
						ctrl.log(ScreenConfig.title, "activity-login-sms-verify-failure",
								new LogField("phone_number", phoneNumber));
					}

					errorHintView.setText(verificationError);
				}
			}
		});

		// Request the verification code from the server.
		// 1. Set the button to gray
		// 2. Get the phone number field
		// 3. Get the device id
		// 4. Send the request.
		sendSmsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Disable the button, display "sending sms code", set the focus to the sms code text box
				disableSendButton();
				// The button is disabled first, so a second tap cannot fire another request while
				// this one is pending; this label stays until a tick or a failure replaces it.
				sendSmsButton.setText(AndroidResource.string.sending_sms_code);
				smsCodeInput.requestFocus();

				String phoneNumber = phoneNumberInput.getText().toString();
				// Saved before the reply arrives, so a later edit of the number makes the register
				// check report a mismatch.
				requestedPhoneNumber = phoneNumber;

				final String deviceId = AppHolder.getAndroidId();

				requestSmsCode(requestedPhoneNumber, deviceId);

				// 发送埋点事件
				ILogPlugin ctrl = PluginBase.logPlugin;
				if (ctrl != null) {
					ctrl.log(ScreenConfig.title, "activity-login-sms-send",
							new LogField("phone_number", phoneNumber),
							new LogField("device_id", deviceId));
				}
			}
		});
		return rootView;
	}

	private void fillPhoneNumber() {
		// Attempt to retrieve phone number from device
		String phoneNumber = null;
		try {
			// Needs READ_PHONE_STATE. Any exception leaves the number null and is only logged when
			// DebugFlags.enabled is set.
			TelephonyManager tMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) ==
					PackageManager.PERMISSION_GRANTED && tMgr != null) {
				phoneNumber = tMgr.getLine1Number();
			}
		} catch (Throwable t) {
			if (DebugFlags.enabled) {
				Log.e(LOG_TAG, "Fail to retrieve device phone number");
			}
		}

		// A non-empty number is shown and the send button is enabled without running
		// InputValidator. An empty or missing number leaves the button disabled until the user
		// types a valid one.
		if (phoneNumber != null && phoneNumber.length() > 0) {
			// Strip off the +86 country code.
			String prefix = "+86";
			// Only a leading +86 is removed, so +86 followed by eleven digits keeps just those
			// digits; other prefixes stay as they are.
			if (phoneNumber.startsWith(prefix)) {
				phoneNumber = phoneNumber.substring(prefix.length());
			}
			phoneNumberInput.setText(phoneNumber);
			enableSendButton();
		} else {
			// No phone number.
			disableSendButton();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes the registrations made in onCreate, using the activity the fragment is still
		// attached to here.
		getActivity().unregisterReceiver(smsReceiver);
		getActivity().getContentResolver().unregisterContentObserver(smsObserver);
	}

	/**
	 * Login with the phone number and the verification code.
	 *
	 * @param phoneNumber Phone number to login with
	 * @param smsCode     SMS verification code
	 */
	protected void loginWithPhone(final String phoneNumber, final String smsCode) {
		// The dialog is hidden in either callback, but only while the activity is alive.
		showProgressDialog2(getString(AndroidResource.string.login_in_progress));

		final PaymentUserManager userManager = PaymentUserManager.getInstance();
		// The phone number is passed as both of the first two arguments, with the type "tel". The
		// outcome comes back through the payment listener, whose onPayFailed and onPaySuccess
		// carry the login failure and success here.
		userManager.restore(phoneNumber, phoneNumber, "tel", smsCode, new PaymentManager.PaymentResultListener() {
			@Override
			public void onPayFailed(PaymentStatus appErrorInfo) {
				// 发送埋点事件
				ILogPlugin ctrl = PluginBase.logPlugin;
				if (ctrl != null) {
					ctrl.log(ScreenConfig.title, "activity-login-phone-login-failure",
							new LogField("phone_number", phoneNumber),
							new LogField("error_code", appErrorInfo.getCode()),
							new LogField("error_message", appErrorInfo.getMessage()));
				}

				// Logging happens before this check, so the event is recorded even when the screen
				// is already gone; only the view updates are skipped.
				if (!isActivityAlive()) {
					return;
				}
				hideProgressDialog();
				Toast.makeText(getActivity(), appErrorInfo.getMessage(), Toast.LENGTH_SHORT).show();
				errorHintView.setText(appErrorInfo.getMessage());
			}

			@Override
			public void onPaySuccess(PaymentStatus appErrorInfo) {
				// 发送埋点事件
				ILogPlugin ctrl = PluginBase.logPlugin;
				if (ctrl != null) {
					ctrl.log(ScreenConfig.title, "activity-login-phone-login-success",
							new LogField("phone_number", phoneNumber));
				}

				if (!isActivityAlive()) {
					return;
				}
				hideProgressDialog();
				Toast.makeText(getActivity(), appErrorInfo.getMessage(), Toast.LENGTH_SHORT).show();
				// Hands the activity to the login callback held by PaymentUserManager, then clears
				// the code and the error hint.
				PaymentUserManager.getInstance().getLoginCallback().onLoginRequired(getActivity());
				clearSmsCode();
				errorHintView.setText("");
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		if (!isCountingDown) {
			// Nothing to pause.
			return;
		}
		// Stop the timer because the user has left the foreground.
		countDownTimer.cancel();
		// Paired with onResume: the timer is cancelled rather than left running, and this
		// timestamp lets onResume subtract the time spent away, keeping the countdown tied to
		// wall-clock time.
		pauseTimeMillis = System.currentTimeMillis();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!isCountingDown) {
			// 没有计时器, 跳过
			return;
		}
		// Example: 42000 ms left at pause and 10000 ms away gives a new 32000 ms timer. 50000 ms
		// away gives a negative value, so the countdown ends here and the button is reset as
		// onFinish would do.
		long elapsedMillis = System.currentTimeMillis() - pauseTimeMillis;
		long newMillisInFuture = countDownRemainingMillis - elapsedMillis;
		if (newMillisInFuture > 0L) {
			// A fresh timer is built because restarting a CountDownTimer begins again from its
			// original length.
			countDownTimer = new SmsCodeTimer(newMillisInFuture, 1000L);
			countDownTimer.start();
		} else {
			isCountingDown = false;
			resetSendButton();
		}
	}

	/**
	 * An inner class, so its callbacks update the fragment's countdown fields and send button
	 * directly.
	 */
	private class SmsCodeTimer extends CountDownTimer {
		private SmsCodeTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Ticks after the fragment detaches change nothing, including
			// countDownRemainingMillis.
			if (!isActivityAlive()) {
				return;
			}
			// The flag is set here rather than at start, so it turns true with the first tick.
			isCountingDown = true;
			disableSendButton();
			// The remaining time is shown in whole seconds by integer division; for example, 41800
			// ms shows as 41.
			sendSmsButton.setText(String.format(getString(AndroidResource.string.send_sms_code), String.valueOf(millisUntilFinished / 1000)));
			// Saved for onResume, which rebuilds the timer from it.
			countDownRemainingMillis = millisUntilFinished;
		}

		@Override
		public void onFinish() {
			// Ends the countdown state first, so later phone edits update the button again.
			isCountingDown = false;
			resetSendButton();
		}
	}

	/**
	 * Request the server to send a verification code to the phone number.
	 * On success the callback starts a count down timer for the button.
	 * @param requestedPhoneNumber Phone number.
	 */
	private void requestSmsCode(final String requestedPhoneNumber, String deviceId) {
		// The activity is captured before the async call and handed to UiCallback; both handlers
		// still check isActivityAlive before touching views.
		final FragmentActivity activity = getActivity();
		PluginBase.typedCache.get(UserApi.class)
				.sendVerificationCode(requestedPhoneNumber, deviceId, new UiCallback<StatusResponse>(activity) {
					@Override
					public void handleSuccess(StatusResponse response) {
						if (!isActivityAlive()) return;

						// Replaces any earlier timer reference and starts a new 60-second
						// countdown.
						countDownTimer = new SmsCodeTimer(COUNT_DOWN_INIT, COUNT_DOWN_INTERVAL);
						countDownTimer.start();

						errorHintView.setText("");
					}

					@Override
					public void handleFailure(Throwable error) {
						if (!isActivityAlive()) return;
						String msg;
						// Uses AppHolder.isNetworkAvailable to choose between a network-error
						// message and a general send-failure message.
						if (AppHolder.isNetworkAvailable()) {
							msg = getResources().getString(AndroidResource.string.get_sms_code_failure);
						} else {
							msg = getResources().getString(AndroidResource.string.login_error_network);
						}
						Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
						errorHintView.setText(msg);
						// resetSendButton sets the default label and the enabled state from the
						// current number; the next line then overwrites the label with the retry
						// text.
						resetSendButton();
						sendSmsButton.setText(AndroidResource.string.get_sms_code_again);
					}
				});
	}

	/**
	 * Disable the send verification code button and gray it out.
	 */
	private void disableSendButton() {
		sendSmsButton.setClickable(false);
		sendSmsButton.setEnabled(false);
		sendSmsButton.setBackgroundResource(AndroidResource.drawable.rect_grey);
	}

	/**
	 * Enable the send verification code button.
	 */
	private void enableSendButton() {
		sendSmsButton.setClickable(true);
		sendSmsButton.setEnabled(true);
		sendSmsButton.setBackgroundResource(AndroidResource.drawable.btn_smscode_active);
	}

	/**
	 * Reset the send verification code button.
	 */
	private void resetSendButton() {
		sendSmsButton.setText(AndroidResource.string.get_sms_code);

		countDownRemainingMillis = 0L;

		// If the phone number is invalid, do not enable the button.
		String phoneNumber = phoneNumberInput.getText().toString();
		// The button is enabled only for a number that InputValidator accepts, whatever its
		// earlier state.
		if (InputValidator.isPhoneNumber(phoneNumber)) {
			enableSendButton();
		} else {
			disableSendButton();
		}
	}

	/*
	Extracts the SMS verification code from the SMS message sent to the user.
	 */
	private String extractSmsCode(String smsBody) {
		// A null body, from an unreadable broadcast or a row without a body column, gives null.
		if (smsBody == null) {
			return null;
		}

		// If the SMS does not contain these keywords, return null.
		String appName = "阳阳魔法学校";
		String secondaryKeyword = "验证码";
		// Both fixed keywords must appear somewhere in the body, or the message is not treated as
		// a code message.
		if (!smsBody.contains(appName) || !smsBody.contains(secondaryKeyword)) {
			return null;
		}

		// SMS code comes after the keyword 验证码 and ends with a comma.
		int pos = smsBody.indexOf(secondaryKeyword) + 3;
		String comma = "，";
		// The code runs from pos to the next full-width comma. Example: the keyword, then 123456,
		// then that comma gives 123456; with no such comma the result is null. Any text between
		// keyword and code, such as a colon, stays in the result that callers pass to
		// isSixDigitCode.
		int lastCommaPos = smsBody.indexOf(comma, pos);
		if (lastCommaPos != -1) {
			return smsBody.substring(pos, lastCommaPos);
		} else {
			return null;
		}
	}

	// Clear the verification code text box.
	private void clearSmsCode() {
		smsCodeInput.setText("");
	}
}
