/*
 * Lists the one sound effect of this scene, a background track that XScene00cWorld.start creates
 * by its key.
 */
package com.obmebex.ai.obteno.game.x.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
        };
    }
}
