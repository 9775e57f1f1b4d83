/*
 * Registers the scene 17 sound effects by name. Of the seven entries, only bg_idle_bird_1 and
 * magic_tp_17 carry file paths; LScene17World.start plays bg_idle_bird_1 by name, and the other
 * five entries give empty paths.
 */
package com.obmebex.ai.obteno.game.l.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"),
                new JadeEffectInfo("fairy_in","MUSIC","",""),
                new JadeEffectInfo("insect_in","MUSIC","",""),
                new JadeEffectInfo("magic_tp_16","MUSIC","",""),
                new JadeEffectInfo("magic_tp_17","MUSIC","/audio/effect/magic_tp_17.mp3",""),
                new JadeEffectInfo("walk_in","MUSIC","",""),
                new JadeEffectInfo("1valley","MUSIC","","") };
    }

}
