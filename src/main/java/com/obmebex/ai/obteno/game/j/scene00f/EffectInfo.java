/*
 * Lists the sound effects for scene j.scene00f; the bird background loop, which has the same key
 * as in scene j.scene00e, is the only entry with a path and a note.
 */
package com.obmebex.ai.obteno.game.j.scene00f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo( "bg_idle_bird_1","MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环" ),
                new JadeEffectInfo( "door_open_13","MUSIC", "", "" ),
                new JadeEffectInfo( "spin_2","MUSIC", "", "" ),
                new JadeEffectInfo( "jump_1","MUSIC", "", "" ),
                new JadeEffectInfo( "action_4","MUSIC", "", "" ),
                new JadeEffectInfo( "action_5","MUSIC", "", "" ),
                new JadeEffectInfo( "put_down_photos","MUSIC", "", "" ),

        };
    }
}
