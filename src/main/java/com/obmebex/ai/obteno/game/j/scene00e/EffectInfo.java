/*
 * Lists the sound effects for scene j.scene00e; the bird background loop is the only entry with a
 * file path and a note, while the other nine give just a key.
 */
package com.obmebex.ai.obteno.game.j.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo( "bg_idle_bird_1","MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环" ),
                new JadeEffectInfo( "action_4","MUSIC", "", "" ),
                new JadeEffectInfo( "action_5","MUSIC", "", "" ),
                new JadeEffectInfo( "put_down_photos","MUSIC", "", "" ),
                new JadeEffectInfo( "bubble","MUSIC", "", "" ),
                new JadeEffectInfo( "yy_out","MUSIC", "", "" ),
                new JadeEffectInfo( "yy_run","MUSIC", "", "" ),
                new JadeEffectInfo( "1if","MUSIC", "", "" ),
                new JadeEffectInfo( "2look","MUSIC", "", "" ),
                new JadeEffectInfo( "3wow","MUSIC", "", "" ),
        };
    }
}
