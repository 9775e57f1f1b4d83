/*
 * Registers the scene9 sound effects and background music as JadeEffectInfo records in the
 * inherited data array. Each record holds a key, a playback kind, an audio path and a note in
 * Chinese on when the clip plays.
 */
package com.obmebex.ai.obteno.game.g.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置信息
 */
public class EffectInfo extends JadeEffectInfo {

	{
		// Every entry uses the MUSIC kind except 1_click, the only SOUND entry. The six entries
		// that have a path take it from /audio/effect/, or from /audio/bgm/ for bgm_v1_181, and
		// the file name is the key plus .mp3. The notes on touch_down_5, touch_down_11 and
		// touch_down_metal name the tap that triggers each one. game_2_1_water_in is noted to stop
		// when its animation stops. The bgm_v1_181 note bounds the music by two scene9 voice keys:
		// it starts with the character name in g_scene9_15_yangyang and ends before
		// g_scene9_21_doll.
		data = new JadeEffectInfo[] {
			    new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择葡萄"),
			    new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			    new JadeEffectInfo("basket_in", "MUSIC", "", ""),
			    new JadeEffectInfo("basket_in_1", "MUSIC", "", ""),
			    new JadeEffectInfo("basket_turn", "MUSIC", "", ""),
			    new JadeEffectInfo("basket_out", "MUSIC", "", ""),
			    new JadeEffectInfo("bottle_appear", "MUSIC", "", ""),
			    new JadeEffectInfo("paper_in", "MUSIC", "", ""),
			    new JadeEffectInfo("bubble_animation", "MUSIC", "", ""),
			    new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
			    new JadeEffectInfo("finish", "MUSIC", "", ""),
			    new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
			    new JadeEffectInfo("game_2_1_water_in", "MUSIC", "", "葡萄汁液上升，动画停就停"),
			    new JadeEffectInfo("pour_1", "MUSIC", "", ""),
			    new JadeEffectInfo("match_green", "MUSIC", "", ""),
			    new JadeEffectInfo("game_1_1_fail", "MUSIC", "", ""),
			    new JadeEffectInfo("game_1_1_match", "MUSIC", "", ""),
			    new JadeEffectInfo("1_click", "SOUND", "", ""),
			    new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击光圈，捣碎葡萄"),
			    new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击选择瓶子"),
			    new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			    new JadeEffectInfo("juice_1_click", "MUSIC", "", ""),
			    new JadeEffectInfo("pour_2", "MUSIC", "", ""),
			    new JadeEffectInfo("pour_3", "MUSIC", "", ""),
			    new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
			    new JadeEffectInfo("1arrive", "MUSIC", "", ""),
			    new JadeEffectInfo("2ok", "MUSIC", "", ""),
			    new JadeEffectInfo("3like", "MUSIC", "", ""),
			    new JadeEffectInfo("bgm_v1_181", "MUSIC", "/audio/bgm/bgm_v1_181.mp3", "g_scene9_15_yangyang中，人物名字开始时开始，g_scene9_21_doll前结束"),
			    new JadeEffectInfo("4magiccard_out", "MUSIC", "", ""),
			    new JadeEffectInfo("5magiccard_back", "MUSIC", "", ""),
			    new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", ""),
			    new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
			    new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
		};

	}
}
