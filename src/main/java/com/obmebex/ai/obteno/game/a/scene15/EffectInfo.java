/*
 * Maps each sound key to a kind, a file path, a boolean flag and two note strings. The world plays
 * sounds by key, e.g. bgm_v1_8 at pen-game setup, asr_idle in the speech stage and
 * touch_down_wood_5 on pen press. Many entries have an empty path and fill the first note instead,
 * with comma-separated entity.animation pairs such as audio.cutscene_1 or scroll.drag_4.
 */
package com.obmebex.ai.obteno.game.a.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Its only member is the constructor, which fills the inherited data array as AssetInfo does.
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Builds the table once per instance; the entries carry no logic.
	 */
	public EffectInfo() {
		// Every kind here is MUSIC, short effects included. In a first note, scroll.click_1 to
		// click_6 and drag_1 to drag_6 match the click_<tag> and drag_<tag> animations chosen in
		// createAnswerAction. The cutscene_1 to cutscene_3 keys match the stage names, and
		// vfx_click_right and vfx_click_wrong reuse the effect asset keys with their own mp3
		// paths.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bgm_v1_8", "MUSIC", "/audio/bgm/bgm_v1_8.mp3", true, new String[]{"", "a_scene15_7_yangyang开始时开始，a_scene15_9_z前结束"}),
				new JadeEffectInfo("asr_finish", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", ""}),
				new JadeEffectInfo("card_disappear", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("card_appear", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("purpose", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("cross_river", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("through_tree", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("yiyi", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				new JadeEffectInfo("o", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				new JadeEffectInfo("asr_finish_1", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", ""}),
				new JadeEffectInfo("asr_idle", "MUSIC", "", true, new String[]{"", "asr魔法棒出来瞬间播放"}),
				new JadeEffectInfo("map", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("arrive", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("paper_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("paper_throw", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("paper_move_1", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				new JadeEffectInfo("paper_move_2", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				new JadeEffectInfo("color_in", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				new JadeEffectInfo("pen_in", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				new JadeEffectInfo("magic_wand", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("color_out", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("route_1", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("route_2", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("aligator", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("paper_out", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("ant_action", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_3", ""}),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[]{"word_card_ant_extra.cutscene_3,word_card_ant.cutscene_3", ""}),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("door_open", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("paper_open", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", ""}),
				new JadeEffectInfo("pen_draw", "MUSIC", "", true, new String[]{"scroll.click_1,scroll.click_2,scroll.click_3,scroll.click_4,scroll.click_5,scroll.click_6,scroll.drag_1,scroll.drag_2,scroll.drag_3,scroll.drag_4,scroll.drag_5,scroll.drag_6", ""}),
				new JadeEffectInfo("vfx_click_right", "MUSIC", "/audio/effect/right_answer_2.mp3", true, new String[]{"vfx_click_right.effect", ""}),
				new JadeEffectInfo("vfx_click_wrong", "MUSIC", "/audio/effect/vfx_click_wrong_1.mp3", true, new String[]{"vfx_click_wrong.effect", ""}),
				new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", true, new String[]{"", "点击笔"}),

				new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_3", ""}),
				new JadeEffectInfo("ant_action_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"", ""}),
				new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"", ""}),
				new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"", ""}),
		};
	}

}
