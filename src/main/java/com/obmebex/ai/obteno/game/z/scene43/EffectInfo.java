/*
 * Builds scene43's sound-effect table in the inherited data field. Each non-empty path is
 * /audio/effect/ + key + .mp3, so shoot_5 becomes /audio/effect/shoot_5.mp3.
 */
package com.obmebex.ai.obteno.game.z.scene43;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes number choices per event. touch_down_35 and 32 cover a letter tap. shoot_5,
        // bomb_explode_2 and shoot_4 cover the launch, each to play with touch_down_35. Five
        // bomb_explode files cover a zombie hit. walk_in_6 and zombie_walk are both marked as
        // loops that stop once all zombies are gone. zombie_attack is also a key in this scene's
        // asset table, but the two live in separate arrays.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

            new JadeEffectInfo("magic_effect_2", "MUSIC", "/audio/effect/magic_effect_2.mp3", ""),


            new JadeEffectInfo("zombie_sound_hint", "MUSIC", "", ""),
            new JadeEffectInfo("zombie_walk_hint", "MUSIC", "", ""),
            new JadeEffectInfo("wood_in_1", "MUSIC", "/audio/effect/wood_in_1.mp3", ""),
            new JadeEffectInfo("touch_down_35", "MUSIC", "/audio/effect/touch_down_35.mp3", "点击字母：随机1"),
            new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击字母：随机2"),
            new JadeEffectInfo("shoot_5", "MUSIC", "/audio/effect/shoot_5.mp3", "发射瞬间：随机1，和 touch_down_35 同时播放"),
            new JadeEffectInfo("bomb_explode_2", "MUSIC", "/audio/effect/bomb_explode_2.mp3", "发射瞬间：随机2，和 touch_down_35 同时播放"),
            new JadeEffectInfo("shoot_4", "MUSIC", "/audio/effect/shoot_4.mp3", "发射瞬间：随机3，和 touch_down_35 同时播放"),
            new JadeEffectInfo("wood_out_1", "MUSIC", "/audio/effect/wood_out_1.mp3", ""),
            new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "打中僵尸爆炸瞬间：随机1"),
            new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "打中僵尸爆炸瞬间：随机2"),
            new JadeEffectInfo("bomb_explode_3", "MUSIC", "/audio/effect/bomb_explode_3.mp3", "打中僵尸爆炸瞬间：随机3"),
            new JadeEffectInfo("bomb_explode_10", "MUSIC", "/audio/effect/bomb_explode_10.mp3", "打中僵尸爆炸瞬间：随机4"),
            new JadeEffectInfo("bomb_explode_9", "MUSIC", "/audio/effect/bomb_explode_9.mp3", "打中僵尸爆炸瞬间：随机5"),
            new JadeEffectInfo("zombie_appear", "MUSIC", "", "僵尸出现瞬间"),
            new JadeEffectInfo("zombie_attack", "MUSIC", "", ""),
            new JadeEffectInfo("walk_in_6", "MUSIC", "/audio/effect/walk_in_6.mp3", "僵尸循环：死光就停"),
            new JadeEffectInfo("zombie_walk", "MUSIC", "", "僵尸循环：死光就停"),
        };
    }
}
