/*
 * Wraps a data string and a transient dataSign string; the one-argument constructor sets only
 * data, so dataSign stays null until setDataSign is called.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

public class TmallspeakerOrder implements ActionInfoMarker {

	private String data;

	private transient String dataSign;

	public TmallspeakerOrder() {
	}

	public String getData() {
		return data;
	}

	public String getDataSign() {
		return dataSign;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setDataSign(String dataSign) {
		this.dataSign = dataSign;
	}

	public TmallspeakerOrder(String data) {
		this.data = data;
	}

}
