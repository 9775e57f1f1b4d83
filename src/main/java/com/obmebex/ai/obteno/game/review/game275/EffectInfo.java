/*
 * Lists the game's music and sound effects as JadeEffectInfo entries, each with a key, a playback
 * kind, a file path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game275;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        // Paths take three forms: absolute paths under /audio, bare .wav names for the two SOUND
        // entries the notes describe as looping, and empty strings for eight MUSIC keys, including
        // all four hint keys. The BGM note says it starts with the game and fades out when the
        // game ends.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("bird_idle", "SOUND", "bird_idle.wav", "鸟飞进屏幕：循环，飞出屏幕渐隐消失"),
                new JadeEffectInfo("jump", "MUSIC", "", "点击跳"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "落地瞬间，可以提前放一点时间"),
                new JadeEffectInfo("hit_bird", "MUSIC", "", "撞到鸟瞬间播放"),
                new JadeEffectInfo("hit_snowman", "MUSIC", "", "撞到雪人瞬间播放"),
                new JadeEffectInfo("run_idle", "SOUND", "run_idle.wav", "马车跑：循环，动作停音效就停"),
                new JadeEffectInfo("run_idle_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("run_idle_hint_2", "MUSIC", "", ""),
                new JadeEffectInfo("run_idle_hint_3", "MUSIC", "", ""),
                new JadeEffectInfo("bird_idle_hint", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", "")
        };
    }
}
