/*
 * Registers the music track under the key bgm, which UiPaymentFaqWorld.start plays.
 */
package com.obmebex.ai.obteno.game.ui.payment.faq;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 声音配置文件
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		data = new JadeEffectInfo[] {

				new JadeEffectInfo("bgm", "MUSIC", "/ui/payment/introduction/bgm_86.mp3", ""),

		};
	}
}
