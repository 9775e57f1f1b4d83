/*
 * Declares the sound effects and background track for the t.scene30 game as JadeEffectInfo entries
 * in the inherited data array, each with an id, the kind MUSIC, an audio path and a note.
 */
package com.obmebex.ai.obteno.game.t.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The background track under /audio/bgm also uses the MUSIC kind; the Chinese notes on the
		// tent entries tell when each sound plays, such as on picking a right or wrong tent or
		// when two tents swap places.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("hint", "MUSIC", "", ""),
			new JadeEffectInfo("stone_hint", "MUSIC", "", ""),
			new JadeEffectInfo("door_open_1", "MUSIC", "", ""),
			new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
			new JadeEffectInfo("door_open_2", "MUSIC", "", ""),
			new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
			new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
			new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3", "点击选对1的帐篷瞬间"),
			new JadeEffectInfo("touch_down_stone_8", "MUSIC", "/audio/effect/touch_down_stone_8.mp3", "点击选对2的帐篷瞬间"),
			new JadeEffectInfo("right_answer_27", "MUSIC", "/audio/effect/right_answer_27.mp3", "点击选对3的帐篷瞬间"),
			new JadeEffectInfo("touch_down_stone_6", "MUSIC", "/audio/effect/touch_down_stone_6.mp3", "点击选错帐篷瞬间"),
			new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "帐篷互换位置游戏：点击帐篷"),
			new JadeEffectInfo("rotate_5", "MUSIC", "/audio/effect/rotate_5.mp3", "帐篷互换位置游戏：帐篷互换位置瞬间"),
			new JadeEffectInfo("18youjig", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_372", "MUSIC", "/audio/bgm/bgm_v1_372.mp3", "找帐篷游戏 从这个t_scene30_5_yangyang开始播放"),
			new JadeEffectInfo("20nenglakapchux", "MUSIC", "", ""),
			new JadeEffectInfo("21nenglkapxiaos", "MUSIC", "", ""),
			new JadeEffectInfo("22haod", "MUSIC", "", ""),
		};
		
	}
}
