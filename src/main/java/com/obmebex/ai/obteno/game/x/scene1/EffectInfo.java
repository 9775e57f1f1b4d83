/*
 * Lists scene one's three sound effects by key, kind, file path and note. The "run_in" entry has
 * an empty path.
 */
package com.obmebex.ai.obteno.game.x.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // XScene1World.start creates audio by the key "bg_idle_forest_1", so that key has to match
        // the one used there.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", ""),
                new JadeEffectInfo("run_in", "MUSIC", "", "")
        };
    }

}
