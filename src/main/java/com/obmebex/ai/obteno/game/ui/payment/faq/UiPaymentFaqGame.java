/*
 * Single shared game object that pairs UiPaymentFaqWorld with UiPaymentFaqAsset and names itself
 * by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.ui.payment.faq;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiPaymentFaqGame extends BaseUiGame<UiPaymentFaqWorld, UiPaymentFaqAsset> {

	private static UiPaymentFaqGame instance;

	public static UiPaymentFaqGame getInstance() {
		// The first call creates the instance; every later call returns that same object.
		if (instance == null) {
			instance = new UiPaymentFaqGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
