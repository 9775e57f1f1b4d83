/*
 * Registers the quiz screen's one looping background music track, referenced by an absolute audio
 * path.
 */
package com.obmebex.ai.obteno.game.ui.gallery.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_245", "MUSIC", "/audio/bgm/bgm_v1_245.mp3", "BGM：循环"),

        };
    }
}
