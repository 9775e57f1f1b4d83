/*
 * Lists scene 00b's sound effects by id with paths and notes; WScene00bWorld plays them by id
 * during the intro and the W tracing stage.
 */
package com.obmebex.ai.obteno.game.w.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 效果描述文件.
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // "magic_paint_5" loops only while the wand is dragged: the move action starts it if no
        // copy is found, and the drag-end action stops it. "knock_door" has an empty path and
        // note.
        data = new JadeEffectInfo[] {
            // MUSIC
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("line_appear", "MUSIC", "/audio/effect/line_appear.mp3", "虚线出现瞬间"),
            new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "魔法棒出现瞬间"),
            new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击魔法棒"),
            new JadeEffectInfo("magic_paint_5", "MUSIC", "/audio/effect/magic_paint_5.mp3", "写字循环：手停就停"),
            new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", ""),
            new JadeEffectInfo("door_open_13", "MUSIC", "/audio/effect/door_open_13.mp3", ""),
            new JadeEffectInfo("knock_door", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
        };
    }
}
