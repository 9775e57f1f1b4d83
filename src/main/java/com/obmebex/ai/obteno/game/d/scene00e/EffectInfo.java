/*
 * Lists the sound effects of d.scene00e by name, type, path and note. Only the three background
 * loops have a file path; the other nine entries have an empty path and note.
 */
package com.obmebex.ai.obteno.game.d.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The first three names are the ones DScene00eWorld.start passes to createSoundNamed and
        // loops.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_1", "MUSIC", "/audio/effect/bg_idle_water_1.mp3", "背景循环"),
                new JadeEffectInfo("1wow", "MUSIC", "", ""),
                new JadeEffectInfo("2doremi", "MUSIC", "", ""),
                new JadeEffectInfo("3look", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("deer_appear", "MUSIC", "", ""),
                new JadeEffectInfo("deer_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("yy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("yy_fall_to", "MUSIC", "", ""),
        };
    }
}
