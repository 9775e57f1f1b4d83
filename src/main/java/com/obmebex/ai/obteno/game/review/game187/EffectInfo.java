/*
 * Registers eight audio effects for game187 by key, type, file path and note; only conveyor_belt_4
 * is a SOUND, and the rest are MUSIC.
 */
package com.obmebex.ai.obteno.game.review.game187;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
	
	public EffectInfo () {
		// Paths start from an /audio root, with background music under bgm and everything else
		// under effect.
		this.data = new JadeEffectInfo [] {
			new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
			new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
			new JadeEffectInfo("conveyor_belt_4", "SOUND", "/audio/effect/conveyor_belt_4.wav", "传送带循环：动作停就停"),
			new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表下来"),
			new JadeEffectInfo("click_bottom", "MUSIC", "", "点击按钮"),
			new JadeEffectInfo("correct_eat", "MUSIC", "", ""),
			new JadeEffectInfo("fire_bigger", "MUSIC", "/audio/effect/fire_bigger.mp3", ""),
			new JadeEffectInfo("wrong_eat", "MUSIC", "", ""),

        };
		
	}

}
