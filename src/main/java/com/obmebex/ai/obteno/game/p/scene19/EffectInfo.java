/*
 * Lists the named audio effects for scene 19 as JadeEffectInfo records, each holding a key, a
 * playback kind, a file path and a note; all thirteen are marked MUSIC.
 */
package com.obmebex.ai.obteno.game.p.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // PScene19World.start passes bg_idle_snow to createAudio, so that key must keep its exact
        // spelling here; its note marks it as the looping background, and only the first four
        // entries name an mp3 file.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo( "bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环" ),
                new JadeEffectInfo( "action_4", "MUSIC", "/audio/effect/action_4.mp3", "" ),
                new JadeEffectInfo( "action_5", "MUSIC", "/audio/effect/action_5.mp3", "" ),
                new JadeEffectInfo( "put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", "" ),
                new JadeEffectInfo( "walk_1", "MUSIC", "", "" ),
                new JadeEffectInfo( "walk_2", "MUSIC", "", "" ),
                new JadeEffectInfo( "walk_3", "MUSIC", "", "" ),
                new JadeEffectInfo( "1zheli", "MUSIC", "", "" ),
                new JadeEffectInfo( "2huilaila", "MUSIC", "", "" ),
                new JadeEffectInfo( "3yichang", "MUSIC", "", "" ),
                new JadeEffectInfo( "4modewenti", "MUSIC", "", "" ),
                new JadeEffectInfo( "5zhaoyixia", "MUSIC", "", "" ),
                new JadeEffectInfo( "6haode", "MUSIC", "", "" ),
        };
    }
}
