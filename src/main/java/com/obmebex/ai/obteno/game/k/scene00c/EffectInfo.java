/*
 * Lists the sound effects for scene 00c, all as MUSIC entries keyed by name. The third field is a
 * file path and is filled for only two entries. The fourth is a note, and it marks three entries
 * as background loops. KScene00cWorld.start creates exactly those three by name.
 */
package com.obmebex.ai.obteno.game.k.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The names here are the ones the world passes to createAudio, so renaming an entry means
        // changing that call as well.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo( "1wow", "MUSIC", "", ""),
                new JadeEffectInfo( "2bird", "MUSIC", "", ""),
                new JadeEffectInfo( "3korea", "MUSIC", "", ""),
                new JadeEffectInfo( "4fly", "MUSIC", "", ""),
                new JadeEffectInfo( "5hey", "MUSIC", "", ""),
                new JadeEffectInfo( "bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo( "bg_idle_wind_8", "MUSIC", "/audio/effect/bg_idle_wind_8.mp3", "背景循环"),
                new JadeEffectInfo( "kite_idle", "MUSIC", "", "背景循环"),
                new JadeEffectInfo( "bird_animation", "MUSIC", "", ""),
                new JadeEffectInfo( "bird_jumping", "MUSIC", "", ""),
                new JadeEffectInfo( "bird_wake", "MUSIC", "", ""),
                new JadeEffectInfo( "bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo( "bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo( "kite_in", "MUSIC", "", ""),
                new JadeEffectInfo( "kite_out", "MUSIC", "", ""),
                new JadeEffectInfo( "transition_in", "MUSIC", "", ""),
                new JadeEffectInfo( "yy_jump", "MUSIC", "", ""),
                new JadeEffectInfo( "action_4", "MUSIC", "", ""),
                new JadeEffectInfo( "action_5", "MUSIC", "", ""),
                new JadeEffectInfo( "put_down_photos", "MUSIC", "", ""),
        };
    }
}
