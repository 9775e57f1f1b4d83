/*
 * Lists scene29's sixteen audio entries by key, each with a type, a path and an optional Chinese
 * note.
 */
package com.obmebex.ai.obteno.game.z.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 背景音乐与音效列表。
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Seven keys here have an empty path: machine_in, folder_1_match, zebra_5_match,
        // detection_effect, screen_change, yy_in and button_in. Every entry with a path, except
        // one, is MUSIC under /audio/effect/. "walk_idle" is the only SOUND entry and uses a bare
        // file name; its note says it loops and stops when the hand stops. The note on
        // touch_down_9 says it is tied to tapping the button that walks the child's light dot.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC","/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("machine_in", "MUSIC", "", ""),
                new JadeEffectInfo("folder_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_29", "MUSIC","/audio/effect/touch_down_29.mp3", ""),
                new JadeEffectInfo("wrong_answer_26", "MUSIC","/audio/effect/wrong_answer_26.mp3", ""),
                new JadeEffectInfo("touch_down_11", "MUSIC","/audio/effect/touch_down_11.mp3", ""),
                new JadeEffectInfo("wrong_answer_11", "MUSIC","/audio/effect/wrong_answer_11.mp3", ""),
                new JadeEffectInfo("zebra_5_match", "MUSIC", "", ""),
                new JadeEffectInfo("detection_effect", "MUSIC", "", ""),
                new JadeEffectInfo("screen_change", "MUSIC", "", ""),

                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC","/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("button_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_9", "MUSIC","/audio/effect/touch_down_9.mp3", "点击按钮控制小孩光点走路"),
                new JadeEffectInfo("walk_idle", "SOUND","walk_idle.wav", "小孩光点走路：循环，手停就停"),
                new JadeEffectInfo("celebrate_12", "MUSIC","/audio/effect/celebrate_12.mp3", ""),



        };
    }
}
