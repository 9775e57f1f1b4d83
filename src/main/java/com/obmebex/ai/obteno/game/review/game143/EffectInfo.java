/*
 * Registers the game's music and sound effects by name, each with a file path and a note on when
 * it plays. The world plays and stops them through these names; for example, it starts brush_4 or
 * brush_6 as a loop while the brush is dragged and stops it on release. Several entries have an
 * empty path and an empty note.
 */
package com.obmebex.ai.obteno.game.review.game143;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_68", "MUSIC", "/audio/bgm/bgm_v1_68.mp3", "游戏BGM：游戏开始放放，游戏结束渐隐消失"),

                new JadeEffectInfo("brush_finish", "MUSIC", "", ""),
                new JadeEffectInfo("circle_appear", "MUSIC", "", ""),
                new JadeEffectInfo("brush_in", "MUSIC", "", ""),
                new JadeEffectInfo("trace_1_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("trace_2_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击刷子"),
                new JadeEffectInfo("brush_4", "MUSIC", "", "刷长方形框：循环，手停就停"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "刷长方形框结束瞬间"),
                new JadeEffectInfo("brush_6", "MUSIC", "", "刷虚线条：循环，手停就停"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "刷虚线条结束瞬间，每一笔放一次"),
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),

        };
    }
}
