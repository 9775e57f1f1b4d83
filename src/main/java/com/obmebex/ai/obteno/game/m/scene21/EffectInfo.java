/*
 * Lists the scene's sound effects by key; MScene21World starts three background loops from this
 * list and plays 1_fail on a wrong choice.
 */
package com.obmebex.ai.obteno.game.m.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Several entries have an empty file path, and the fourth field holds a note, which here
		// marks the three background-loop sounds and the sound for clicking a wrong option.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3",
						"背景循环"),
				new JadeEffectInfo("magic_wand", "MUSIC", "", ""),
				new JadeEffectInfo("magic_appear", "MUSIC", "", ""),
				new JadeEffectInfo("stone_appear", "MUSIC", "", ""),
				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("1_fail", "MUSIC", "", "点击错误选项"),
				new JadeEffectInfo("1look", "MUSIC", "", ""),
				new JadeEffectInfo("2o", "MUSIC", "", ""),
				new JadeEffectInfo("3magic", "MUSIC", "", ""),
				new JadeEffectInfo("4look", "MUSIC", "", ""),
				new JadeEffectInfo("5ok", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_water_15", "MUSIC", "/audio/effect/bg_idle_water_15.mp3", "背景循环"), };
	}

}
