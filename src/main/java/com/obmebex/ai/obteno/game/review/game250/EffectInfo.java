/*
 * Builds the table of sound cues for this game on construction, each entry a key, the type
 * "MUSIC", a path and a note. One entry points to a background track under /audio/bgm, and the
 * others that have a path point to mp3 files under /audio/effect. The rest leave both path and
 * note empty, so only their key is set here. Some cues come as sets of variants whose notes mark
 * them as random picks: three sounds for tapping an ingredient other than lettuce, and seven for
 * the moment stars appear.
 */
package com.obmebex.ai.obteno.game.review.game250;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Every entry uses the "MUSIC" type, short effects included. The notes number the star
		// variants 1 to 4 and then 6 to 8, so the number in a note is not a position in this list.
		data = new JadeEffectInfo[] {
			
			/** BGM */
			new JadeEffectInfo( "bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "游戏BGM" ),
			
			new JadeEffectInfo("order_in", "MUSIC", "", ""),
			new JadeEffectInfo("dish_in", "MUSIC", "", ""),
			new JadeEffectInfo("cook_start", "MUSIC", "", ""),
			new JadeEffectInfo("run_in", "MUSIC", "", "动物跑进来和跑出去"),
			
			
			/** SFX */
			new JadeEffectInfo( "touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击食材（除菜叶外）：随机1" ),
			new JadeEffectInfo( "touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击食材（除菜叶外）：随机2" ),
			new JadeEffectInfo( "touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击食材（除菜叶外）：随机3" ),
			new JadeEffectInfo( "touch_down_tree_05", "MUSIC", "/audio/effect/touch_down_tree_05.mp3", "点击菜叶" ),
			
			
			new JadeEffectInfo("cook_1", "MUSIC", "", ""),
			new JadeEffectInfo("cook_3", "MUSIC", "", ""),
			new JadeEffectInfo("cook_finish", "MUSIC", "", ""),
			new JadeEffectInfo("cook_smoke_idle", "MUSIC", "", ""),
			new JadeEffectInfo( "wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "" ),
			
			new JadeEffectInfo("mouse_match", "MUSIC", "", ""),
			new JadeEffectInfo("rabbit_match", "MUSIC", "", ""),
			new JadeEffectInfo("cat_match", "MUSIC", "", ""),
			new JadeEffectInfo("bear_match", "MUSIC", "", ""),
			new JadeEffectInfo("dog_match", "MUSIC", "", ""),
			new JadeEffectInfo("monkey_match", "MUSIC", "", ""),
			
			
			new JadeEffectInfo( "right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1" ),
			new JadeEffectInfo( "right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2" ),
			new JadeEffectInfo( "right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3" ),
			new JadeEffectInfo( "effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4" ),
			new JadeEffectInfo( "effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6" ),
			new JadeEffectInfo( "vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机7" ),
			new JadeEffectInfo( "vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "星星出现瞬间：随机8" ),
			
			new JadeEffectInfo("order_out", "MUSIC", "", ""),
			new JadeEffectInfo( "select_out_5", "MUSIC", "/audio/effect/select_out_5.mp3", "" ),
			
			new JadeEffectInfo("bottle_in", "MUSIC", "", ""),
			
			new JadeEffectInfo("box_in", "MUSIC", "", ""),
			new JadeEffectInfo("bingxiang_in", "MUSIC", "", ""),
			
			new JadeEffectInfo("hint", "MUSIC", "", ""),
			new JadeEffectInfo( "game_hint", "MUSIC", "", "" ),
			
			
			
		};
	}

}
