/*
 * Lists this scene's sound effects by name. NScene37World.start creates the first three entries by
 * name through createAudio.
 */
package com.obmebex.ai.obteno.game.n.scene37;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo()
    {
        // Entries are found by the name in their first field, as createAudio("bg_idle_water")
        // shows. The trailing index comments count from 0 in array order, so inserting an entry
        // shifts every later number.
        data = new JadeEffectInfo[]
        {
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),// 0
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),// 1
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),// 2
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),// 3
                new JadeEffectInfo("magic_effect", "MUSIC", "", ""),// 4
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),// 5
                new JadeEffectInfo("radio_appear", "MUSIC", "", ""),// 6
                new JadeEffectInfo("transition_in", "MUSIC", "", ""), // 7
                new JadeEffectInfo("1huilaila", "MUSIC", "", ""),// 8
                new JadeEffectInfo("2bucuo", "MUSIC", "", ""),// 9
                new JadeEffectInfo("3kaishiba", "MUSIC", "", ""),// 10
                new JadeEffectInfo("4renshehunyin", "MUSIC", "", ""),// 11
                new JadeEffectInfo("5chengle", "MUSIC", "", ""),// 12
                new JadeEffectInfo("6yaode", "MUSIC", "", ""),// 13
        };
    }
}
