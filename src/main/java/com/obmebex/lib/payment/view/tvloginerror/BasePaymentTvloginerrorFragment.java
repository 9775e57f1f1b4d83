/*
 * Builds the error screen shown when a TV login or binding fails, choosing its texts and back
 * button from the current user id and ScreenConfig.packageName when the view is created. Its
 * protected helpers pass progress and message dialogs on to the host activity. Each helper does
 * nothing unless isActive holds and the host is a BaseActivity.
 */
package com.obmebex.lib.payment.view.tvloginerror;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obmebex.babyutil.app.BaseActivity;
import com.obmebex.lib.payment.R;
import com.obmebex.lib.payment.handler.user.PaymentUserManager;
import com.obmebex.lib.payment.utils.PressScaleTouchListener;

import app.config.ScreenConfig;

public class BasePaymentTvloginerrorFragment extends Fragment {
	private View rootView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
												 Bundle savedInstanceState) {
		// Passing false lets the fragment manager attach the view itself; rootView is kept for
		// later lookups.
		rootView = inflater.inflate(R.layout.fragment_payment_login_tv_error, container, false);

		TextView errorTitle = rootView.findViewById(R.id.tvlogin_error_title);
		// A user id of "restore" gives the "login failed" title, and any other id gives the
		// "binding failed" title.
		if(PaymentUserManager.getInstance().getUserId().equals("restore")){
			errorTitle.setText("很抱歉，登录失败");
		}else{
			errorTitle.setText("很抱歉，绑定失败");
		}

		final ImageView backImage =  rootView.findViewById(R.id.tv_login_error_back);
		// Only these three package names show the back image and wire it up; for any other name
		// the layout's own visibility stays.
		if (ScreenConfig.packageName.equals("BASP") || ScreenConfig.packageName.equals("TMSP")  || ScreenConfig.packageName.equals("XISP") ){
			backImage.setVisibility(View.VISIBLE);
			backImage.setOnTouchListener(new PressScaleTouchListener(backImage, new Runnable() {
				@Override
				public void run() {
					// The fragment may already be detached when the press completes, and in that
					// case the back action is skipped.
					if (getActivity() != null) {
						getActivity().onBackPressed();
					}
				}
			}));
		}

		TextView errorDetail1 = rootView.findViewById(R.id.error_detail1);
		// Only for "BASP" is the first detail line replaced, with the text about the three-device
		// limit.
		if(ScreenConfig.packageName.equals("BASP")){
			errorDetail1.setText("您的账号绑定设备已达到3台的上限");
		}

		return rootView;
	}
	/**
	 * 隐藏进度条
	 */
	protected void hideProgressDialog() {
		if (this.isActive() && getActivity() instanceof BaseActivity) {
			BaseActivity activity = (BaseActivity) getActivity();
			activity.dismissProgressDialog();
		}
	}

	/**
	 * 检查Activity是否存活
	 * 
	 * @return true为存活，否则为false
	 */
	protected boolean isActive() {
		// True only while the fragment is attached to a host activity that is not finishing.
		return getActivity() != null && !getActivity().isFinishing() && this.isAdded();
	}

	/**
	 * 显示信息
	 */
	protected void showMessage(String message) {
		if (isActive() && getActivity() instanceof BaseActivity) {
			BaseActivity activity = (BaseActivity) getActivity();
			activity.showMessageDialog(message);
		}
	}

	/**
	 * 显示进度条
	 */
	protected void showProgress(String title) {
		if (this.isActive() && getActivity() instanceof BaseActivity) {
			BaseActivity activity = (BaseActivity) getActivity();
			activity.showProgressDialog(title);
		}
	}
}
