/*
 * Registers the sound effects of scene 39c as MUSIC entries, each made of a key, a path and a
 * note. XScene39cWorld plays bg_idle_night and zipper_idle by these keys.
 */
package com.obmebex.ai.obteno.game.x.scene39c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    // @formatter:off

    public EffectInfo() {
        // The note on zipper_idle asks for a loop that stops when the hand stops, which the world
        // does through its drag-end action.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
                new JadeEffectInfo("zipper_idle", "MUSIC", "zipper_idle.wav", "拉拉链：循环，手停音效就停"),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
        };
    }

    // @formatter:on

}
