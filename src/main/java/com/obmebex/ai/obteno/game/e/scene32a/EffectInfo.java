/*
 * Declares the sound effects of scene 32a as entries of key, type, path and note; all seven are
 * typed MUSIC.
 */
package com.obmebex.ai.obteno.game.e.scene32a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The bg_idle_coin key is the one EScene32aWorld.start passes to createSoundNamed and
        // loops.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_coin", "MUSIC", "/audio/effect/bg_idle_coin.mp3", "背景循环"),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("1but", "MUSIC", "", ""),
                new JadeEffectInfo("2next", "MUSIC", "", ""),
        };
    }
}
