/*
 * Lists the sound effects for scene 00b. Two looping ambient entries point to mp3 files and
 * cutscene_1 is also marked as looping. Seven non-looping entries have no file path and each
 * carries audio.cutscene_1 in its extra strings.
 */
package com.obmebex.ai.obteno.game.b.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The two ambient entries match those of scene 00a, and these names are the ones
		// BScene00bWorld.start passes to createSoundNamed and loops.
		this.data = new JadeEffectInfo[]{
				new JadeEffectInfo("bus_appear", "MUSIC","",false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("put_down_photos", "MUSIC","",false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("transition_in", "MUSIC","",false,new String[]{"audio.cutscene_1",""}),

				new JadeEffectInfo("bg_idle_bird_2", "MUSIC","/audio/effect/bg_idle_bird_2.mp3",true,new String[]{"","背景循环"}),
				new JadeEffectInfo("bg_idle_water", "MUSIC","/audio/effect/bg_idle_water.mp3",true,new String[]{"","背景循环"}),

				new JadeEffectInfo("1where", "MUSIC","",false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("2bus", "MUSIC","",false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("trumpet", "MUSIC","",false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("bubble", "MUSIC","",false,new String[]{"audio.cutscene_1",""}),


				new JadeEffectInfo("cutscene_1", "MUSIC","",true,new String[]{"cutscene_1",""}),
		};
	}

}
