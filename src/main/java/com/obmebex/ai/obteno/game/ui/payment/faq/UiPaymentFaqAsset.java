/*
 * Asset holder for the FAQ screen that adds nothing to BaseUiAsset and only passes the game to it.
 */
package com.obmebex.ai.obteno.game.ui.payment.faq;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源配置文件
 */
public class UiPaymentFaqAsset extends BaseUiAsset {

	public UiPaymentFaqAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
