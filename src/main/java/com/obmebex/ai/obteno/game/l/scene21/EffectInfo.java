/*
 * Lists the sound effect and music ids for one scene, each with a kind, an audio path and a note.
 */
package com.obmebex.ai.obteno.game.l.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// All 21 entries are typed MUSIC, and only four give a path, under /audio/effect or
		// /audio/bgm. Notes mark touch_down_19 as the button click and bg_idle_forest_1 as the
		// background loop. The note on bgm_v1_147 says it starts when l_scene21_1a_fairy begins
		// and ends before l_scene21_4_fairy.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("basket_idle", "MUSIC", "", ""),
				new JadeEffectInfo("button_1_fail", "MUSIC", "", ""),
				new JadeEffectInfo("button_1_in", "MUSIC", "", ""),
				new JadeEffectInfo("button_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("buttons_out", "MUSIC", "", ""),
				new JadeEffectInfo("gem_effect", "MUSIC", "", ""),
				new JadeEffectInfo("left_fail", "MUSIC", "", ""),
				new JadeEffectInfo("left_fail_1", "MUSIC", "", ""),
				new JadeEffectInfo("left_match", "MUSIC", "", ""),
				new JadeEffectInfo("left_raise", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
				new JadeEffectInfo("touch_down_19", "MUSIC", "/audio/effect/touch_down_19.mp3", "点击按钮"),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("vfx_star", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("1test", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_147", "MUSIC", "/audio/bgm/bgm_v1_147.mp3", "l_scene21_1a_fairy开始时开始，l_scene21_4_fairy前结束"),
				new JadeEffectInfo("fairy_in", "MUSIC", "", ""),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
		};	
	}
}
