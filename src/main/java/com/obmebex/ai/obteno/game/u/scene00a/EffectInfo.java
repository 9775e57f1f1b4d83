/*
 * Registers the sounds for scene 00a. Three looping water tracks have file paths and one shared
 * description, and the three entries after them leave path and description empty.
 */
package com.obmebex.ai.obteno.game.u.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The three water keys are the ones UScene00aWorld.start passes to createAudio.
        this.data = new JadeEffectInfo[]{
        			new JadeEffectInfo( "bg_idle_water",	"MUSIC",	"/audio/effect/bg_idle_water.mp3",	"背景循环"),
            		new JadeEffectInfo( "bg_idle_water_3",	"MUSIC",	"/audio/effect/bg_idle_water_3.mp3",	"背景循环"),
            		new JadeEffectInfo( "bg_idle_water_9",	"MUSIC",	"/audio/effect/bg_idle_water_9.mp3",	"背景循环"),
		            new JadeEffectInfo( "yy_appear",	"MUSIC",	"",	""),
		            new JadeEffectInfo( "1chuchang",	"MUSIC",	"",	""),
		            new JadeEffectInfo( "2henku",	"MUSIC",	"",	"")
        };
    }
}
