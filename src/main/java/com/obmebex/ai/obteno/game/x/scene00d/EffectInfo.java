/*
 * Lists the sound effects of the tracing scene, each with a key, a type, a file path and a note on
 * when it plays. XScene00dWorld creates, looks up and stops these effects by key.
 */
package com.obmebex.ai.obteno.game.x.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // magic_paint_5 is started on drag movement only when no copy is found and is stopped when
        // the drag ends; right_answer_1 and effect_2 are picked at random for each finished
        // stroke; paper_in and magic_tp have empty paths.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("line_appear", "MUSIC", "/audio/effect/line_appear.mp3", "写字虚线出现瞬间"),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "魔法棒出现瞬间"),

                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击魔法棒"),

                new JadeEffectInfo("magic_paint_5", "MUSIC", "/audio/effect/magic_paint_5.mp3", "写字循环：手停就停"),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "写完一笔瞬间播放：随机2"),

                new JadeEffectInfo("door_open_16", "MUSIC", "/audio/effect/door_open_16.mp3", ""),

                new JadeEffectInfo("paper_in", "MUSIC", "" , ""),

                new JadeEffectInfo("magic_tp", "MUSIC", "", ""),

                new JadeEffectInfo("asr_finish_1", "MUSIC", "/audio/effect/asr_finish_1.mp3", ""),
        };
    }
}
