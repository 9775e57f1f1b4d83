/*
 * Declares every sound scene 39 can play. These are a looping forest background, a celebration
 * sound, two button sounds for the up/down and left/right moves, a looping machine sound and
 * "clean_effect". The list also has eight companion sounds meant to play at random with
 * "clean_effect", plus background music. "clean_idle" is the only entry with a bare file name, and
 * "clean_effect" has an empty path.
 */
package com.obmebex.ai.obteno.game.v.scene39;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The array order follows the numbers in the descriptions of the eight clean_effect
		// companions, so "effect_2" is 1 and "right_answer_43" is 8. "bgm_v1_485" is described as
		// starting after the v_scene39_1_yangyang line.
		data = new JadeEffectInfo[]{
				//--------------背景音效--------------------------
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

				//--------------庆祝音效--------------------------
				new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", ""),

				// ------------游戏操作按钮点击音效---------------------

				//移动吸尘器
				new JadeEffectInfo("button_match_20", "MUSIC", "/audio/effect/button_match_20.mp3", "点击向上和向下的按钮瞬间"),
				new JadeEffectInfo("button_match_21", "MUSIC", "/audio/effect/button_match_21.mp3", "点击向左和向右的按钮瞬间"),

				//==========机器音效
				new JadeEffectInfo("clean_idle", "MUSIC", "clean_idle.wav", "吸尘器循环：动作停就停"),

				new JadeEffectInfo("clean_effect", "MUSIC", "", ""),

				//==========吸大便时音效
				new JadeEffectInfo("effect_2",
						"MUSIC",
						"/audio/effect/effect_2.mp3",
						"和clean_effect同时播放：随机1"),
				new JadeEffectInfo("effect_6",
						"MUSIC",
						"/audio/effect/effect_6.mp3",
						"和clean_effect同时播放：随机2"),
				new JadeEffectInfo("star_2",
						"MUSIC",
						"/audio/effect/star_2.mp3",
						"和clean_effect同时播放：随机3"),
				new JadeEffectInfo("right_answer_1",
						"MUSIC",
						"/audio/effect/right_answer_1.mp3",
						"和clean_effect同时播放：随机4"),
				new JadeEffectInfo("right_answer_23",
						"MUSIC",
						"/audio/effect/right_answer_23.mp3",
						"和clean_effect同时播放：随机5"),
				new JadeEffectInfo("right_answer_49",
						"MUSIC",
						"/audio/effect/right_answer_49.mp3",
						"和clean_effect同时播放：随机6"),
				new JadeEffectInfo("vfx_great",
						"MUSIC",
						"/audio/effect/vfx_great.mp3",
						"和clean_effect同时播放：随机7"),
				new JadeEffectInfo("right_answer_43",
						"MUSIC",
						"/audio/effect/right_answer_43.mp3",
						"和clean_effect同时播放：随机8"),
				//-----------------背景音乐--------------------------
				new JadeEffectInfo("bgm_v1_485",
						"MUSIC",
						"/audio/bgm/bgm_v1_485.mp3",
						"清理大便游戏在v_scene39_1_yangyang说完名字后播放"),

		};
	}
}
