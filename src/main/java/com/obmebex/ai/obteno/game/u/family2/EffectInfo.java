/*
 * Lists the sounds for the u.family2 game, each as a key, a type, an audio path and a note on when
 * it plays. Every entry has a path under /audio, and only button_2 uses the SOUND type while the
 * rest use MUSIC.
 */
package com.obmebex.ai.obteno.game.u.family2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The notes form two pools. wrong_answer_20, 11, 12, 9 and 8 are random picks 1 to 5 for
		// the vfx_fail effect, and right_answer_31, right_answer_1 and effect_6 are picks 1 to 3
		// for vfx_match. countdown_1 is noted to start with the progress bar and stop when the bar
		// ends.
		this.data = new JadeEffectInfo[] {
		        new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", ""),
		        new JadeEffectInfo("countdown_1", "MUSIC", "/audio/effect/countdown_1.mp3", "进度条开始走瞬间放，结束就停"),
		        new JadeEffectInfo("button_2", "SOUND", "/audio/effect/button_2.mp3", "点击按钮"),
		        new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "vfx_fail瞬间：随机1"),
		        new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "vfx_fail瞬间：随机2"),
		        new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "vfx_fail瞬间：随机3"),
		        new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "vfx_fail瞬间：随机4"),
		        new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "vfx_fail瞬间：随机5"),
		        new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", "vfx_match瞬间：随机1"),
		        new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "vfx_match瞬间：随机2"),
		        new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "vfx_match瞬间：随机3"),
		        new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", ""),
		        new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
		        new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", ""),
		        new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
		        new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
		};
	}
}
