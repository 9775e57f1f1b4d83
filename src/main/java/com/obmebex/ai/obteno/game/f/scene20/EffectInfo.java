/*
 * Registers the sound effects and two background tracks for the f.scene20 scene as named MUSIC
 * entries. Five give a path under /audio/effect and two under /audio/bgm, and those seven also
 * carry a note in the fourth field. The notes on the two bgm tracks name voice keys such as
 * f_scene20_7_frog and f_scene20_12_frog.
 */
package com.obmebex.ai.obteno.game.f.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// Similar keys such as "match", "1_match" and "match_1", or "door_open" and "door_open_2",
		// are separate entries, so a caller must use the exact spelling.
		data = new JadeEffectInfo[] {
				  new JadeEffectInfo("walk_in", "MUSIC", "", "")
				, new JadeEffectInfo("match", "MUSIC", "", "")
				, new JadeEffectInfo("gx", "MUSIC", "", "")
				, new JadeEffectInfo("door_open", "MUSIC", "", "")
				, new JadeEffectInfo("frog_jump", "MUSIC", "", "")
				, new JadeEffectInfo("put_down_photos", "MUSIC", "", "")
				, new JadeEffectInfo("door_open_1", "MUSIC", "", "")
				, new JadeEffectInfo("walk_out", "MUSIC", "", "")
				, new JadeEffectInfo("door_open_2", "MUSIC", "", "")
				, new JadeEffectInfo("1_match", "MUSIC", "", "")
				, new JadeEffectInfo("2_match", "MUSIC", "", "")
				, new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击宝石")
				, new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "宝石错误位置回去")
				, new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环")				
				, new JadeEffectInfo("right_answer_15", "MUSIC", "/audio/effect/right_answer_15.mp3", "写完一笔瞬间播放")
				, new JadeEffectInfo("match_1", "MUSIC", "", "")
				, new JadeEffectInfo("match_2", "MUSIC", "", "")
				, new JadeEffectInfo("match_3", "MUSIC", "", "")
				, new JadeEffectInfo("fail_1", "MUSIC", "", "")
				, new JadeEffectInfo("fail_2", "MUSIC", "", "")
				, new JadeEffectInfo("action_4", "MUSIC", "", "")
				, new JadeEffectInfo("action_5", "MUSIC", "", "")
				, new JadeEffectInfo("frog_action_1", "MUSIC", "", "")
				, new JadeEffectInfo("frog_action_2", "MUSIC", "", "")
				, new JadeEffectInfo("frog_action_3", "MUSIC", "", "")
				, new JadeEffectInfo("magic_paint_ice", "MUSIC", "/audio/effect/magic_paint_ice.mp3", "写字循环")				
				, new JadeEffectInfo("bgm_v1_95", "MUSIC", "/audio/bgm/bgm_v1_95.mp3", "f_scene20_2a_yangyang中，人物名字开始时开始，f_scene20_4_frog前结束")
				, new JadeEffectInfo("bgm_v1_96", "MUSIC", "/audio/bgm/bgm_v1_96.mp3", "f_scene20_7_frog开始时开始，f_scene20_12_frog前结束")
				, new JadeEffectInfo("1open", "MUSIC", "", "")
				, new JadeEffectInfo("bubble", "MUSIC", "", "")
		};
	}
	
}
