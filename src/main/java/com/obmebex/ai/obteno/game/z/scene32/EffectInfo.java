/*
 * Sound manifest for the scene. Each entry maps a key to a type and a file path, with an optional
 * note.
 */
package com.obmebex.ai.obteno.game.z.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效清单数据描述
 *
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // Keys the world plays by name include bg_idle_forest_1 as the background loop,
        // touch_down_stone_3 on each button tap and right_answer_23 after the puzzle is solved.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),


                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
                new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),


                new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击石块"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "答对四个石块亮起来瞬间"),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
        };
    }
}
