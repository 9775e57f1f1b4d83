/*
 * Registers the scene's named sounds, each typed MUSIC, for HScene8World to play by key. Only four
 * entries carry a file path (touch_down_tree_02, bg_idle_bird, zoom_14 and bgm_v1_160), and the
 * rest have an empty one.
 */
package com.obmebex.ai.obteno.game.h.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The last argument is a note in Chinese. bg_idle_bird is marked as the background loop,
        // which start() loops. touch_down_tree_02 is marked as the leaf-tap sound, which the press
        // action uses. 1_shake is marked as the wrong-leaf spin, which plays when a pair finishes.
        // bgm_v1_160 is marked as running from the name in h_scene8_6_yangyang until the game
        // ends, before the circle turns into the leaf portal.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("transition_in",  "MUSIC",  "",  ""),
                new JadeEffectInfo("select_in",  "MUSIC",  "",  ""),
                new JadeEffectInfo("guard_action_1",  "MUSIC",  "",  ""),
                new JadeEffectInfo("guard_action_2",  "MUSIC",  "",  ""),
                new JadeEffectInfo("guard_action_3",  "MUSIC",  "",  ""),
                new JadeEffectInfo("guard_action_4",  "MUSIC",  "",  ""),
                new JadeEffectInfo("put_down_photos",  "MUSIC",  "",  ""),
                new JadeEffectInfo("finish",  "MUSIC",  "",  ""),
                new JadeEffectInfo("disappear",  "MUSIC",  "",  ""),
                new JadeEffectInfo("walk_out",  "MUSIC",  "",  ""),
                new JadeEffectInfo("1_match",  "MUSIC",  "",  ""),
                new JadeEffectInfo("1_shake",  "MUSIC",  "",  "树叶错误旋转"),
                new JadeEffectInfo("touch_down_tree_02",  "MUSIC",  "/audio/effect/touch_down_tree_02.mp3",  "点击树叶"),
                new JadeEffectInfo("door_open",  "MUSIC",  "",  ""),
                new JadeEffectInfo("bg_idle_bird",  "MUSIC",  "/audio/effect/bg_idle_bird.mp3",  "背景循环"),
                new JadeEffectInfo("zoom_14",  "MUSIC",  "/audio/effect/zoom_14.mp3",  ""),
                new JadeEffectInfo("1hedgehog",  "MUSIC",  "",  ""),
                new JadeEffectInfo("2what",  "MUSIC",  "",  ""),
                new JadeEffectInfo("3ok",  "MUSIC",  "",  ""),
                new JadeEffectInfo("bgm_v1_160",  "MUSIC",  "/audio/bgm/bgm_v1_160.mp3",  "h_scene8_6_yangyang中，人物名字开始时开始，游戏结束的时候结束（最后一个H放进去后，圆圈变成叶子传送门前）"),
                new JadeEffectInfo("4hello",  "MUSIC",  "",  ""),
                new JadeEffectInfo("5comein",  "MUSIC",  "",  ""),
                new JadeEffectInfo("action_4",  "MUSIC",  "",  ""),
                new JadeEffectInfo("action_5",  "MUSIC",  "",  ""),
                new JadeEffectInfo("horse",  "MUSIC",  "",  "")
        };
    }

}
