/*
 * Registers the k.scene00b sound effects and music as JadeEffectInfo entries in the inherited data
 * array; a few name mp3 paths and the rest leave the path empty.
 */
package com.obmebex.ai.obteno.game.k.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// Both bgm notes tie playback to the VoiceInfo lines with a p1[name]p2 template.
		// bgm_v1_226 starts as the name is spoken in k_scene00b_5_yangyang (1.0 s) and ends before
		// k_scene00b_9_yangyang. bgm_v1_227 likewise spans k_scene00b_11_yangyang to
		// k_scene00b_13_yangyang. Other notes mark a background loop, a gem tap, a writing loop
		// and the instant a stroke is finished.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("1what", "MUSIC", "",""),
				new JadeEffectInfo("bgm_v1_226", "MUSIC", "/audio/bgm/bgm_v1_226.mp3","k_scene00b_5_yangyang中，人物名字开始时开始（1.0秒），k_scene00b_9_yangyang前结束"),
				new JadeEffectInfo("bgm_v1_227", "MUSIC", "/audio/bgm/bgm_v1_227.mp3","k_scene00b_11_yangyang中，人物名字开始时开始（1.0秒），k_scene00b_13_yangyang前结束"),
				new JadeEffectInfo("2open", "MUSIC", "",""),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3","背景循环"),
				new JadeEffectInfo("select_in_1", "MUSIC", "/audio/effect/select_in_1.mp3",""),
				new JadeEffectInfo("key_appear", "MUSIC", "",""),
				new JadeEffectInfo("knock_door", "MUSIC", "",""),
				new JadeEffectInfo("transition_in", "MUSIC", "",""),
				new JadeEffectInfo("door_open", "MUSIC", "",""),
				new JadeEffectInfo("g2_select_out_1", "MUSIC", "",""),
				new JadeEffectInfo("shake", "MUSIC", "",""),
				new JadeEffectInfo("match", "MUSIC", "",""),
				new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3","点击宝石"),
				new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3","写字循环"),
				new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3","写完一笔瞬间播放")};
	}

}
