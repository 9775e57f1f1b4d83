/*
 * Registers the sound effects of scene 8 as JadeEffectInfo entries, each with a key, the kind
 * MUSIC, a path and a note.
 */
package com.obmebex.ai.obteno.game.o.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * EffectInfo.归类加载 Effect 资源
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // OScene8World.start starts the two bg_idle entries by key through createAudio, so their
        // keys must match those calls.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                /** 各种动作 */
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("6kan", "MUSIC", "", ""),
                new JadeEffectInfo("7haoy", "MUSIC", "", ""),

        };
    }

}
