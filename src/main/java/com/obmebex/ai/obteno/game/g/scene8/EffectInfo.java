/*
 * Lists this scene's music and sound effects as JadeEffectInfo entries, each with a name, the kind
 * MUSIC, a file path and a note. The constructor fills the inherited data array in the order
 * written.
 */
package com.obmebex.ai.obteno.game.g.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// Five entries point to files under /audio/effect and one points to /audio/bgm. The rest
		// give only a name, with an empty path and note. The note on bgm_v1_180 says it starts
		// when g_scene8_4_doll begins and ends before g_scene8_6_doll.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", "背景循环"),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
			new JadeEffectInfo("magic_tp_10", "MUSIC", "/audio/effect/magic_tp_10.mp3", ""),
			new JadeEffectInfo("1_match_1", "MUSIC", "", ""),
			new JadeEffectInfo("basket_in", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_7", "MUSIC", "/audio/effect/touch_down_7.mp3", "点击选择"),
			new JadeEffectInfo("fairy_in", "MUSIC", "", ""),
			new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
			new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
			new JadeEffectInfo("1_out", "MUSIC", "", ""),
			new JadeEffectInfo("1surprise", "MUSIC", "", ""),
			new JadeEffectInfo("2hello", "MUSIC", "", ""),
			new JadeEffectInfo("3but", "MUSIC", "", ""),
			new JadeEffectInfo("4happy", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_180", "MUSIC", "/audio/bgm/bgm_v1_180.mp3", "g_scene8_4_doll开始时开始，g_scene8_6_doll前结束"),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
			new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "葡萄错误摇一摇"),
		    
        };
    }
}
