/*
 * Lists the o.scene3 game's sound entries by key and type, with file paths and Chinese
 * descriptions for the four that have files.
 */
package com.obmebex.ai.obteno.game.o.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // OScene3World loops both bg_idle sounds through createAudio and plays bgm_v1_407 at
        // start; touch_down_20 sounds when a slot other than a fairy slot is pressed.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_people_4", "MUSIC", "/audio/effect/bg_idle_people_4.mp3", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击其他的小孩"),
                new JadeEffectInfo("39_idle", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_407", "MUSIC", "/audio/bgm/bgm_v1_407.mp3", "从场景开始一直到找到大小o精灵结束"),
        };
    }
}
