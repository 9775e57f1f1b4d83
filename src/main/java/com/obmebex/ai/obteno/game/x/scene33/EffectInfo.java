/*
 * Lists the five sound effects scene 33 can play by id; three of them have an empty path.
 */
package com.obmebex.ai.obteno.game.x.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // XScene33World.start passes "bg_idle_forest_1" to createAudio, so that id must stay as
        // written.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("light", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", "")
        };
    }
}
