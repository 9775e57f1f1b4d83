/*
 * Registers scene 31's sound effects by key, type, path and note. It includes three background
 * loops and one entry typed SOUND, hint, while every other entry is MUSIC. It also has a
 * background music track, bgm_v1_296, whose note says it starts with voice line
 * n_scene31_3_yangyang and fades out from n_scene31_8_z.
 */
package com.obmebex.ai.obteno.game.n.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * Scene 30's EffectInfo is a separate class in its own package, even though several keys here,
	 * such as bg_idle_water, match its keys.
	 */
	public EffectInfo() {
		// Four notes say when their effects play: tapping a sticker, tapping the small bag,
		// tapping gloves, socks or cloth, and the shake after a wrong choice.
		data = new JadeEffectInfo[] {
				// 背景音乐
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
				new JadeEffectInfo("2_fail", "MUSIC", "", ""),
				new JadeEffectInfo("2_out", "MUSIC", "", ""),

				new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),

				new JadeEffectInfo("candle_animation", "MUSIC", "", ""),
				new JadeEffectInfo("candle_appear", "MUSIC", "", ""),
				new JadeEffectInfo("game_1_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("hand_in", "MUSIC", "", ""),
				new JadeEffectInfo("hint", "SOUND", "", ""),
				new JadeEffectInfo("paper_in", "MUSIC", "", ""),
				new JadeEffectInfo("paper_out", "MUSIC", "", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),

				// 点击贴纸
				new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击贴纸"),
				// 点击小包
				new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击小包"),
				// 点击手套、袜子和布料
				new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "点击手套、袜子和布料"),
				// 选择错误摇一摇
				new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "选择错误摇一摇"),

				// 语音"n_scene31_3_yangyang"开始时开始播放
				// 语音播放到"n_scene31_8_z"时，开始渐渐变的低，直到消失。
				new JadeEffectInfo("bgm_v1_296", "MUSIC", "/audio/bgm/bgm_v1_296.mp3", "语音：n_scene31_3_yangyang开始放；n_scene31_8_z开始渐隐消失"),
				new JadeEffectInfo("1enen", "MUSIC", "", ""),
				new JadeEffectInfo("2move", "MUSIC", "", ""),
				new JadeEffectInfo("3worenshi", "MUSIC", "", ""),
				new JadeEffectInfo("4yaode", "MUSIC", "", ""),

		};
	}
}
