/*
 * Adds the ActionInfoMarker interface to BasePaymentLoginFragment. Its onCreateView only
 * delegates, so the view and all behavior come from the base class.
 */
package com.obmebex.lib.payment.view.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import marker.ActionInfoMarker;

public class AlipayPaymentLoginFragment extends BasePaymentLoginFragment implements ActionInfoMarker {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
