/*
 * Wraps the hosting BaseActivity's message and progress dialogs. Each helper acts only while the
 * fragment is attached and its activity is not finishing. If the host is any other kind of
 * activity, the calls do nothing.
 */
package com.obmebex.lib.payment.view;

import androidx.fragment.app.Fragment;

import com.obmebex.babyutil.app.BaseActivity;

public class PaymentBaseFragment extends Fragment {
	protected boolean isActivityAlive() {
		// All three conditions must hold, so a null activity also counts as not alive.
		return getActivity() != null && !getActivity().isFinishing() && isAdded();
	}

	protected void showMessageDialog2(String s) {
		if (isActivityAlive() && getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).showMessageDialog(s);
		}
	}

	protected void showProgressDialog2(String s) {
		if (isActivityAlive() && getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).showProgressDialog(s);
		}
	}

	protected void hideProgressDialog() {
		if (isActivityAlive() && getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).dismissProgressDialog();
		}
	}

}
