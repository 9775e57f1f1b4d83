/*
 * Asset holder for the introduction screen; it only passes the game to BaseUiAsset.
 */
package com.obmebex.ai.obteno.game.ui.payment.introduction;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源配置文件
 */
public class UiPaymentIntroductionAsset extends BaseUiAsset {

	public UiPaymentIntroductionAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
