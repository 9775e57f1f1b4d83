/*
 * Lists the scene's sound effects by name, each with the MUSIC type, a file path and a note.
 * XScene20World starts bg_idle_forest_1 when the scene starts, and it plays touch_down_1,
 * knife_idle, effect_1 and right_answer_1 from the drag callbacks of each stroke.
 */
package com.obmebex.ai.obteno.game.x.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("line_appear", "MUSIC", "", ""),
                new JadeEffectInfo("pen_appear", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击小刀"),
                new JadeEffectInfo("knife_idle", "MUSIC", "", "小刀划：循环，手停就停"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "X的第一笔划开结束瞬间播放"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "X的第二笔划开结束瞬间播放"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("walk_1", "MUSIC", "", ""),

        };
    }
}
