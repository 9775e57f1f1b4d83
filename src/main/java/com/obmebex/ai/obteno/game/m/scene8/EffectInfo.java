/*
 * Registers the MUSIC entries for scene 8, keyed by name, in the inherited data array.
 */
package com.obmebex.ai.obteno.game.m.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
        // Only the first two entries carry an mp3 path and a description, and MScene8World.start
        // plays both of them by name through getMediaByName. The rest leave path and description
        // empty.
        data = new JadeEffectInfo[] {
    		new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
    		new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
    		new JadeEffectInfo("walk_in", "MUSIC", "", ""),
    		new JadeEffectInfo("animation", "MUSIC", "", ""),
    		new JadeEffectInfo("shake", "MUSIC", "", ""),
    		new JadeEffectInfo("bubble", "MUSIC", "", ""),
    		new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
    		new JadeEffectInfo("1help", "MUSIC", "", ""),
    		new JadeEffectInfo("2what", "MUSIC", "", ""),
    		new JadeEffectInfo("3a", "MUSIC", "", ""),
    		
        };
	}
}
