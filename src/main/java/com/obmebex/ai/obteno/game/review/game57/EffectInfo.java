/*
 * Declares an empty sound effect list for game57.
 */
package com.obmebex.ai.obteno.game.review.game57;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 游戏中的音效配置文件 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[]{
		};
	}

}
