/*
 * Names the sound effects of the tracing activity, each with a type, an audio path (empty for
 * some) and a description. UScene23World plays arrow_appear from its arrow-drawing action and
 * loops magic_paint_2 while dragging. It plays effect_1, effect_2 or right_answer_1 as the effect
 * action of stroke 1, 2 or 3.
 */
package com.obmebex.ai.obteno.game.u.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("arrow_appear", "MUSIC", "", "描画箭头出现瞬间"),
            new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "描画循环：手停就停"),
            new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "描画第一笔结束瞬间"),
            new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "描画第二笔结束瞬间"),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "描画第三笔结束瞬间"),
            new JadeEffectInfo("question_appear", "MUSIC", "", ""),
            new JadeEffectInfo("question_match", "MUSIC", "", ""),
            new JadeEffectInfo("21nad", "MUSIC", "", ""),
            new JadeEffectInfo("22meiwt", "MUSIC", "", ""),
            new JadeEffectInfo("23chuf", "MUSIC", "", ""),
        };
    }

}
