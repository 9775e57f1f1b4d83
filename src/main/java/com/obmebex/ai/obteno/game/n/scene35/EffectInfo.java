/*
 * Declares this scene's sounds as one array of entries, each with an id, the MUSIC kind, a file
 * path and a note. NScene35World refers to entries only by id: it passes bg_idle_forest_1 and
 * bg_idle_water to createAudio when the world starts, and 2mozhangjinru to createSoundNamed when
 * the speech stage prepares.
 */
package com.obmebex.ai.obteno.game.n.scene35;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// NScene35World passes these ids as plain strings, so renaming an id here also means
		// changing the matching string there.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3","背景循环"),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3","背景循环"),
				new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3",""),
				new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3",""),
				new JadeEffectInfo("asr_finish", "MUSIC", "",""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3",""),
				new JadeEffectInfo("radio_appear", "MUSIC", "",""),
				new JadeEffectInfo("snake_effect", "MUSIC", "",""),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3",""),
				new JadeEffectInfo("switch", "MUSIC", "",""),
				new JadeEffectInfo("transition_in", "MUSIC", "",""),
				new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3",""),
				new JadeEffectInfo("idle", "MUSIC", "",""),
				new JadeEffectInfo("1jiuzhelile", "MUSIC", "",""),
				new JadeEffectInfo("2mozhangjinru", "MUSIC", "","asr魔法棒出现瞬间"),
				new JadeEffectInfo("3mozhangchuqu", "MUSIC", "",""),
				new JadeEffectInfo("4niubi", "MUSIC", "",""),
				new JadeEffectInfo("5yaode", "MUSIC", "",""),
				new JadeEffectInfo("6haoqi", "MUSIC", "",""),
				new JadeEffectInfo("7renshehunyin", "MUSIC", "",""),
				new JadeEffectInfo("8zhuanchang", "MUSIC", "",""),

		};
	}

}
