/*
 * Declares the sound effects of scene 26b as JadeEffectInfo entries in data, using the same layout
 * of key, type, path, flag and two-string array as scene 26a. Only bg_idle_water, bg_idle_water_7,
 * monster_1 and monster_4 name audio files. Most entries give audio.cutscene_1 as the first array
 * element.
 */
package com.obmebex.ai.obteno.game.a.scene26b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
		// bg_idle_water and bg_idle_water_7 are the keys that AScene26bWorld.start passes to
		// createAudio, and together with cutscene_1 they are the only entries with the flag true.
		data = new JadeEffectInfo[]{
                new JadeEffectInfo("away", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				new JadeEffectInfo("wrong", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				new JadeEffectInfo("zoom", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				new JadeEffectInfo("yy_run", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", true, new String[]{"", "背景循环"}), 
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[]{"", "背景循环"}), 
				new JadeEffectInfo("fire_animation", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				new JadeEffectInfo("ba_action", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("monster_1", "MUSIC", "/audio/effect/monster_1.mp3", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("monster_4", "MUSIC", "/audio/effect/monster_4.mp3", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""})
		};
    }
}
