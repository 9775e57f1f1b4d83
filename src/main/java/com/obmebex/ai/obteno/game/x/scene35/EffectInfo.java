/*
 * Registers twelve MUSIC effects for scene 35 by name. Only camera_in and bg_idle_forest_1 carry a
 * file path, and three entries carry notes about when the sound plays.
 */
package com.obmebex.ai.obteno.game.x.scene35;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // XScene35World starts bg_idle_forest_1 in start. During tape drags it creates
        // adhesive_tape_idle only when no sound of that name is found, so these names must stay in
        // step with the world.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("adhesive_tape_in", "MUSIC", "", ""),
                new JadeEffectInfo("camera_in", "MUSIC", "/audio/effect/camera_in.mp3", ""),
                new JadeEffectInfo("electric_wrong_hint", "MUSIC", "", ""),
                new JadeEffectInfo("machine_effect", "MUSIC", "", ""),
                new JadeEffectInfo("machine_in", "MUSIC", "", ""),
                new JadeEffectInfo("machine_open", "MUSIC", "", ""),
                new JadeEffectInfo("electric_wrong_idle", "MUSIC", "", "电路故障：循环；修复好之后就停"),

                new JadeEffectInfo("finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("finish_2", "MUSIC", "", ""),
                new JadeEffectInfo("adhesive_tape_idle", "MUSIC", "",
                        "缠胶带：拖动一下放一次；finish的时候不放"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", "")
        };
    }
}
