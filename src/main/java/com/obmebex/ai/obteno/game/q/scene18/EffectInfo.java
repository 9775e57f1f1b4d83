/*
 * Lists the audio effects scene 18 can use, each as id, kind, mp3 path and a note.
 */
package com.obmebex.ai.obteno.game.q.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The id bg_idle_forest_1 is the one QScene18World.start hands to createAudio; the last
        // two entries give no file path.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
                new JadeEffectInfo("jump_out", "MUSIC", "", ""),
                new JadeEffectInfo("5kaixin", "MUSIC", "", ""),
        };
    }
}
