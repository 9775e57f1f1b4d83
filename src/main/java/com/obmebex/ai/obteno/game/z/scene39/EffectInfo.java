/*
 * Declares the sound effects of scene 39, each with a key, a kind, a file path and a note on when
 * it plays. By their notes, the three touch_down sounds are picked at random for button taps. The
 * four wrong_answer sounds are picked at random when Yangyang hits an obstacle, and the two stone
 * sounds when he hits obstacle_1, 3 or 6; both groups play together with vfx_light.
 */
package com.obmebex.ai.obteno.game.z.scene39;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry is MUSIC except rotate_idle, a SOUND with a bare file name rather than an
        // /audio/effect/ path. rotate_hint, run_hint and stone_hit have empty paths. By their
        // notes, run_5 loops only while Yangyang runs, and rotate_idle loops while obstacle_2 is
        // on screen without stacking.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", ""),
                new JadeEffectInfo("rotate_hint", "MUSIC", "", ""),
                new JadeEffectInfo("run_hint", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击按钮：随机1"),
                new JadeEffectInfo("touch_down_31", "MUSIC", "/audio/effect/touch_down_31.mp3", "点击按钮：随机2"),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击按钮：随机3"),

                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "阳阳撞到障碍物瞬间播放：随机1：和vfx_light 同时播放"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "阳阳撞到障碍物瞬间播放：随机2：和vfx_light 同时播放"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "阳阳撞到障碍物瞬间播放：随机3：和vfx_light 同时播放"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "阳阳撞到障碍物瞬间播放：随机4：和vfx_light 同时播放"),

                new JadeEffectInfo("stone_hit", "MUSIC", "", "obstacle_1  obstacle_3   obstacle_6：阳阳撞到这三个障碍物瞬间播放：随机1：和vfx_light 同时播放"),
                new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "obstacle_1  obstacle_3   obstacle_6：阳阳撞到这三个障碍物瞬间播放：随机2：和vfx_light 同时播放"),

                new JadeEffectInfo("vfx_light", "MUSIC", "/audio/effect/vfx_light.mp3", ""),
                new JadeEffectInfo("run_5", "MUSIC", "/audio/effect/run_5.mp3", "阳阳跑步：循环，动作停就停"),
                new JadeEffectInfo("rotate_idle", "SOUND", "rotate_idle.wav", "obstacle_2 进入到屏幕瞬间：循环：出屏幕渐隐消失；同时出现多个obstacle_2不叠加"),

        };
    }

}
