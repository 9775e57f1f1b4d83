/*
 * Lists the music and sound effects for the game103 activity, each with an id, a kind, an audio
 * path and a note on when it plays. Only door_close and door_open are of kind SOUND, and the rest
 * are MUSIC. Several entries have an empty path, among them star_2, spin_1, spin_10, cat_1 to
 * cat_4 and bear_1.
 */
package com.obmebex.ai.obteno.game.review.game103;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// The notes tie effects to moments. vfx_great through star_2 are six random picks played
		// with the button click on a correct choice. wrong_answer_8 and wrong_answer_9 are two
		// random picks played with spin_10 on a wrong one. The cat and bear entries play with the
		// wrong sound as an animal flies off, and conveyor_belt_2 loops until the belt stops.
		data = new JadeEffectInfo[] {

				new JadeEffectInfo("bgm_v1_18", "MUSIC",
						"/audio/bgm/bgm_v1_18.mp3", "游戏BGM：游戏开始就放，游戏停就渐隐消失"),

				new JadeEffectInfo("button_in", "MUSIC", "", ""),

				new JadeEffectInfo("button_match_2", "MUSIC",
						"/audio/effect/button_match_2.mp3", "点击按钮"),

				new JadeEffectInfo("conveyor_belt_hint", "MUSIC", "", ""),

				new JadeEffectInfo("door_close", "SOUND", "", ""),

				new JadeEffectInfo("door_open", "SOUND", "", ""),

				new JadeEffectInfo("hint", "MUSIC", "", ""),

				new JadeEffectInfo("vfx_great", "MUSIC",
						"/audio/effect/vfx_great.mp3", "选对瞬间：和点击按钮同时播放，随机1"),

				new JadeEffectInfo("vfx_great_1", "MUSIC",
						"/audio/effect/vfx_great_1.mp3", "选对瞬间：和点击按钮同时播放，随机2"),

				new JadeEffectInfo("vfx_great_2", "MUSIC",
						"/audio/effect/vfx_great_2.mp3", "选对瞬间：和点击按钮同时播放，随机3"),

				new JadeEffectInfo("vfx_perfect", "MUSIC",
						"/audio/effect/vfx_perfect.mp3", "选对瞬间：和点击按钮同时播放，随机4"),

				new JadeEffectInfo("vfx_perfect_1", "MUSIC",
						"/audio/effect/vfx_perfect_1.mp3", "选对瞬间：和点击按钮同时播放，随机5"),

				new JadeEffectInfo("star_2", "MUSIC", "", "选对瞬间：和点击按钮同时播放，随机6"),

				new JadeEffectInfo("spin_1", "MUSIC", "", "左右门交换位置瞬间"),

				new JadeEffectInfo("spin_10", "MUSIC", "", "选错瞬间"),

				new JadeEffectInfo("wrong_answer_8", "MUSIC",
						"/audio/effect/wrong_answer_8.mp3", "选错瞬间，和上面同时放：随机1"),

				new JadeEffectInfo("wrong_answer_9", "MUSIC",
						"/audio/effect/wrong_answer_9.mp3", "选错瞬间，和上面同时放：随机2"),

				new JadeEffectInfo("conveyor_belt_2", "MUSIC",
						"/audio/effect/conveyor_belt_2.wav", "传送带循环，传送带停就停"),

				new JadeEffectInfo("cat_1", "MUSIC", "", "猫飞出去瞬间，和wrong同时放：随机1"),

				new JadeEffectInfo("cat_2", "MUSIC", "", "猫飞出去瞬间，和wrong同时放：随机2"),

				new JadeEffectInfo("cat_3", "MUSIC", "", "猫飞出去瞬间，和wrong同时放：随机3"),

				new JadeEffectInfo("cat_4", "MUSIC", "", "猫飞出去瞬间，和wrong同时放：随机4"),

				new JadeEffectInfo("bear_1", "MUSIC", "", "熊飞出去瞬间，和wrong同时放"),

				new JadeEffectInfo("select_in_10", "MUSIC",
						"/audio/effect/select_in_10.mp3", "时间表出现瞬间"),

				new JadeEffectInfo("intro_effect", "MUSIC", "", ""),

				new JadeEffectInfo("paper_open_6", "MUSIC",
						"/audio/effect/paper_open_6.mp3", ""),

		};

	}

}
