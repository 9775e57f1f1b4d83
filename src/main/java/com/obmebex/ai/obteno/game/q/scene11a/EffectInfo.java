/*
 * Lists the sound effects and background music for this scene by filling the inherited data array
 * with JadeEffectInfo entries, all of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.q.scene11a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Each entry is a key, the kind, a file path and a note in Chinese on when to play it. For
        // example, fire_idle_7 loops in the background and stops once the fire is out. Paths are
        // either rooted under /audio or bare file names, and several entries carry an empty path
        // or note.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("fire_idle_7", "MUSIC", "/audio/effect/fire_idle_7.wav", "火：背景循环：火灭了停止"),
                new JadeEffectInfo("fire_idle_3", "MUSIC", "/audio/effect/fire_idle_3.wav", "火：背景循环：火灭了停止"),
                new JadeEffectInfo("action_idle", "MUSIC", "", "背景循环：三个墩子不跳就停止"),
                new JadeEffectInfo("touch_down_28", "MUSIC", "/audio/effect/touch_down_28.mp3", "点击管道"),
                new JadeEffectInfo("water_start", "MUSIC", "water_start.wav", "water_start的瞬间放"),
                new JadeEffectInfo("water_idle", "MUSIC", "water_idle.wav", "water_idle的时候放：循环"),
                new JadeEffectInfo("fire_bigger_3", "MUSIC", "/audio/effect/fire_bigger_3.mp3", "新的火苗被扔出来瞬间：随机1"),
                new JadeEffectInfo("fire_bigger", "MUSIC", "/audio/effect/fire_bigger.mp3", "新的火苗被扔出来瞬间：随机2"),
                new JadeEffectInfo("fire_smaller", "MUSIC", "/audio/effect/fire_smaller.mp3", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("camera_in", "MUSIC", "/audio/effect/camera_in.mp3", ""),
                new JadeEffectInfo("1wenhao", "MUSIC", "", ""),
                new JadeEffectInfo("2all", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_441", "MUSIC", "/audio/bgm/bgm_v1_441.mp3", "救火游戏在q_scene11a_19_yangyang说完名字之后播放"),
                new JadeEffectInfo("4anjing", "MUSIC", "", "在说完quiet放烟花的时候播放"),

        };
    }

}
