/*
 * Registers scene 15's 22 sound effects, all typed MUSIC. Where a path is given it sits under
 * /audio/effect or /audio/bgm, and flag_walk_4 is the only .wav. The last argument is a note on
 * when the sound plays.
 */
package com.obmebex.ai.obteno.game.t.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		super();
		// Per the notes, brush_idle and flag_walk_4 loop only while the hand keeps moving. wrong_1
		// to wrong_6 are random picks for tapping a wrong building, and the wrong_answer entries
		// are random picks for a flag dropped in the wrong place. bgm_v1_366 serves both the
		// snow-sweeping and the path-finding games, starting with t_scene15_1_yangyang and
		// t_scene15_4_bigt.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
				new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击扫把"),
				new JadeEffectInfo("brush_idle", "MUSIC", "", "扫雪循环：手停音效就停"),
				new JadeEffectInfo("effect_5", "MUSIC", "/audio/effect/effect_5.mp3", ""),
				new JadeEffectInfo("wrong_1", "MUSIC", "", "点击错误建筑摇一摇：随机1"),
				new JadeEffectInfo("wrong_2", "MUSIC", "", "点击错误建筑摇一摇：随机2"),
				new JadeEffectInfo("wrong_3", "MUSIC", "", "点击错误建筑摇一摇：随机3"),
				new JadeEffectInfo("wrong_4", "MUSIC", "", "点击错误建筑摇一摇：随机4"),
				new JadeEffectInfo("wrong_5", "MUSIC", "", "点击错误建筑摇一摇：随机5"),
				new JadeEffectInfo("wrong_6", "MUSIC", "", "点击错误建筑摇一摇：随机6"),
				new JadeEffectInfo("right_answer_27", "MUSIC", "/audio/effect/right_answer_27.mp3", "点击正确建筑瞬间"),
				new JadeEffectInfo("flag_appear_5", "MUSIC", "/audio/effect/flag_appear_5.mp3", ""),
				new JadeEffectInfo("flag_walk_4", "MUSIC", "/audio/effect/flag_walk_4.wav", "拖动旗子走：循环，手停就停"),
				new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "旗子拖到错误位置：随机1"),
				new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "旗子拖到错误位置：随机2"),
				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "旗子拖到错误位置：随机3"),
				new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "旗子拖到错误位置：随机4"),
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "旗子拖到错误位置：随机5"),
				new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "旗子拖到错误位置：随机6"),
				new JadeEffectInfo("finish", "MUSIC", "", ""),
				new JadeEffectInfo("flag_match", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_366", "MUSIC", "/audio/bgm/bgm_v1_366.mp3", "扫雪和找路游戏都是这个 t_scene15_1_yangyang t_scene15_4_bigt 开始放")
        };
	}
}
