/*
 * Declares the scene's sound effects as JadeEffectInfo entries, which the constructor places in
 * the inherited data array.
 */
package com.obmebex.ai.obteno.game.x.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
		// All 22 entries are typed MUSIC, but only six name a file under /audio/effect/, and the
		// rest leave the path empty. The fourth argument is an optional Chinese note on when the
		// sound plays, such as the background loop or the moment the dice lands correctly.
		// box_open and box_open_1 are separate keys.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("book_in", "MUSIC", "", ""),
				new JadeEffectInfo("box_open_1", "MUSIC", "/audio/effect/box_open_1.mp3", ""),
				new JadeEffectInfo("button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", "第一个游戏：点击按钮"),
				new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
				new JadeEffectInfo("game_in", "MUSIC", "", ""),
				new JadeEffectInfo("wood_rotation_2", "MUSIC", "/audio/effect/wood_rotation_2.mp3", "第二个游戏：移动木条"),
				new JadeEffectInfo("game_2_match", "MUSIC", "", "第二个游戏：木条最后进入凹槽瞬间"),
				new JadeEffectInfo("effect", "MUSIC", "", "第三个游戏：点击摇筛子"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "筛子转动正确瞬间播放"),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("yy_run", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("bag_in", "MUSIC", "", ""),
				new JadeEffectInfo("box_open", "MUSIC", "", ""),
				new JadeEffectInfo("gem_appear", "MUSIC", "", ""),
				new JadeEffectInfo("memory_1", "MUSIC", "", ""),
				new JadeEffectInfo("memory_2", "MUSIC", "", ""),
				new JadeEffectInfo("book_open", "MUSIC", "", ""),
				new JadeEffectInfo("book_close", "MUSIC", "", ""),
				new JadeEffectInfo("memory_3", "MUSIC", "", ""),
		};
	}
}
