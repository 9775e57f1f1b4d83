/*
 * Sound-effect table for scene 32. Each entry is a key, the MUSIC type, a file path and a short
 * note. Only five keys have paths under /audio/effect/: the four that DScene32World plays through
 * createSoundNamed (bg_idle_water, touch_down_stone, touch_down_stone_2, wrong_answer_8) plus
 * zoom_4. Every other entry has an empty path.
 */
package com.obmebex.ai.obteno.game.d.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Keys here must match the names DScene32World passes to createSoundNamed, character for
		// character.
		data = new JadeEffectInfo[] {
				
				new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
				new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3", "石头放对瞬间"),
				new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "点击石头"),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "选择错误"),
				new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
				new JadeEffectInfo("stone", "MUSIC", "", ""),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
				new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", "")

		};
	}
}
