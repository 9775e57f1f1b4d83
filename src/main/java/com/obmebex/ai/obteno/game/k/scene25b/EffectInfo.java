/*
 * Registers the k.scene25b sound effects and background music as JadeEffectInfo entries in the
 * inherited data array, grouped by marker comments into music, pot, clean, cut, move and asr
 * sections.
 */
package com.obmebex.ai.obteno.game.k.scene25b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * Per their notes, the asr section also holds the tap sounds. touch_down_metal_1 is for the
	 * salt shaker, click_cabbage for the cabbage, touch_down_metal for the bowl and
	 * touch_down_metal_6 for the pot. wrong_answer_14 is the shake when the cabbage choice is
	 * wrong.
	 */
	public EffectInfo() {
		// As in this scene's AssetInfo, the superclass constructor runs before data is assigned,
		// so this array replaces any value set there.
		super();
		// The notes set timing. bgm_v1_243 starts as the name is spoken in k_scene25b_3_yangyang
		// (1 s) and ends before k_scene25b_49_kimchikim. 2last starts with k_scene25b_60_kimchikim
		// and stops on its own when the sound ends. asr_in plays the moment the asr effect comes
		// up. cut_path_1 loops while cabbage is cut and stops when the hand stops, and
		// right_answer_1 plays at every cut.
		data = new JadeEffectInfo[] {

			// bgm-----------------------------------------------------------------
			new JadeEffectInfo("bgm_v1_243", "MUSIC", "/audio/bgm/bgm_v1_243.mp3",
				"k_scene25b_3_yangyang中，人物名字开始时开始（1秒），k_scene25b_49_kimchikim前结束"), // bgm
			new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
			new JadeEffectInfo("asr_end", "MUSIC", "", ""),
			new JadeEffectInfo("1wow", "MUSIC", "", ""),
			new JadeEffectInfo("2last", "MUSIC", "", "k_scene25b_60_kimchikim开始时开始，音效放完自动结束"),
			new JadeEffectInfo("3finish", "MUSIC", "", ""),
			new JadeEffectInfo("4magiccard_out", "MUSIC", "", ""),
			new JadeEffectInfo("5magiccard_back", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("flush_water", "MUSIC", "", ""),
			new JadeEffectInfo("rinse_finish", "MUSIC", "", ""),
			new JadeEffectInfo("star_9", "MUSIC", "", ""),
			new JadeEffectInfo("pressed_stone", "MUSIC", "", ""),


			new JadeEffectInfo("give_bowl", "MUSIC", "", ""),
			new JadeEffectInfo("pickle_finish", "MUSIC", "", ""),
			new JadeEffectInfo("yy_in", "MUSIC", "", ""),
			new JadeEffectInfo("give_pickle", "MUSIC", "", ""),
			new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
			new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
			new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", ""),
			// pot---------------------
			new JadeEffectInfo("bowl_match", "MUSIC", "", ""),
			new JadeEffectInfo("pot_match", "MUSIC", "", ""),
			new JadeEffectInfo("pot_fail", "MUSIC", "", ""),


			// clean--------------------------------------------------------------
			new JadeEffectInfo("clean_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("clean_progress_in", "MUSIC", "", ""),

			// cut-------------------------------------------------------------------

			new JadeEffectInfo("cut_path_1", "MUSIC", "", "切白菜：循环，手停就停"),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "切开瞬间播放，每次都放"), // 成功音效
			new JadeEffectInfo("sprinkle_start", "MUSIC", "", ""),
			new JadeEffectInfo("sprinkle_match", "MUSIC", "", ""),
			new JadeEffectInfo("sprinkle_finish", "MUSIC", "", ""),


			// move-----------------------------------------------------------
			new JadeEffectInfo("move_start", "MUSIC", "", ""),
			new JadeEffectInfo("move_1_match", "MUSIC", "", ""),

			// asr-----------------------------------------------------------
			new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击盐瓶"),
			new JadeEffectInfo("click_cabbage", "MUSIC", "", "点击白菜"),
			new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "白菜错误摇一摇"),
			new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击碗"),
			new JadeEffectInfo("touch_down_metal_6", "MUSIC", "/audio/effect/touch_down_metal_6.mp3", "点击锅"),

		};
	}
}
