/*
 * Declares the music and effects for review game 295 as JadeEffectInfo entries, each with a key,
 * kind, audio path and a note on when it plays. The notes cover flag dragging, right and wrong
 * drops, and the upper- and lower-case S writing game.
 */
package com.obmebex.ai.obteno.game.review.game295;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// All entries are MUSIC. Ten keys have no path: bs_match, ss_match, fail_1 to fail_6,
		// bs_finish and path_finish. The fail notes tie fail_1 to fail_3 to the fail_1/fail_2
		// animations of scene_1_other, and fail_4 to fail_6 to its fail_3 animation, each picked
		// at random. The looping effects (flag_walk_2, magic_paint_2, magic_paint_4) are noted to
		// stop when the hand stops.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
				new JadeEffectInfo("bs_match", "MUSIC", "", ""),
				new JadeEffectInfo("ss_match", "MUSIC", "", ""),
				new JadeEffectInfo("fail_1", "MUSIC", "", "scene_1_other：fail_1和fail_2动画：随机1"),
				new JadeEffectInfo("fail_2", "MUSIC", "", "scene_1_other：fail_1和fail_2动画：随机2"),
				new JadeEffectInfo("fail_3", "MUSIC", "", "scene_1_other：fail_1和fail_2动画：随机3"),
				new JadeEffectInfo("fail_4", "MUSIC", "", "scene_1_other：fail_3动画：随机1"),
				new JadeEffectInfo("fail_5", "MUSIC", "", "scene_1_other：fail_3动画：随机2"),
				new JadeEffectInfo("fail_6", "MUSIC", "", "scene_1_other：fail_3动画：随机3"),
				new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.wav", "拖动旗子：循环，手停音效就停"),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "旗子拖到错的位置：X出现瞬间，随机1"),
				new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "旗子拖到错的位置：X出现瞬间，随机2"),
				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "旗子拖到错的位置：X出现瞬间，随机3"),
				new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "旗子拖到错的位置：X出现瞬间，随机4"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "旗子拖到正确位置：星星出现，随机1"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "旗子拖到正确位置：星星出现，随机2"),
				new JadeEffectInfo("bs_finish", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "写字游戏：箭头出现瞬间"),
				new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字游戏：写大S的时候循环，手停音效就停"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写字游戏：写大S结束瞬间播放"),
				new JadeEffectInfo("magic_paint_4", "MUSIC", "/audio/effect/magic_paint_4.mp3", "写字游戏：写小s的时候循环，手停音效就停"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "写字游戏：写小s结束瞬间播放"),
				new JadeEffectInfo("path_finish", "MUSIC", "", "")

		};
	}
}
