/*
 * Declares the scene's sound effects and background music as JadeEffectInfo records, each with a
 * key, a MUSIC type, an asset path and a note. IScene18World starts bgm_v1_68 from start() and
 * plays the other keys by name, so renaming a key here breaks the matching literal there.
 */
package com.obmebex.ai.obteno.game.i.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The match, touch_down and wrong_answer entries come in groups of three, and each group
		// is loaded into one ShuffleBag in IScene18World.onPrepare.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("match_1", "MUSIC", "", "正确的安装上去瞬间，随机1"),
				new JadeEffectInfo("match_2", "MUSIC", "", "正确的安装上去瞬间，随机2"),
				new JadeEffectInfo("match_3", "MUSIC", "", "正确的安装上去瞬间，随机3"),
				new JadeEffectInfo("select_in_5", "MUSIC", "/audio/effect/select_in_5.mp3", ""),
				new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
				new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", ""),
				new JadeEffectInfo("select_in_9", "MUSIC", "/audio/effect/select_in_9.mp3", ""),
				new JadeEffectInfo("wood_in", "MUSIC", "", ""),
				new JadeEffectInfo("wood_out", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择，随机1"),
				new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择，随机2"),
				new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择，随机3"),
				new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "选择错误摇一摇：随机1"),
				new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "选择错误摇一摇：随机2"),
				new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3", "选择错误摇一摇：随机3"),
				new JadeEffectInfo("bgm_v1_68", "MUSIC", "/audio/bgm/bgm_v1_68.mp3", "scene18开始时开始（切到18就开始，不等第一句语音），i_scene18_10_z前结束"),

		};
	}
}
