/*
 * Lists the sound effects for d.scene25 as id, type, path and note, and every row uses the MUSIC
 * type. Most paths are empty, while touch_down_8 and wrong_answer_5 point into /audio/effect/. The
 * constructor replaces the inherited data array with this list.
 */
package com.obmebex.ai.obteno.game.d.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The Chinese notes say when a clip plays: codex_touch_down_1 on tapping to choose a magic
		// card, touch_down_8 on tapping to choose, and wrong_answer_5 as the shake after a wrong
		// choice. Ids are unique within this table, but touch_down_8 and put_down_photos also
		// appear in e.scene11a, and touch_down_8 has the same path there.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("yy_action", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
				new JadeEffectInfo("codex_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("codex_hint", "MUSIC", "", ""),
				new JadeEffectInfo("codex_move", "MUSIC", "", ""),
				new JadeEffectInfo("codex_open_to_close", "MUSIC", "", ""),
				new JadeEffectInfo("codex_touch_down_1", "MUSIC", "", "点击选择魔法卡片"),
				new JadeEffectInfo("codex_wordcard_animation", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_match", "MUSIC", "", ""),
				new JadeEffectInfo("spin", "MUSIC", "", ""),
				new JadeEffectInfo("cloth_dirty_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("dryer_door_close", "MUSIC", "", ""),
				new JadeEffectInfo("dryer_door_open", "MUSIC", "", ""),
				new JadeEffectInfo("dryer_match", "MUSIC", "", ""),
				new JadeEffectInfo("laundry_in", "MUSIC", "", ""),
				new JadeEffectInfo("laundry_match", "MUSIC", "", ""),
				new JadeEffectInfo("washing_drawer_close", "MUSIC", "", ""),
				new JadeEffectInfo("washing_switch_match", "MUSIC", "", ""),
				new JadeEffectInfo("basket_out", "MUSIC", "", ""),
				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("2_fail", "MUSIC", "", ""),
				new JadeEffectInfo("2_out", "MUSIC", "", ""),
				new JadeEffectInfo("close", "MUSIC", "", ""),
				new JadeEffectInfo("clothes_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("clothes_3_match", "MUSIC", "", ""),
				new JadeEffectInfo("clothes_4_match", "MUSIC", "", ""),
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择"),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选择错误摇一摇"),
		};
	}
}
