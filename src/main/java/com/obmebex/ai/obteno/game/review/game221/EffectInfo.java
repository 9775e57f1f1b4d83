/*
 * Declares the music and sound effects for the game221 review game. Each entry has an id, a
 * playback type, a file path and a description of when it plays, and all are held in the inherited
 * data array that the constructor sets.
 */
package com.obmebex.ai.obteno.game.review.game221;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo()
    {
        // Paths come in three forms: seven absolute /audio/... files, the bare run_idle.wav, which
        // is also the only SOUND entry, and empty strings for twelve ids. The descriptions mark
        // wrong_answer_9, wrong_answer_2 and the four gosh entries as six alternatives, picked at
        // random to play alongside hit.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3",
                        "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_monkey", "MUSIC", "/audio/effect/bg_idle_monkey.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表下来"),
                new JadeEffectInfo("jump", "MUSIC", "", "山羊跳"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "山羊落到绳子瞬间"),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("run_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("run_hint_2", "MUSIC", "", ""),
                new JadeEffectInfo("monkey_sound", "MUSIC", "", "蓝色猴子跳的瞬间"),
                new JadeEffectInfo("run_idle", "SOUND", "run_idle.wav", "山羊跑：循环，动作停就停"),
                new JadeEffectInfo("hit", "MUSIC", "", "山羊撞上猴子掉下去"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "和hit同时放：随机1"),
                new JadeEffectInfo("wrong_answer_2", "MUSIC", "/audio/effect/wrong_answer_2.mp3", "和hit同时放：随机2"),
                new JadeEffectInfo("gosh_2", "MUSIC", "", "和hit同时放：随机3"),
                new JadeEffectInfo("gosh_4", "MUSIC", "", "和hit同时放：随机4"),
                new JadeEffectInfo("gosh_5", "MUSIC", "", "和hit同时放：随机5"),
                new JadeEffectInfo("gosh_6", "MUSIC", "", "和hit同时放：随机6"),
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }

}
