/*
 * Registers the sound effects of k.scene23 by name, all of them typed MUSIC.
 */
package com.obmebex.ai.obteno.game.k.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();

        // Only bg_idle_forest_1 carries a file path and a description; it is the name
        // KScene23World.start hands to createAudio for the background loop. The other entries give
        // just a name.
        data = new JadeEffectInfo[] {
		        new JadeEffectInfo( "1arrive","MUSIC","",""),
		        new JadeEffectInfo( "2en","MUSIC","",""),
		        new JadeEffectInfo( "3a","MUSIC","",""),
		        new JadeEffectInfo( "4iknow","MUSIC","",""),
		        new JadeEffectInfo( "bg_idle_forest_1","MUSIC","/audio/effect/bg_idle_forest_1.mp3","背景循环"),
		        new JadeEffectInfo( "action_4","MUSIC","",""),
		        new JadeEffectInfo( "action_5","MUSIC","",""),
		        new JadeEffectInfo( "box_appear","MUSIC","",""),
		        new JadeEffectInfo( "box_disappear","MUSIC","",""),
		        new JadeEffectInfo( "door_open","MUSIC","",""),
		        new JadeEffectInfo( "doorbell","MUSIC","",""),
		        new JadeEffectInfo( "put_down_photos","MUSIC","",""),
		        new JadeEffectInfo( "transition_in","MUSIC","",""),
		        new JadeEffectInfo( "walk_women","MUSIC","",""),
        };
    }
}
