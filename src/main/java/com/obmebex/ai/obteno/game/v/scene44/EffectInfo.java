/*
 * Declares scene 44's effect keys. VScene44World.start requests "bg_idle_forest_1" by this key
 * through createAudio, so the key must stay in step with that call.
 */
package com.obmebex.ai.obteno.game.v.scene44;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("7go", "MUSIC", "", ""),
        };
    }
}
