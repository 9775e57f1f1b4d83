/*
 * Declares the sound entries for the r.scene20 level, each with a key, the MUSIC kind, an optional
 * file path and a note, and stores them in the inherited data field; RScene20World.start creates
 * bg_idle_water and bg_idle_war by these keys.
 */
package com.obmebex.ai.obteno.game.r.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 本关卡的音效配置
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        JadeEffectInfo[] array = new JadeEffectInfo[] {
                new JadeEffectInfo( "bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环" ),
                new JadeEffectInfo( "bg_idle_war", "MUSIC", "", "背景循环" ),
                new JadeEffectInfo( "transition_in", "MUSIC", "", "" ),
                new JadeEffectInfo( "zoom", "MUSIC", "", "" ),
                };

        this.data = array;
    }
}
