/*
 * Registers scene 22's sound and music entries by key, each with a type, an optional file path and
 * a note. CScene22World plays bg_idle_snow, touch_down_8, wrong_answer_5 and bgm_v1_80 by these
 * keys.
 */
package com.obmebex.ai.obteno.game.c.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Keys are looked up by name through createSoundNamed and playMusicNamed, so renaming an
		// entry here also means changing the matching call in the world.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),

			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),  
			new JadeEffectInfo("action_7", "MUSIC", "", ""),
			
			new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
			new JadeEffectInfo("match_1", "MUSIC", "", ""),			
			
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("shovel_in", "MUSIC", "", ""),   
			new JadeEffectInfo("shovel_out", "MUSIC", "", ""),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			
			new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击铲子"),
			new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "铲子错误摇一摇"),
			new JadeEffectInfo("bgm_v1_80", "MUSIC", "/audio/bgm/bgm_v1_80.mp3", "c_scene22_4_yangyang开始时开始，c_scene22_6_z前结束"),
			
			new JadeEffectInfo("1awful", "MUSIC", "", ""),
			new JadeEffectInfo("2oh", "MUSIC", "", ""),
			new JadeEffectInfo("3easy", "MUSIC", "", ""),
		};
	}	
}
