/*
 * Declares the sound effects the scene plays by key, each with a kind, an optional file path and a
 * playback note. FScene00fWorld starts, finds and stops them by these keys through
 * createSoundNamed, findSoundByName and stopSoundNamed.
 */
package com.obmebex.ai.obteno.game.f.scene00f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only magic_paint_2, right_answer_1 and bg_idle_night give an explicit path; the rest
        // leave it empty. The notes match the world's use: game_idle starts looping with the
        // writing game and fades when it ends, magic_paint_2 loops while writing, and
        // right_answer_1 plays when a stroke is done.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish_2", "MUSIC", "", ""),
                new JadeEffectInfo("asr_in", "MUSIC", "", "asr魔法棒上来瞬间开始放"),
                new JadeEffectInfo("bf_in", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("game_idle", "MUSIC", "", "写字游戏开始瞬间放，可循环，结束就淡出"),
                new JadeEffectInfo("magic_tp_22", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("spin_5", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3","写字，循环"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3","写完一笔瞬间播放"),
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3","背景循环"),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                
        };
    }
}
