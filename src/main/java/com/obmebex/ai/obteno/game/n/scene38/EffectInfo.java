/*
 * Declares scene 38's sound effects as JadeEffectInfo entries, each with an id, the kind MUSIC, a
 * path and a note, and stores them in the inherited data field.
 */
package com.obmebex.ai.obteno.game.n.scene38;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // The three entries noted 背景循环 are the ids NScene38World.start passes to createAudio;
        // magic_tp, walk_out and 1ending carry no path.
        JadeEffectInfo[] data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("magic_tp", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
                new JadeEffectInfo("1ending", "MUSIC", "", ""),
        };

        this.data = data;
    }
}
