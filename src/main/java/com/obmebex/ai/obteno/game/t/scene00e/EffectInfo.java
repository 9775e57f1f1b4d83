/*
 * Lists the scene 00e sound effects by name, with a note on when each plays. TScene00eWorld plays
 * touch_down_metal with a path hint and touch_down_1 on touch. It plays magic_paint_1 while
 * drawing until the drag ends, and effect_2 or effect_6 when the first or second stroke finishes.
 */
package com.obmebex.ai.obteno.game.t.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "魔法棒出现瞬间"),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击魔法棒"),
                new JadeEffectInfo("magic_paint_1", "MUSIC", "/audio/effect/magic_paint_1.mp3", "写字：循环，手停就停"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "第一笔写完瞬间"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "第二笔写完瞬间"),
                new JadeEffectInfo("book_open", "MUSIC", "", ""),
        };
    }
}
