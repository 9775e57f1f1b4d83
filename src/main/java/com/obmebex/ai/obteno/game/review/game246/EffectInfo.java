/*
 * Registers the sound keys for review game 246 by filling the inherited data array. Each entry
 * carries a key, a MUSIC tag, a path and a description, and only some entries point to an mp3
 * under /audio/bgm or /audio/effect.
 */
package com.obmebex.ai.obteno.game.review.game246;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Every entry, including the background track, uses the same MUSIC tag; no separate sound type is
 * used here.
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Entries for the five actor tools, the six animals' wants and the two cart moves give an
	 * empty path. The tool and animal entries also give an empty description.
	 */
	public EffectInfo() {
		// The last eight entries have descriptions that number them as random choices one to eight
		// for the moment a star appears. Adding or removing one of them changes that numbered set.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏BGM"),
				new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", "时间表下来"),
				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击针管、温度计、绷带"),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "针管、温度计、绷带错误摇一摇"),

				new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击药瓶和吊瓶"),
				new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "药瓶和吊瓶错误摇一摇"),

				new JadeEffectInfo("actor_bandage", "MUSIC", "", ""),
				new JadeEffectInfo("actor_infusion", "MUSIC", "", ""),
				new JadeEffectInfo("actor_injection", "MUSIC", "", ""),
				new JadeEffectInfo("actor_pill", "MUSIC", "", ""),
				new JadeEffectInfo("actor_thermometer", "MUSIC", "", ""),

				new JadeEffectInfo("bear_want", "MUSIC", "", ""),
				new JadeEffectInfo("frog_want", "MUSIC", "", ""),
				new JadeEffectInfo("horse_want", "MUSIC", "", ""),
				new JadeEffectInfo("lamb_want", "MUSIC", "", ""),
				new JadeEffectInfo("monkey_want", "MUSIC", "", ""),
				new JadeEffectInfo("mouse_want", "MUSIC", "", ""),

				new JadeEffectInfo("cart_in", "MUSIC", "", "小车进来"),
				new JadeEffectInfo("cart_out", "MUSIC", "", "小车出去"),

				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机7"),
				new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "星星出现瞬间：随机8"),
		};
	}
}
