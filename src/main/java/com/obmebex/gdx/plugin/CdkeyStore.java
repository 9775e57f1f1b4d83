/*
 * Asynchronous action that supplies cdkey records as a list through getCdkeys, with execute taking
 * a completion callback.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.sync.AsyncAction;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.ws.payment.data.v2_0.CdkeyInfo;

import java.util.List;

/**
 * A data model provider for cdkey service.
 * 
 */
public interface CdkeyStore extends AsyncAction {
	
	public List<CdkeyInfo> getCdkeys();
	
	public void clear();
	
	@Override
	public void execute(AsyncCallback callback);

}
