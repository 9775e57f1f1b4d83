/*
 * Lists the game's background music and sound effects in the inherited data array. Each entry has
 * a key, the kind MUSIC, an audio path and a Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game223;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {

        // Of the 14 entries, only five give a path under /audio/: bgm_78, bg_idle_fire_2,
        // button_in_2, yangyang_sound_10 and out_1. The rest keep a key and note but leave the
        // path empty. The notes tie sounds to left or right presses, landing on mountain items,
        // wrong steps, and spikes extending or retracting.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bgm_78", "MUSIC", "/audio/bgm/bgm_78.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
            new JadeEffectInfo("1object_appear", "MUSIC", "", ""),
            new JadeEffectInfo("2click_left", "MUSIC", "", "点击左边按键瞬间播放"),
            new JadeEffectInfo("3click_right", "MUSIC", "", "点击右边按键瞬间播放"),
            new JadeEffectInfo("bg_idle_fire_2", "MUSIC", "/audio/effect/bg_idle_fire_2.mp3", "背景循环"),
            new JadeEffectInfo("4collect_object", "MUSIC", "", "踩到mountain道具瞬间播放"),
            new JadeEffectInfo("6fire_false", "MUSIC", "", "踩到错误选项以及尖刺和熔岩瞬间播放"),
            new JadeEffectInfo("7sharp_appear", "MUSIC", "", "尖刺台阶尖刺伸出时瞬间播放"),
            new JadeEffectInfo("8sharp_disappear", "MUSIC", "", "尖刺台阶尖刺收回时瞬间播放"),
            new JadeEffectInfo("9check_down", "MUSIC", "", "阳阳往下跳，最上面一层台阶掉下去的时候播放"),
            new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", ""),
            new JadeEffectInfo("out_1", "MUSIC", "/audio/effect/out_1.mp3", "")

        };
    }
}
