/*
 * Lists the background music and sound effects this review game can play, each keyed by a name and
 * every one typed as MUSIC, so other code can look up a clip by that name.
 */
package com.obmebex.ai.obteno.game.review.game331;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// data is assigned only after super() returns, so the table below is what the object holds
		// once it is built.
		super();

		// Each entry holds a name, a type, a path and a description; several, such as wood_in,
		// bottle_match and pot_match, have an empty path and description. The descriptions mark
		// when a clip is meant to play: on tapping a potion bottle, when the timer appears, eleven
		// clips numbered as random options for the moment stars appear, and seven numbered as
		// random options for the failure explosion.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_314", "MUSIC", "/audio/bgm/bgm_v1_314.mp3", "BGM"),
				new JadeEffectInfo("wood_in", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击药水瓶"),
				new JadeEffectInfo("bottle_match", "MUSIC", "", ""),
				new JadeEffectInfo("pot_match_hint", "MUSIC", "", ""),
				new JadeEffectInfo("pot_finish_hint", "MUSIC", "", ""),
				new JadeEffectInfo("wood_out_1", "MUSIC", "/audio/effect/wood_out_1.mp3", ""),
				new JadeEffectInfo("progress_in_2", "MUSIC", "/audio/effect/progress_in_2.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("pot_match", "MUSIC", "", ""),
				new JadeEffectInfo("pot_finish", "MUSIC", "", ""),
				
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机4"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机5"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机6"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机7"),
				new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机8"),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机10"),
				new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机11"),
				
				new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "失败爆炸瞬间：随机1"),
				new JadeEffectInfo("bomb_explode_3", "MUSIC", "/audio/effect/bomb_explode_3.mp3", "失败爆炸瞬间：随机2"),
				new JadeEffectInfo("bomb_explode_6", "MUSIC", "/audio/effect/bomb_explode_6.mp3", "失败爆炸瞬间：随机3"),
				new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "失败爆炸瞬间：随机4"),
				new JadeEffectInfo("bomb_explode_8", "MUSIC", "/audio/effect/bomb_explode_8.mp3", "失败爆炸瞬间：随机5"),
				new JadeEffectInfo("bomb_explode_9", "MUSIC", "/audio/effect/bomb_explode_9.mp3", "失败爆炸瞬间：随机6"),
				new JadeEffectInfo("bomb_explode_10", "MUSIC", "/audio/effect/bomb_explode_10.mp3", "失败爆炸瞬间：随机7")
		};
	}
}
