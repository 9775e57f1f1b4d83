/*
 * Lists the sound effects for scene 26b, all as MUSIC. They include appear, disappear, match and
 * fail cues for the numbered mini-games, four touch sounds, a background track and a few other
 * cues. Most entries have an empty path; only the four touch_down entries, bgm_v1_191 and
 * wrong_answer_8 give a file under /audio.
 */
package com.obmebex.ai.obteno.game.g.scene26b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// The last field is a note on when the sound plays. touch_down_2 is the tap in games 1 and
		// 4, touch_down_5 in game 2, touch_down_metal in game 3 and touch_down_7 in game 5.
		// bgm_v1_191 starts with voice line g_scene26b_7_yangyang and ends before g_scene26b_21_z.
		// game_2_fail is the syrup shake, game_2_match_1 and game_2_match_2 are the capped and
		// uncapped syrup matches, cream_wrong plays when dragged cream lands back at its start,
		// and star_2 plays when the cone first appears.
		this.data = new JadeEffectInfo[]{
			new JadeEffectInfo("game_0_appear", "MUSIC", "", ""),
			new JadeEffectInfo("game_1_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("game_1_appear", "MUSIC", "", ""),
			new JadeEffectInfo("game_1_disappear", "MUSIC", "", ""),
			new JadeEffectInfo("game_2_appear", "MUSIC", "", ""),
			new JadeEffectInfo("game_2_disappear", "MUSIC", "", ""),
			new JadeEffectInfo("game_2_fail", "MUSIC", "", "syrup 失败摇一摇"),
			new JadeEffectInfo("game_2_match_1", "MUSIC", "", "syrup match 有盖的"),
			new JadeEffectInfo("game_2_match_2", "MUSIC", "", "syrup match 无盖的"),
			new JadeEffectInfo("game_3_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("game_3_appear", "MUSIC", "", ""),
			new JadeEffectInfo("game_3_disappear", "MUSIC", "", ""),
			new JadeEffectInfo("game_3_fail", "MUSIC", "", ""),
			new JadeEffectInfo("game_4_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("game_4_appear", "MUSIC", "", ""),
			new JadeEffectInfo("game_4_disappear", "MUSIC", "", ""),
			new JadeEffectInfo("game_4_match", "MUSIC", "", ""),
			new JadeEffectInfo("cream_wrong", "MUSIC", "", "cream拖到错误位置返回原处落地瞬间"),
			new JadeEffectInfo("game_5_appear", "MUSIC", "", ""),
			new JadeEffectInfo("game_5_disappear", "MUSIC", "", ""),
			new JadeEffectInfo("game_6_show", "MUSIC", "", ""),
			new JadeEffectInfo("game_5_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", "game1 game4点击"),
			new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "game2点击"),
			new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "game3点击"),
			new JadeEffectInfo("touch_down_7", "MUSIC", "/audio/effect/touch_down_7.mp3", "game5点击"),
			new JadeEffectInfo("bgm_v1_191", "MUSIC", "/audio/bgm/bgm_v1_191.mp3", "g_scene26b_7_yangyang开始时开始，g_scene26b_21_z前结束"),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("jump_1", "MUSIC", "", ""),
			new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", ""),
			new JadeEffectInfo("star_2", "MUSIC", "", "刚开始冰淇淋壳出现")
		};
	}
}
