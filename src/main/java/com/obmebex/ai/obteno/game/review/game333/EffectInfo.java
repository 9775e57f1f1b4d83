/*
 * Defines the sound table for the game333 review as nineteen entries set in the constructor.
 */
package com.obmebex.ai.obteno.game.review.game333;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 音效表 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Replaces the inherited data array. Eighteen entries are MUSIC, with either .mp3 paths or
		// empty paths. Only conveyor_belt_2 is SOUND with a .wav file, and its description ties it
		// to a loop that stops when the conveyor motion stops. The eleven entries from effect_1 to
		// right_answer_48 all describe the moment a star appears, numbered as random choices 1 to
		// 11.
		data = new JadeEffectInfo[] {
				// 名称, 类型, 路径, 说明
				new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏BGM"),
				new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("conveyor_belt_hint", "MUSIC", "","" ),
				new JadeEffectInfo("paper_in", "MUSIC", "","选项从下面上来瞬间"),
				new JadeEffectInfo("paper_move", "MUSIC", "","" ),

				new JadeEffectInfo("transition_1", "MUSIC", "/audio/effect/transition_1.mp3", "" ),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", "" ),

				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机4"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机6"),
				new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机7"),
				new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机8"),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机10"),
				new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机11"),
				new JadeEffectInfo("conveyor_belt_2", "SOUND", "/audio/effect/conveyor_belt_2.wav", "传送带循环，动作停就停" ),
		};
	}

}
