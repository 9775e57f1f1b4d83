/*
 * Registers the sound effects for scene 25 through a constructor that, unlike the one used in
 * scene 24, takes a boolean and a two-string array for each entry.
 */
package com.obmebex.ai.obteno.game.c.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * sound_effects
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_snow","MUSIC","/audio/effect/bg_idle_snow.mp3", true, new String[]{ "", "背景循环" }),
                new JadeEffectInfo("bubble_1","MUSIC","", false, new String[]{ "audio.cutscene_1", "" }),
                new JadeEffectInfo("bubble_2","MUSIC","", false, new String[]{ "audio.cutscene_1", "" }),
                new JadeEffectInfo("bubble_3","MUSIC","", false, new String[]{ "audio.cutscene_1", "" }),
                new JadeEffectInfo("car_in","MUSIC","", false, new String[]{ "audio.cutscene_1", "" }),
                new JadeEffectInfo("car_idle","MUSIC","", false, new String[]{ "audio.cutscene_1", "" }),
                new JadeEffectInfo("1first","MUSIC","", false, new String[]{ "audio.cutscene_1", "" }),
                new JadeEffectInfo("2crystal","MUSIC","", false, new String[]{ "audio.cutscene_1", "" }),
                new JadeEffectInfo("3pity","MUSIC","", false, new String[]{ "audio.cutscene_1", "" }),
                new JadeEffectInfo("4happy","MUSIC","", false, new String[]{ "audio.cutscene_1", "" }),
                new JadeEffectInfo("cutscene_1","MUSIC","", true, new String[]{ "cutscene_1", "" }),
        };
    }

}
