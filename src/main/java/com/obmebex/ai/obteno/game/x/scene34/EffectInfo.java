/*
 * Registers five MUSIC effects for scene 34 by name. Only bg_idle_forest_1 has a file path and a
 * note, and XScene34World starts it through createAudio.
 */
package com.obmebex.ai.obteno.game.x.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_dog", "MUSIC", "", ""),
                new JadeEffectInfo("dog_attack", "MUSIC", "", ""),
                new JadeEffectInfo("machine_appear", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", "")
        };
    }
}
