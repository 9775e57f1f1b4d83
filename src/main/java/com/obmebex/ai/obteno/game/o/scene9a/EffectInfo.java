/*
 * Registers the sound effects of scene 9a as MUSIC entries, each with a key, a path and a note: a
 * forest background loop, a run of action sounds, and one background music track placed last.
 */
package com.obmebex.ai.obteno.game.o.scene9a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * EffectInfo.归类加载 Effect 资源
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] { 
				/* 背景 */
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3",
						"背景循环；游戏开始放" ),
				/* 各种动画 */
				new JadeEffectInfo("action_4", "MUSIC", "", "" ),
				new JadeEffectInfo("action_5", "MUSIC", "", "" ),
				new JadeEffectInfo("bubble_4", "MUSIC", "", "" ),
				new JadeEffectInfo("cart_in", "MUSIC", "", "" ),
				new JadeEffectInfo("curtain_open", "MUSIC", "", "" ),
				new JadeEffectInfo("fairy_in", "MUSIC", "", "" ),
				new JadeEffectInfo("fairy_out", "MUSIC", "", "" ),
				new JadeEffectInfo("match", "MUSIC", "", "打到正确的泡泡" ),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", "" ),
				new JadeEffectInfo("scene", "MUSIC", "", "" ),
				new JadeEffectInfo("shoot", "MUSIC", "", "" ),
				new JadeEffectInfo("cart_out", "MUSIC", "", "" ), 
				new JadeEffectInfo("bgm_v1_410", "MUSIC", "/audio/bgm/bgm_v1_410.mp3",
						"射击游戏从o_scene9a_3_yangyang这里开始放"),

		};
	}
}
