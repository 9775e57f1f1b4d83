/*
 * Configures the sound effects for scene31 by assigning the inherited data array on construction.
 * Every entry has the kind MUSIC and is keyed by an id. Each entry then gives a file path and a
 * Chinese note on when the sound plays.
 */
package com.obmebex.ai.obteno.game.v.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置
 */
public class EffectInfo extends JadeEffectInfo {
	/**
	 * The numbered wrong_answer and match entries form pools. Their notes mark each entry as one
	 * random choice, numbered 1 to 7 for wrong answers and 1 to 6 for matches.
	 */
	public EffectInfo() {
		// The note on bgm_v1_479 starts the music once v_scene31_4_yangyang has finished saying
		// the name. This ties this effect table to the scene31 voice table.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("walk_grassfoot", "MUSIC", "", "阳阳在草地上跑步：循环，动作停就停"),
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "阳阳撞到错误的大便瞬间；随机1"),
				new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "阳阳撞到错误的大便瞬间；随机2"),
				new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "阳阳撞到错误的大便瞬间；随机3"),
				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "阳阳撞到错误的大便瞬间；随机4"),
				new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "阳阳撞到错误的大便瞬间；随机5"),
				new JadeEffectInfo("wrong_answer_24", "MUSIC", "/audio/effect/wrong_answer_24.mp3", "阳阳撞到错误的大便瞬间；随机6"),
				new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "阳阳撞到错误的大便瞬间；随机7"),
				new JadeEffectInfo("match_1", "MUSIC", "", "match：瞬间播放，随机1"),
				new JadeEffectInfo("match_2", "MUSIC", "", "match：瞬间播放，随机2"),
				new JadeEffectInfo("match_3", "MUSIC", "", "match：瞬间播放，随机3"),
				new JadeEffectInfo("match_4", "MUSIC", "", "match：瞬间播放，随机4"),
				new JadeEffectInfo("match_5", "MUSIC", "", "match：瞬间播放，随机5"),
				new JadeEffectInfo("match_6", "MUSIC", "", "match：瞬间播放，随机6"),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("4energycardin", "MUSIC", "", ""),
				new JadeEffectInfo("5energycardout", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_479", "MUSIC", "/audio/bgm/bgm_v1_479.mp3", "找大便游戏在v_scene31_4_yangyang这个说完名字后开始播放"),
				new JadeEffectInfo("7trans", "MUSIC", "", ""),
				};
	}
}
