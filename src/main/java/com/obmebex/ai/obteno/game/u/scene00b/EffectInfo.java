/*
 * Registers the sounds for scene 00b. The first three are the same looping water tracks as in
 * scene 00a, with their paths. The eight entries after them (four paper sounds, transition_in and
 * three more) leave path and description empty.
 */
package com.obmebex.ai.obteno.game.u.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // UScene00bWorld.start creates audio for the three water keys only.
        this.data = new JadeEffectInfo[]{
        			new JadeEffectInfo( "bg_idle_water",	"MUSIC",	"/audio/effect/bg_idle_water.mp3",	"背景循环"),
            		new JadeEffectInfo( "bg_idle_water_3",	"MUSIC",	"/audio/effect/bg_idle_water_3.mp3",	"背景循环"),
            		new JadeEffectInfo( "bg_idle_water_9",	"MUSIC",	"/audio/effect/bg_idle_water_9.mp3",	"背景循环"),
		            new JadeEffectInfo( "paper_1",	"MUSIC",	"",	""),
		            new JadeEffectInfo( "paper_2",	"MUSIC",	"",	""),
		            new JadeEffectInfo( "paper_3",	"MUSIC",	"",	""),
		            new JadeEffectInfo( "paper_4",	"MUSIC",	"",	""),
			        new JadeEffectInfo( "transition_in",	"MUSIC",	"",	""),
		            new JadeEffectInfo( "3nikan",	"MUSIC",	"",	""),
		            new JadeEffectInfo( "4lajin",	"MUSIC",	"",	""),
		            new JadeEffectInfo( "5zdong",	"MUSIC",	"",	"")
        };
    }
}
