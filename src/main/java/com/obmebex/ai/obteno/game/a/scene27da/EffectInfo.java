/*
 * Lists scene 27da's nine sound effects. Two point at water mp3 files and carry a note in the
 * second string; AScene27daWorld.start creates both by name. The other seven have no path. Instead
 * their first string names what they attach to: six use audio.cutscene_1 and the cutscene_1 entry
 * uses cutscene_1.
 */
package com.obmebex.ai.obteno.game.a.scene27da;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// The boolean is true for the two water files and for cutscene_1, and false for the six
		// audio.cutscene_1 entries.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", true,
					new String[]{
					"","背景循环"
					}
				)
				,
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true,
					new String[]{
					"","背景循环"
					}
				)
				,
				new JadeEffectInfo("fire_animation", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("magic_tp", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("take_circle", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("bubble", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{
					 "cutscene_1","" 
				})
				,
		};
	}
}
