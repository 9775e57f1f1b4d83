/*
 * Declares two music effects by key; ZScene00aWorld.start plays bg_idle_forest_1, while walk_in
 * has an empty path.
 */
package com.obmebex.ai.obteno.game.z.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
        };
    }
}
