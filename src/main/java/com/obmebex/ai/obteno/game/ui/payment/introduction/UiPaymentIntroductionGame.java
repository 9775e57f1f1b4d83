/*
 * Single shared game object that ties UiPaymentIntroductionWorld to its asset class and is named
 * by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.ui.payment.introduction;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiPaymentIntroductionGame extends BaseUiGame<UiPaymentIntroductionWorld, UiPaymentIntroductionAsset> {

	private static UiPaymentIntroductionGame instance;

	public static UiPaymentIntroductionGame getInstance() {
		// Created on the first call; every later call returns the same instance.
		if (instance == null) {
			instance = new UiPaymentIntroductionGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
