/*
 * Lists the sound effects and music of scene 28d by name, nineteen entries in all, each with a
 * MUSIC or SOUND kind, a file path and a note.
 */
package com.obmebex.ai.obteno.game.m.scene28d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The world looks up several of these names directly. It loops bg_idle_night and
        // bg_idle_forest_1 in start, mutes bg_idle_night during the climb and sets it back to full
        // volume at the end, and creates button_match on each press. bgm is the one entry whose
        // path points under /audio/bgm.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环（猴子爬树游戏就不放了）")
                , new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环")
                , new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_b2.mp3", "猴子爬树")
                , new JadeEffectInfo("button_match", "MUSIC", "/audio/effect/button_match.mp3", "点击")
                , new JadeEffectInfo("climb", "SOUND", "", "")
                , new JadeEffectInfo("door_effect", "MUSIC", "", "")
                , new JadeEffectInfo("door_open", "MUSIC", "", "")
                , new JadeEffectInfo("hit", "MUSIC", "", "")
                , new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", "")
                , new JadeEffectInfo("monkey_effect_1", "MUSIC", "", "")
                , new JadeEffectInfo("monkey_effect_2", "MUSIC", "", "")
                , new JadeEffectInfo("monkey_finish", "MUSIC", "", "")
                , new JadeEffectInfo("put_down_photos", "MUSIC", "", "")
                , new JadeEffectInfo("walk_in", "MUSIC", "", "")
                , new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", "")
                , new JadeEffectInfo("action_4", "MUSIC", "", "")
                , new JadeEffectInfo("action_5", "MUSIC", "", "")
                , new JadeEffectInfo("appear", "MUSIC", "", "")
                , new JadeEffectInfo("1bye", "MUSIC", "", "")
        };
    }

}
