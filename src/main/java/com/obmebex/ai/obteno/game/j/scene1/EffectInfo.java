/*
 * Lists the scene's named sound effects and music in the inherited data array. Only the background
 * loop has a file path.
 */
package com.obmebex.ai.obteno.game.j.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    // 构造函数
    public EffectInfo() {
        // JScene1World.start plays "bg_idle_forest_1" by name. The other entries have empty paths
        // and descriptions.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("idle_6", "MUSIC", "", ""),
            new JadeEffectInfo("1bgm", "MUSIC", "", ""),
        };
    }
}
