package com.obmebex.ai.obteno.game.k.scene22h;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Data类
 *
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		// bg_idle_bird is the only entry with a path. KScene22hWorld.start creates its audio by
		// this name.
		this.data = new JadeEffectInfo[] {
			
                new JadeEffectInfo("bg_idle_bird", // 音频名
                        "MUSIC", // 音频类型
						"/audio/effect/bg_idle_bird.mp3", // 音频路径
						"背景循环"), // 备注
			
                new JadeEffectInfo("cart_in", // 音频名
                        "MUSIC", // 音频类型
						"", // 音频路径
						""), // 备注
			
                new JadeEffectInfo("bg_idle", // 音频名
                        "MUSIC", // 音频类型
						"", // 音频路径
						""), // 备注

		};
	}
}
