/*
 * Declares the sound effects and background music for the scene as a table that the constructor
 * builds, with each entry keyed by name and typed MUSIC.
 */
package com.obmebex.ai.obteno.game.m.scene0b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// Only five entries give a file path, under /audio/effect or /audio/bgm; the others leave
		// both path and note empty. The fourth field is a free-text note that the code never
		// reads, so it can change without affecting playback lookups by key.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_people_2", "MUSIC", "/audio/effect/bg_idle_people_2.mp3", "背景循环"),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("eat", "MUSIC", "", ""),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("cheese_hint", "MUSIC", "", ""),
				new JadeEffectInfo("cheese_match", "MUSIC", "", ""),
				new JadeEffectInfo("meat_hint", "MUSIC", "", ""),
				new JadeEffectInfo("meat_match", "MUSIC", "", ""),
				new JadeEffectInfo("sauce_hint", "MUSIC", "", ""),
				new JadeEffectInfo("sauce_match", "MUSIC", "", ""),
				new JadeEffectInfo("tomato_hint", "MUSIC", "", ""),
				new JadeEffectInfo("tomato_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_start", "MUSIC", "", ""),
				new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择"),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选择错误摇一摇"),
				new JadeEffectInfo("bgm_v1_219", "MUSIC", "/audio/bgm/bgm_v1_219.mp3", "m_scene0b_14_yangyang中，人物名字开始时开始（第1秒）；m_scene0b_22_z开始渐隐：循环"),
				new JadeEffectInfo("1yi", "MUSIC", "", ""),
				new JadeEffectInfo("2thanks", "MUSIC", "", ""),
				new JadeEffectInfo("3look", "MUSIC", "", ""),
				new JadeEffectInfo("4o", "MUSIC", "", ""),
				new JadeEffectInfo("5good", "MUSIC", "", ""),
		};
	}

}
