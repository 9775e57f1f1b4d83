/*
 * Registers the sound effects of scene f.scene37d as named MUSIC entries, each with an optional
 * file path and a note. Six entries leave the path empty, and three point at mp3 files under
 * /audio.
 */
package com.obmebex.ai.obteno.game.f.scene37d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("jump", "MUSIC", "", ""),
			new JadeEffectInfo("run", "MUSIC", "", ""),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("transition_out", "MUSIC", "", ""),
			new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3",
					"背景循环"),
			new JadeEffectInfo("effect", "MUSIC", "", ""),
			new JadeEffectInfo("fall_to", "MUSIC", "", "落地"),
			new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3",
					"背景循环"),
			new JadeEffectInfo("bgm_v1_102", "MUSIC", "/audio/bgm/bgm_v1_102.mp3",
					"一进入这个scene开始放（在f_scene37d_1_yangyang语音前），这个scene结束的时候结束"),
		};
	}
}
