/*
 * Lists the game222 sound table. Each entry gives a key, a playback type, a file path and a
 * Chinese note on when it plays. ReviewGame222World plays these by key: for example bgm_v1_270 as
 * stage music, bg_idle_forest_1 as ambience, and the score, wrong_answer and right_answer groups
 * through shuffle bags.
 */
package com.obmebex.ai.obteno.game.review.game222;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Several entries have an empty path. run_idle is the one SOUND entry and uses a bare .wav
		// name rather than an /audio path. The notes say the bgm starts with the game and fades
		// out at its end, run_idle loops while running, and each wrong_answer clip plays together
		// with wrong.
		data = new JadeEffectInfo[] {
			//----背景bgm----//
			new JadeEffectInfo("bgm_v1_270", "MUSIC", "/audio/bgm/bgm_v1_270.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

			//----点击音----//
			new JadeEffectInfo("5correct_score_1", "MUSIC", "", "点击：随机1"),
			new JadeEffectInfo("5correct_score_2", "MUSIC", "", "点击：随机2"),
			new JadeEffectInfo("5correct_score_3", "MUSIC", "", "点击：随机3"),
			new JadeEffectInfo("3false_click_1", "MUSIC", "", "点击：随机4"),
			new JadeEffectInfo("3false_click_2", "MUSIC", "", "点击：随机5"),
			new JadeEffectInfo("3false_click_3", "MUSIC", "", "点击：随机6"),

			//----功能音----//
			new JadeEffectInfo("into_basket", "MUSIC", "", "果子进篮子瞬间播放"),
			new JadeEffectInfo("1basket_appear", "MUSIC", "", ""),
			new JadeEffectInfo("select_in_11", "MUSIC","/audio/effect/select_in_11.mp3","时间表出现"),
			new JadeEffectInfo("2mushroom_click", "MUSIC", "", ""),
			new JadeEffectInfo("run_idle", "SOUND", "run_idle.wav", "跑步时播放，可循环，动作停就停"),
			new JadeEffectInfo("grow", "MUSIC", "", "植物生长结果"),
			new JadeEffectInfo("wrong", "MUSIC", "", "错误的果子到篮子瞬间飞出去"),

			new JadeEffectInfo("wrong_answer_11","MUSIC","/audio/effect/wrong_answer_11.mp3","和wrong同时播放：随机1"),
			new JadeEffectInfo("wrong_answer_5","MUSIC","/audio/effect/wrong_answer_5.mp3","和wrong同时播放：随机2"),
			new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","和wrong同时播放：随机3"),

			new JadeEffectInfo("right_answer_42","MUSIC","/audio/effect/right_answer_42.mp3","星星随机1"),
			new JadeEffectInfo("right_answer_43","MUSIC","/audio/effect/right_answer_43.mp3","星星随机2"),
			new JadeEffectInfo("right_answer_44","MUSIC","/audio/effect/right_answer_44.mp3","星星随机3"),
	};
}
}
