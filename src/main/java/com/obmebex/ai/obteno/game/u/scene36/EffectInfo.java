/*
 * Declares the five scene 36 sound effects, all of kind MUSIC. Only bg_idle_forest_1, which
 * UScene36World.start plays through createAudio, has a file path and description.
 */
package com.obmebex.ai.obteno.game.u.scene36;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("book_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("9gaodl", "MUSIC", "", ""),
                new JadeEffectInfo("10zoul", "MUSIC", "", ""),
        };
    }
}
