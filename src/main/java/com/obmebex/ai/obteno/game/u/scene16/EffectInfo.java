/*
 * Lists five MUSIC effects. Only bg_idle_forest_1 has a file path and a description; the other
 * four have both left empty. UScene16World.start passes bg_idle_forest_1 to createAudio.
 */
package com.obmebex.ai.obteno.game.u.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("8daol", "MUSIC", "", ""),
                new JadeEffectInfo("9wenhao", "MUSIC", "", "")
        };
    }
}
