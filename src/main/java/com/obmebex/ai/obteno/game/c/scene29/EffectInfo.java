/*
 * Registers the scene 29 sound entries, each with a path, a boolean flag and a pair of strings.
 * The first string names animations in entity.animation form, such as scene.cutscene_2, or lists
 * several comma-separated match animations for 1_match. The second string holds a note. Only
 * bg_idle_snow and bgm_v1_83 give file paths; start plays bg_idle_snow by name, and round 1 starts
 * bgm_v1_83.
 */
package com.obmebex.ai.obteno.game.c.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {

				// 音效	
				new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", true, new String[]{"", "背景循环"}),
				new JadeEffectInfo("car_1", "MUSIC","",  true,  new String[]{"scene.cutscene_2",  ""}),
				new JadeEffectInfo("car_2", "MUSIC", "", true, new String[]{"scene.cutscene_3", ""}),
				new JadeEffectInfo("car_3", "MUSIC", "", true, new String[]{"scene.cutscene_4", ""}), 
				new JadeEffectInfo("car_in", "MUSIC","", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("car_out", "MUSIC", "", true, new String[]{"scene.cutscene_5", ""}),
				new JadeEffectInfo("1_match", "MUSIC", "", true, new String[]{"scene.1_match,scene.2_match,scene.3_match,scene.4_match,scene.5_match", ""}),
				new JadeEffectInfo("bgm_v1_83", "MUSIC", "/audio/bgm/bgm_v1_83.mp3", true, new String[]{"", "c_scene29_3_yangyang开始时开始，c_scene30_1_z前结束（如果跨scene不方便，scene29完全结束的时候，音乐结束，也可以）"}),
				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
				
		};
	}
}
