/*
 * Declares scene one's sound effects as key, type, path and tag entries. Only the two tagged 背景循环
 * (background loop) have file paths, and MScene1World.start loops both by key.
 */
package com.obmebex.ai.obteno.game.m.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_people_2", "MUSIC", "/audio/effect/bg_idle_people_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1yi", "MUSIC", "", ""),
        };
    }

}
