/*
 * Builds the scene's audio table by assigning an array of JadeEffectInfo entries to the inherited
 * data field. Each entry holds a name, a type, a resource path and a note. Several names are the
 * same strings DScene28World plays, such as the duck death sounds, the explosions, "bomb_idle",
 * "effect_6" and "bgm_v1_210".
 */
package com.obmebex.ai.obteno.game.d.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only "effect_6" is typed SOUND; every other entry is MUSIC, and some entries have an
        // empty resource path and note.
        super.data = new JadeEffectInfo[] {
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("hit", "MUSIC", "", ""),
                new JadeEffectInfo("protecting_1", "MUSIC", "/audio/effect/protecting_1.mp3", ""),
                new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", "点击"),
                new JadeEffectInfo("bg_idle_water_10", "MUSIC", "/audio/effect/bg_idle_water_10.wav", "背景 循环"),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", "背景 循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景 循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_6", "MUSIC", "", ""),
                new JadeEffectInfo("1come", "MUSIC", "", ""),
                new JadeEffectInfo("2move", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_210", "MUSIC", "/audio/bgm/bgm_v1_210.mp3", "d_scene28_10_yangyang开始时开始，d_scene28_12_z前结束"),
                new JadeEffectInfo("boat_in", "MUSIC", "", ""),
                new JadeEffectInfo("duck_1_die", "MUSIC", "", "鸭子throw动画第一帧开始放：随机1"),
                new JadeEffectInfo("duck_2_die", "MUSIC", "", "鸭子throw动画第一帧开始放：随机2"),
                new JadeEffectInfo("duck_3_die", "MUSIC", "", "鸭子throw动画第一帧开始放：随机3"),
                new JadeEffectInfo("water_16", "MUSIC", "", "鸭子throw动画第一帧开始放"),
                new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "爆炸瞬间：随机1"),
                new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "爆炸瞬间：随机2"),
                new JadeEffectInfo("boat_appear", "MUSIC", "/audio/effect/boat_appear.mp3", ""),
                new JadeEffectInfo("bomb_idle", "MUSIC", "/audio/effect/bomb_idle.wav", "炸弹引线：循环"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", ""),
                new JadeEffectInfo("effect_6", "SOUND", "/audio/effect/effect_6.mp3", "成功通过一个船瞬间播放"),
                new JadeEffectInfo("hit_1", "MUSIC", "", ""),
        };
    }
}
