/*
 * Declares two effect entries, in and effect, each with MUSIC as second argument and empty last
 * two strings.
 */
package com.obmebex.ai.obteno.game.q.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效声明文件
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[]{
			new JadeEffectInfo("in", "MUSIC", "", ""),
			new JadeEffectInfo("effect", "MUSIC", "", ""),
		};
	}

}
