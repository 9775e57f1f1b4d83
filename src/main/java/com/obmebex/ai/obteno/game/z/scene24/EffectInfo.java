/*
 * Registers the scene's sound effects by key: bg_idle_forest_1 starts with the scene, click plays
 * on every tap, and horse_run_idle plays while the zebra moves.
 */
package com.obmebex.ai.obteno.game.z.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Four rows give an empty path. horse_run_idle is the only SOUND row, and the run stage
        // sets it to loop.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("click", "MUSIC", "", "点击马儿"),
                new JadeEffectInfo("horse_run_hint", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("horse_run_in", "MUSIC", "", ""),
                new JadeEffectInfo("horse_run_finish", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
                new JadeEffectInfo("horse_run_idle", "SOUND", "horse_run_idle.wav", "马儿跑：循环：动作停音效就停"),
        };
    }
}
