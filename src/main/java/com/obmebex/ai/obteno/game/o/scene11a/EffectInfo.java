/*
 * Registers the scene's two MUSIC entries; startLevel plays bgm_v1_415 by this key when the fruit
 * game begins.
 */
package com.obmebex.ai.obteno.game.o.scene11a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		JadeEffectInfo[] extra = {
				new JadeEffectInfo("1kait", "MUSIC", "", ""), 
				new JadeEffectInfo("bgm_v1_415", "MUSIC", "/audio/bgm/bgm_v1_415.mp3", "找水果游戏 在o_scene11a_3_bigo播完开始放")
				};
		this.data = extra;
	}

}
