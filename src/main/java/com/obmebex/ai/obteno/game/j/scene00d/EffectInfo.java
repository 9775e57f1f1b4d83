/*
 * Lists the sound effects for scene j.scene00d; only the background loop has a file path and a
 * note, and the other five entries give just a key.
 */
package com.obmebex.ai.obteno.game.j.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo( "bg_idle_forest_1","MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环" ),
                new JadeEffectInfo( "action_4","MUSIC", "", "" ),
                new JadeEffectInfo( "action_5","MUSIC", "", "" ),
                new JadeEffectInfo( "put_down_photos","MUSIC", "", "" ),
                new JadeEffectInfo( "z_eat","MUSIC", "", "" ),
                new JadeEffectInfo( "1yy","MUSIC", "", "" )
        };
    }
}
