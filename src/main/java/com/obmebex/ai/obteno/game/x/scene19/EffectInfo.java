/*
 * Declares the sound effects of scene 19 as a table of effect entries, assigned to the inherited
 * data array in the constructor.
 */
package com.obmebex.ai.obteno.game.x.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Each entry is key, kind, path and a note; several paths are empty, and instrument_idle
		// is the only SOUND entry, with a bare file name, while the rest are MUSIC with a full
		// /audio/effect path or none.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("button_in_2", "MUSIC","/audio/effect/button_in_2.mp3",""),
				new JadeEffectInfo("button_match", "MUSIC","","点击方向按钮"),
				new JadeEffectInfo("instrument_hint", "MUSIC","",""),
				new JadeEffectInfo("instrument_in", "MUSIC","",""),
				new JadeEffectInfo("instrument_idle", "SOUND","instrument_idle.wav","仪器走动：循环：仪器停就停"),
				new JadeEffectInfo("wrong", "MUSIC","","仪器错误：闪红光瞬间"),
				new JadeEffectInfo("celebrate_7", "MUSIC","/audio/effect/celebrate_7.mp3","仪器到终点瞬间"),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC","/audio/effect/bg_idle_forest_1.mp3","背景循环"),
				new JadeEffectInfo("walk_in", "MUSIC","",""),
				
				new JadeEffectInfo("zoom_9", "MUSIC","/audio/effect/zoom_9.mp3",""),
				new JadeEffectInfo("zoom_17", "MUSIC","/audio/effect/zoom_17.mp3",""),
			
				new JadeEffectInfo("action_4", "MUSIC","/audio/effect/action_4.mp3",""),
				new JadeEffectInfo("camera_in", "MUSIC","/audio/effect/camera_in.mp3",""),	
				new JadeEffectInfo("zhinanzhen_open", "MUSIC","",""),	
				new JadeEffectInfo("paper_in_9", "MUSIC","/audio/effect/paper_in_9.mp3",""),	
				new JadeEffectInfo("paper_effect", "MUSIC","",""),	
		};
	}
}
