/*
 * Sound effect table for scene 6 by key. FScene6World loops bg_idle_bird_1, creates move while the
 * slider is dragged, and plays touch_down_stone_2 on a found fairy and touch_down_stone_5 on a
 * wrong tap.
 */
package com.obmebex.ai.obteno.game.f.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Entries with an empty path still occupy a key; move, for one, is looked up with
        // getMediaByName and stopped by name.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("come_up", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3", "点对精灵的窗户"),
                new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", "点击城堡的其他位置"),

                new JadeEffectInfo("move", "MUSIC", "", "移动放大镜的指针，循环"),
                new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

                new JadeEffectInfo("1find", "MUSIC", "", ""),
                new JadeEffectInfo("2fake", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match", "MUSIC", "", "")
        };
    }
}
