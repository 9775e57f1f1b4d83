/*
 * Registers scene 34's sound effects as MUSIC entries in the inherited data array, each with a
 * key, a resource path and a label. WScene34World.start passes the first four keys to createAudio,
 * so those keys must match here and there.
 */
package com.obmebex.ai.obteno.game.w.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_fly", "MUSIC", "/audio/effect/bg_idle_fly.mp3", "背景循环：翅膀"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环：海鸥"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环：水"),
                new JadeEffectInfo("bg_idle_water_18", "MUSIC", "/audio/effect/bg_idle_water_18.mp3", "背景循环：海浪"),

                new JadeEffectInfo("walk_out", "MUSIC", "", ""),

        };


    }

}
