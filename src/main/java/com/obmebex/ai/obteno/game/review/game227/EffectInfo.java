/*
 * Declares the game's music and sound clips as JadeEffectInfo entries, each holding a key, a type
 * tag, a resource path and a note on when it plays. According to these notes, the bgm starts and
 * stops with the game, cut_right and cut_wrong play at the instant of a cut, and wood_rotation
 * loops until the wood stops.
 */
package com.obmebex.ai.obteno.game.review.game227;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏音效配置信息
 * 
 */
public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Only hint_1 and hint_2 use the SOUND tag, and every other entry is tagged MUSIC.
		data = new JadeEffectInfo[] {

				new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏bgm，游戏开始放，结束停"),
				// 背景循环
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				
				(new JadeEffectInfo("ax_in", "MUSIC", "", "")),
				new JadeEffectInfo("cut_right", "MUSIC", "", "砍对，砍的瞬间放"),
				new JadeEffectInfo("cut_wrong", "MUSIC", "", "砍错，砍的瞬间放"),

				new JadeEffectInfo("hint_1", "SOUND", "", ""),
				new JadeEffectInfo("hint_2", "SOUND", "", ""),

				(new JadeEffectInfo("wood_in", "MUSIC", "", "")),

				(new JadeEffectInfo("wood_out", "MUSIC", "", "")),
				(new JadeEffectInfo("yy_out", "MUSIC", "", "")),

				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "砍对星星：随机1"),
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "砍对星星：随机2"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "砍对星星：随机3"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "砍对星星：随机4"),
				new JadeEffectInfo("right_answer_28", "MUSIC", "/audio/effect/right_answer_28.mp3", "砍对星星：随机5"),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "砍对星星：随机6"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "砍对星星：随机7"),

				new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),
				new JadeEffectInfo("wood_rotation", "MUSIC", "/audio/effect/wood_rotation.wav", "木头移动循环：木头停就停"),
				(new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", "")),
				(new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "")),
				(new JadeEffectInfo("opining_hint", "MUSIC", "/review/game121/opining_hint.mp3", "")),
				
		};
	}
}
