/*
 * Registers the sound entries for scene13c, each with a key, the MUSIC type, a file path and a
 * note. Only five of the eighteen have a path: right_answer_1, the two click sounds, the
 * bgm_v1_202 music and the bg_idle_bird loop. DScene13cWorld plays four of these by key; the
 * others have empty paths.
 */
package com.obmebex.ai.obteno.game.d.scene13c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo () {
		// The note on bgm_v1_202 ties its span to the voice lines d_scene13c_2_yangyang and
		// d_scene13c_5_z.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
			new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
			new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
			new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
			new JadeEffectInfo("door_open", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("vfx_click_wrong_3", "MUSIC", "/audio/effect/vfx_click_wrong_3.mp3", "点击错误的字母"),
			new JadeEffectInfo("vfx_click_right_4", "MUSIC", "/audio/effect/vfx_click_right_4.mp3", "点击正确的字母"),
			new JadeEffectInfo("bgm_v1_202", "MUSIC", "/audio/bgm/bgm_v1_202.mp3", "d_scene13c_2_yangyang开始时开始，d_scene13c_5_z前结束"),
			new JadeEffectInfo("1a", "MUSIC", "", ""),
			new JadeEffectInfo("bubble", "MUSIC", "", ""),
			new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
			new JadeEffectInfo("tp", "MUSIC", "", ""),
			new JadeEffectInfo("transition_out", "MUSIC", "", ""),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
		};
	}
}
