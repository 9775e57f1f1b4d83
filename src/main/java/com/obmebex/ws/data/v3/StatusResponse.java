/*
 * Carries one integer status; the no-argument constructor leaves it at 0.
 */
package com.obmebex.ws.data.v3;

import marker.ActionInfoMarker;

/**
 * 返回状态
 */
public class StatusResponse implements ActionInfoMarker {
	public int status;
	
	public StatusResponse() {}

	@SuppressWarnings("unused")
	public StatusResponse(int status) {
		this.status = status;
	}
}
