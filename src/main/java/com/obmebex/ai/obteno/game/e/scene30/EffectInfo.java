/*
 * Lists the sounds this scene can play, each with an id, a type, a file path and a note. Every
 * entry uses the MUSIC type, whether it is a short effect or a background track. Only four entries
 * give a path under /audio, and the notes, where present, say when a sound is used.
 */
package com.obmebex.ai.obteno.game.e.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The notes on 1look and bgm_v1_57 set their timing by VoiceInfo ids: 1look runs from
		// e_scene30_3_z until just before e_scene30_5_yangyang, and there bgm_v1_57 takes over
		// until just before e_scene30_7_eric. touch_down_20 plays when a carrot is tapped to
		// select it, but not while one is being pulled.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_in", "MUSIC", "", ""),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("scarecrow_open", "MUSIC", "", ""),
				new JadeEffectInfo("scarecrow_match", "MUSIC", "", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("spin_2", "MUSIC", "", ""),
				new JadeEffectInfo("leaf", "MUSIC", "", ""),
				new JadeEffectInfo("match", "MUSIC", "", ""),
				new JadeEffectInfo("progress", "MUSIC", "", ""),
				new JadeEffectInfo("progress_fail", "MUSIC", "", ""),
				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择胡萝卜（拔萝卜的时候不加）"),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "胡萝卜选择错误摇一摇"),
				new JadeEffectInfo("magic_tp_1", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_22", "MUSIC", "", ""),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				new JadeEffectInfo("1look", "MUSIC", "", "e_scene30_3_z开始时开始，e_scene30_5_yangyang前结束"),
				new JadeEffectInfo("bgm_v1_57", "MUSIC", "/audio/bgm/bgm_v1_57.mp3", "e_scene30_5_yangyang开始时开始，e_scene30_7_eric前结束"),
				new JadeEffectInfo("2go", "MUSIC", "", ""),
				new JadeEffectInfo("3right", "MUSIC", "", ""),
				new JadeEffectInfo("jump", "MUSIC", "", ""),
				new JadeEffectInfo("jump_1", "MUSIC", "", ""),
		};
	}

}
