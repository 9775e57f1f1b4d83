/*
 * Lists the family game's sound effects by key. Each entry has a kind, a path under /audio that
 * some entries leave empty, and a note in Chinese on when it plays. Only the two
 * accumulate_strength entries are of kind SOUND; the rest are MUSIC.
 */
package com.obmebex.ai.obteno.game.k.family;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// According to the notes, bgm_v1_34 starts with the game and fades out at its end. The
		// charge sounds loop while the middle ball is held and stop on release. shoot marks the
		// ball leaving the middle, and touch_down_20 marks the ball appearing there. The seven
		// entries from effect_1 to right_answer_44 are random choices one to seven for the moment
		// a star appears. dudu sounds twice before each spoken word.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
			new JadeEffectInfo("accumulate_strength_parent", "SOUND", "", "点击中间球蓄力；可循环，手松开就停"),
			new JadeEffectInfo("accumulate_strength_child", "SOUND", "", "点击中间球蓄力；可循环，手松开就停"),
			new JadeEffectInfo("countdown", "MUSIC", "", ""),
			new JadeEffectInfo("countdown_1", "MUSIC", "", "倒计时"),
			new JadeEffectInfo("game_in", "MUSIC", "", ""),
			new JadeEffectInfo("select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3", ""),
			new JadeEffectInfo("shake_2", "MUSIC", "/audio/effect/shake_2.mp3", ""),
			new JadeEffectInfo("shake_4", "MUSIC", "/audio/effect/shake_4.mp3", ""),
			new JadeEffectInfo("shoot", "MUSIC", "", "球从中间发射出去瞬间"),
			new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "球在中间出现"),
			new JadeEffectInfo("vfx_match", "MUSIC", "", ""),
			new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
			new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
			new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
			new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
			new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机4"),
			new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "星星出现瞬间：随机5"),
			new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "星星出现瞬间：随机6"),
			new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "星星出现瞬间：随机7"),
			new JadeEffectInfo("dudu", "MUSIC", "/audio/effect/dudu.mp3", "每次报单词之前，加嘟嘟两声音效"),
		};
	}

}
