/*
 * Lists the sound effects the scene can play, filling the inherited data array with twenty MUSIC
 * entries keyed by name. Only the first entry, bg_idle_train, carries a file path and a label; it
 * is the background loop that RScene16bWorld.start starts through createAudio. The other nineteen
 * entries give only a name and a type, with path and label left empty.
 */
package com.obmebex.ai.obteno.game.r.scene16b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_train", "MUSIC", "/audio/effect/bg_idle_train.mp3", "背景循环"),
                new JadeEffectInfo("action_4","MUSIC","", ""),
                new JadeEffectInfo("action_5","MUSIC","", ""),
                new JadeEffectInfo("machine_appear","MUSIC","", ""),
                new JadeEffectInfo("machine_effect_1","MUSIC","", ""),
                new JadeEffectInfo("machine_effect_2","MUSIC","", ""),
                new JadeEffectInfo("machine_effect_3","MUSIC","", ""),
                new JadeEffectInfo("machine_open","MUSIC","", ""),
                new JadeEffectInfo("pull_cloth","MUSIC","", ""),
                new JadeEffectInfo("put_down_photos","MUSIC","", ""),
                new JadeEffectInfo("transition_in","MUSIC","", ""),
                new JadeEffectInfo("zoom_9","MUSIC","", ""),
                new JadeEffectInfo("correct_location_1","MUSIC","", ""),
                new JadeEffectInfo("star_13","MUSIC","", ""),
                new JadeEffectInfo("8yi","MUSIC","", ""),
                new JadeEffectInfo("9bieguan","MUSIC","", ""),
                new JadeEffectInfo("10niu","MUSIC","", ""),
                new JadeEffectInfo("11gaoding","MUSIC","", ""),
                new JadeEffectInfo("12nikan","MUSIC","", ""),
                new JadeEffectInfo("13bepian","MUSIC","", ""),
        };
    }
}
