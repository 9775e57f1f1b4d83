/*
 * Declares the named sound effects for scene 30, each a music entry with an optional file path and
 * note.
 */
package com.obmebex.ai.obteno.game.j.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // JScene30World.start loops bg_idle_bird_1. Entries with an empty path, such as tp_out and
        // walk_in, give no file here.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("tp_out", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
                new JadeEffectInfo("1bgm", "MUSIC", "", ""),
        };
    }
}
