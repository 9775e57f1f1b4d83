/*
 * Lists this scene's twenty-seven sound effects, each as key, kind, path and note, and every one
 * of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.i.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Like AssetInfo, it keeps its entries in the inherited data array, which the constructor fills.
 */
public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Only the first three entries give a path, and the rest carry a key and sometimes a note.
		// For example, the note on iron_idle marks it as looping, and the note on right_answer_1
		// has it play the moment each sheet of paper is ironed.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击卡片"),
			new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择"),
			new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选择错误摇一摇"),
			
			
			new JadeEffectInfo("game_1_fail", "MUSIC", "", ""),
			
			new JadeEffectInfo("iron_turn_off", "MUSIC", "", ""),
			new JadeEffectInfo("iron_idle", "MUSIC", "", "熨斗，循环"),
			new JadeEffectInfo("iron_turn_on", "MUSIC", "", ""),
			new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("bag_in", "MUSIC", "", ""),
			
			new JadeEffectInfo("paper_1", "MUSIC", "", ""),
			new JadeEffectInfo("paper_2", "MUSIC", "", ""),
			new JadeEffectInfo("paper_out", "MUSIC", "", ""),
			
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("right_answer_1", "MUSIC", "", "熨斗完每一张纸的瞬间都要播放"),
			new JadeEffectInfo("select_in", "MUSIC", "", ""),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("select_out", "MUSIC", "", ""),
			new JadeEffectInfo("1miss", "MUSIC", "", ""),
			new JadeEffectInfo("2yi", "MUSIC", "", ""),
			new JadeEffectInfo("3itsyou", "MUSIC", "", ""),
			new JadeEffectInfo("4ink", "MUSIC", "", ""),
			new JadeEffectInfo("5aiya", "MUSIC", "", ""),
			new JadeEffectInfo("6great", "MUSIC", "", "i_scene13_18b_yangyang中“太好了“开始时开始，音效放完自动结束"),
			new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
		};
	}
}
