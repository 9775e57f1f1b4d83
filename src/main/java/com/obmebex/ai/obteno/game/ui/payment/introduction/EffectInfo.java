/*
 * Registers the music track under the key bgm, which UiPaymentIntroductionWorld.start plays.
 */
package com.obmebex.ai.obteno.game.ui.payment.introduction;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 声音配置文件
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		data = new JadeEffectInfo[] {

				new JadeEffectInfo("bgm", "MUSIC", "bgm_86.mp3", ""),

		};
	}
}
