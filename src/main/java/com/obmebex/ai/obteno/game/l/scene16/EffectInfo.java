/*
 * Registers the scene 16 sound effects as MUSIC entries keyed by name. Of the twelve entries, only
 * three give a file path: the two background loops tagged 背景循环 and celebrate_3.
 * LScene16World.start plays those two loops by name through getMediaByName. The other nine entries
 * have an empty path.
 */
package com.obmebex.ai.obteno.game.l.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // The keys must match the strings passed to getMediaByName, because that call looks up
        // media by its registered name.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"),
                new JadeEffectInfo("bg_idle_water","MUSIC","/audio/effect/bg_idle_water.mp3","背景循环"),
                new JadeEffectInfo("1_match","MUSIC","",""),
                new JadeEffectInfo("2_fail","MUSIC","",""),
                new JadeEffectInfo("celebrate_3","MUSIC","/audio/effect/celebrate_3.mp3",""),
                new JadeEffectInfo("fairy_in","MUSIC","",""),
                new JadeEffectInfo("insect_in","MUSIC","",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("walk_in","MUSIC","",""),
                new JadeEffectInfo("1which","MUSIC","",""),
                new JadeEffectInfo("2good","MUSIC","",""),
                new JadeEffectInfo("bubble","MUSIC","","") };
    }

}
