/*
 * Declares scene 27ba's effects by key. AScene27baWorld.start creates bg_idle_water and
 * bg_idle_water_7 by these keys.
 */
package com.obmebex.ai.obteno.game.a.scene27ba;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Entries with a file give an mp3 path. The others leave the path empty and give, as the
        // first string of their array, a source such as audio.cutscene_1.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[] {
                        "", "背景循环"}),
                new JadeEffectInfo("fire_animation", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""}),
                new JadeEffectInfo("yy_animation", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""}),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", true, new String[] {
                        "", "背景循环"}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] {
                        "cutscene_1", ""})
        };
    }
}
