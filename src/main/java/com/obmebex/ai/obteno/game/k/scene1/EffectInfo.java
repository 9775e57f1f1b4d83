/*
 * Lists the scene's sound keys in the inherited data array, all 22 of them typed MUSIC.
 */
package com.obmebex.ai.obteno.game.k.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * k.scene1 的声音信息
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Builds the table in the constructor, as AssetInfo and VoiceInfo do.
     */
    public EffectInfo() {
        // Only bg_idle_bird_1 has a file path and a note; every other entry leaves both empty.
        // KScene1World.start plays bg_idle_bird_1 by key through playMusicNamed, so that key must
        // stay as it is. The numbered keys 1bgm to 8ok come first, then named effects such as
        // kangaroo_jump and kite_in.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1bgm", "MUSIC", "", ""),
                new JadeEffectInfo("2throw", "MUSIC", "", ""),
                new JadeEffectInfo("3a", "MUSIC", "", ""),
                new JadeEffectInfo("4aiya", "MUSIC", "", ""),
                new JadeEffectInfo("5down", "MUSIC", "", ""),
                new JadeEffectInfo("6move", "MUSIC", "", ""),
                new JadeEffectInfo("7en", "MUSIC", "", ""),
                new JadeEffectInfo("8ok", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("box_pick", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("kangaroo_jump", "MUSIC", "", ""),
                new JadeEffectInfo("kangaroo_throw", "MUSIC", "", ""),
                new JadeEffectInfo("kite_in", "MUSIC", "", ""),
                new JadeEffectInfo("kite_out", "MUSIC", "", ""),
                new JadeEffectInfo("kite_sky", "MUSIC", "", ""),
                new JadeEffectInfo("people_in", "MUSIC", "", ""),
                new JadeEffectInfo("people_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
                new JadeEffectInfo("arrive", "MUSIC", "", "")
        };
    }

}
