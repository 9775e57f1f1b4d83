/*
 * Declares scene 36's fifteen sound effects, from brush and button sounds to door, run and action
 * cues.
 */
package com.obmebex.ai.obteno.game.z.scene36;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Only the touch_down and right_answer entries give an explicit mp3 path under
		// /audio/effect, and the rest leave it empty. The notes on brush_8 and brush_3 say both
		// sounds loop. brush_8 plays while the brush is held and stops on release. brush_3 plays
		// while a letter is brushed and stops when the hand stops.
		this.data = new JadeEffectInfo[]{
				new JadeEffectInfo("select_in", "MUSIC", "", ""),

				new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击刷子"),
				new JadeEffectInfo("brush_8", "MUSIC", "", "点击刷子：开始循环，松开刷子停止"),
				new JadeEffectInfo("brush_3", "MUSIC", "", "刷子刷字母：循环，手停就停"),
				new JadeEffectInfo("brush_out", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_stone_7", "MUSIC", "/audio/effect/touch_down_stone_7.mp3", ""),
				new JadeEffectInfo("touch_down_stone_8", "MUSIC", "/audio/effect/touch_down_stone_8.mp3", ""),
				new JadeEffectInfo("right_answer_2_stone", "MUSIC", "/audio/effect/right_answer_2_stone.mp3", ""),
				new JadeEffectInfo("right_answer_6_stone", "MUSIC", "/audio/effect/right_answer_6_stone.mp3", ""),
				new JadeEffectInfo("right_answer_51_stone", "MUSIC", "/audio/effect/right_answer_51_stone.mp3", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("horse_run", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("run_in", "MUSIC", "", ""),
				new JadeEffectInfo("action", "MUSIC", "", ""),
		};
	}
}
