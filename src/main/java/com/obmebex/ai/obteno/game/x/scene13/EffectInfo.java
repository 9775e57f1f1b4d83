/*
 * Lists scene13's sound effects in the same id, kind, path and note format as scene12. The notes
 * describe their use: "wood_rotation_2" for turning a number, three entries numbered as random
 * choices 1 to 3 for the moment a correct number is reached, and "bg_idle_forest_1" as the
 * background loop, shared by id with scene12.
 */
package com.obmebex.ai.obteno.game.x.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 *      <id> effect/ </id> // 音效名字

 *      <path> /audio/effect/.mp3 </path> // 音效路径(以audio开头)

 *      <comment> </comment> // 注释
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The three "random" choices are the second to fourth entries; adding another variant
		// means adding a note numbered 4 alongside them.
		data = new JadeEffectInfo[]{
		    new JadeEffectInfo("wood_rotation_2", "MUSIC", "/audio/effect/wood_rotation_2.mp3", "旋转数字"),
		    new JadeEffectInfo("right_answer_17", "MUSIC", "/audio/effect/right_answer_17.mp3", "旋转正确数字瞬间：随机1"),
		    new JadeEffectInfo("star_2", "MUSIC", "", "旋转正确数字瞬间：随机2"),
		    new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "旋转正确数字瞬间：随机3"),
		    new JadeEffectInfo("box_open", "MUSIC", "", ""),
		    new JadeEffectInfo("wood_finish", "MUSIC", "", ""),
		    new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
		    new JadeEffectInfo("climb_in", "MUSIC", "", ""),
		    new JadeEffectInfo("climb_out", "MUSIC", "", ""),
		    new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
		    new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
		    new JadeEffectInfo("bird_idle", "MUSIC", "", ""),
		};
	}
}
