/*
 * Declares the sixteen scene 7 sound effects, all of kind "MUSIC", as rows of key, kind, path and
 * a free-text note.
 */
package com.obmebex.ai.obteno.game.l.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only six rows carry an audio path. The other ten leave the path empty, so nothing here
		// ties a file to those keys. The note on bgm_v1_138 names l_scene7_4_yangyang and
		// l_scene7_10_z, which are keys defined in this package's VoiceInfo. Renaming either voice
		// key leaves that note pointing at nothing.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_11", "MUSIC", "/audio/effect/magic_tp_11.mp3", ""),
				new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
				new JadeEffectInfo("match_1", "MUSIC", "", ""),
				new JadeEffectInfo("match_2", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("snails_action", "MUSIC", "", ""),
				new JadeEffectInfo("snails_action_1", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "移动滑块，移动一次放一次"),
				new JadeEffectInfo("bg_idle_water_3", "MUSIC", "/audio/effect/bg_idle_water_3.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
				new JadeEffectInfo("1in", "MUSIC", "", ""),
				new JadeEffectInfo("2welcome", "MUSIC", "", ""),
				new JadeEffectInfo("3ask", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_138", "MUSIC", "/audio/bgm/bgm_v1_138.mp3", "l_scene7_4_yangyang开始时开始，l_scene7_10_z前结束")
		};
	}

}
