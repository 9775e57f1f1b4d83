/*
 * Registers the music and sound effects for the same game: the constructor fills the inherited
 * data array with JadeEffectInfo entries, each giving a key, the kind MUSIC, a path under /audio
 * and a single note, in Chinese, on when the sound is heard.
 */
package com.obmebex.ai.obteno.game.review.game124;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// The notes label background music that starts with the game and fades at its end, a
		// looping backdrop, a sound when each round's options appear, one for tapping an option,
		// two wrong-answer sounds as random picks 1 and 2, and six correct-answer sounds,
		// right_answer_1 through star_2, as random picks 1 to 6; this class only records those
		// labels and chooses nothing.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "", "", new String[]{"游戏BGM：游戏开始播放，游戏结束渐隐消失"}),
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "", "", new String[]{"背景循环"}),
			new JadeEffectInfo("down", "MUSIC", "", "", "", new String[]{""}),
			new JadeEffectInfo("jump", "MUSIC", "", "", "", new String[]{""}),
			new JadeEffectInfo("run", "MUSIC", "", "", "", new String[]{""}),
			new JadeEffectInfo("run_hint", "MUSIC", "", "", "", new String[]{""}),
			new JadeEffectInfo("button_in", "MUSIC", "/audio/effect/button_in.mp3", "", "", new String[]{"每一轮的选项出现瞬间"}),
			new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "", "", new String[]{"点击选项"}),
			new JadeEffectInfo("yy_out", "MUSIC", "", "", "", new String[]{""}),
			new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "", "", new String[]{"点击错误选项：随机1"}),
			new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "", "", new String[]{"点击错误选项：随机2"}),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "", "", new String[]{"点中正确选项瞬间：随机1"}),
			new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "", "", new String[]{"点中正确选项瞬间：随机2"}),
			new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "", "", new String[]{"点中正确选项瞬间：随机3"}),
			new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "", "", new String[]{"点中正确选项瞬间：随机4"}),
			new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "", "", new String[]{"点中正确选项瞬间：随机5"}),
			new JadeEffectInfo("star_2", "MUSIC", "", "", "", new String[]{"点中正确选项瞬间：随机6"}),
			new JadeEffectInfo("opining_hint", "MUSIC", "", "", "", new String[]{""}),
			new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "", "", new String[]{""}),
		};
	}

}
