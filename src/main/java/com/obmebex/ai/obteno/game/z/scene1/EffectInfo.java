/*
 * An instance initializer lists three MUSIC entries. These include "bg_idle_forest_1", the
 * background track that ZScene1World.start passes to createAudio.
 */
package com.obmebex.ai.obteno.game.z.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[]{

                // 背景
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                // 特效物品进出

                new JadeEffectInfo("bag_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", "")

        };
    }
}
