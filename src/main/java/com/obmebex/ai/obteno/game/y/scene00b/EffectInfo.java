/*
 * Lists the sound effects of scene 00b, all of kind MUSIC, where only bg_idle_snow, fire_idle_7
 * and action_4 have file paths.
 */
package com.obmebex.ai.obteno.game.y.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // YScene00bWorld.start passes both bg_idle_snow and fire_idle_7 to createAudio, so
        // renaming either key here breaks that call.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
            new JadeEffectInfo("fire_idle_7", "MUSIC", "/audio/effect/fire_idle_7.wav", "背景循环"),

            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("yy_eat", "MUSIC", "", ""),
            new JadeEffectInfo("yy_get", "MUSIC", "", ""),
            new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),

        };
    }
}
