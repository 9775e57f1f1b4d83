/*
 * Lists the game310 sound effects by key, each with the MUSIC kind, an audio path and a note. The
 * machine stage in ReviewGame310World plays them by name. On each match it creates click_right
 * plus one name drawn from its right-answer pool, and on each miss click_wrong plus one name from
 * its wrong-answer pool. It creates progress_in when its actions are built.
 */
package com.obmebex.ai.obteno.game.review.game310;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * The Chinese note on each entry says when that sound plays.
	 */
	public EffectInfo() {
		// Star sounds 随机1 to 随机11 and the four wrong_answer sounds are the exact names in
		// MachineGameStage's RandomPool arrays. A key added or renamed here is only drawn at
		// random if it is also changed there. bgm_v1_220 is started in MachineGameStage.buildActions.
		// click_right, click_wrong and screen_close have empty paths.
		data = new JadeEffectInfo[] {

				// 游戏内音效
				new JadeEffectInfo("bgm_v1_220", "MUSIC", "/audio/bgm/bgm_v1_220.mp3", "游戏bgm：游戏开始放，游戏结束停"),
				new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
				new JadeEffectInfo("click_right", "MUSIC", "", "点击正确的按钮"),
				new JadeEffectInfo("click_wrong", "MUSIC", "", "点击错误的按钮"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
				new JadeEffectInfo("screen_close", "MUSIC", "", ""),
				new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机1"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机4"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机5"),
				new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "星星出现瞬间：随机6"),
				new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机7"),
				new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "星星出现瞬间：随机8"),
				new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "星星出现瞬间：随机9"),
				new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "星星出现瞬间：随机10"),
				new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "星星出现瞬间：随机11"),
				new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "和click_wrong同时放：随机1"),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "和click_wrong同时放：随机2"),
				new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "和click_wrong同时放：随机3"),
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "和click_wrong同时放：随机4"),

				new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", ""),
		};
	}
}
