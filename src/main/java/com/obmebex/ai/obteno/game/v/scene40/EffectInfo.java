/*
 * Lists the music effects of scene 40 by key, path and note.
 */
package com.obmebex.ai.obteno.game.v.scene40;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Effect Loader
 */
public class EffectInfo extends JadeEffectInfo {


    public EffectInfo() {

        // Only the first two entries carry a file path; VScene40World.start passes the
        // "bg_idle_forest_1" key to createAudio.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("run_out", "MUSIC", "", ""),
                new JadeEffectInfo("1yes", "MUSIC", "", ""),
                new JadeEffectInfo("2go", "MUSIC", "", "")

        };

    }

}
