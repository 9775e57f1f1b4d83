/*
 * Sound-effect table for scene 16a, made of thirteen MUSIC rows. Eight rows give a path under
 * /audio/effect/, or /audio/bgm/ for bgm_v1_11. The other five leave the path empty.
 */
package com.obmebex.ai.obteno.game.r.scene16a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // The descriptions record that yangyang_sound_8, 9 and 10 are the random picks played with
        // vfx_light_2. They also record that run_5 loops while the finger is held down and stops
        // when it is lifted.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_train", "MUSIC", "/audio/effect/bg_idle_train.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bgm_v1_11", "MUSIC", "/audio/bgm/bgm_v1_11.mp3", "游戏BGM"),
                new JadeEffectInfo("click", "MUSIC", "", "点击阳阳跳跃"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "跳跃落地和失败落地瞬间"),
                new JadeEffectInfo("run_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("run_hint_2", "MUSIC", "", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_light_2", "MUSIC", "/audio/effect/vfx_light_2.mp3", "失败光束出现瞬间"),
                new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "vfx_light_2 同时播放：随机1"),
                new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "vfx_light_2 同时播放：随机2"),
                new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "vfx_light_2 同时播放：随机3"),
                new JadeEffectInfo("run_5", "MUSIC", "/audio/effect/run_5.mp3", "阳阳跑步：循环，手停就停"),
        };
    }
}
