/*
 * Lists the sound effects for the letter-tracing scene 00b. PScene00bWorld plays them by name. It
 * plays touch_down_metal_1 when a hint places the wand, touch_down_1 on touch down and
 * magic_paint_2 while dragging until the drag ends. effect_2 follows the first stroke and
 * right_answer_1 the second.
 */
package com.obmebex.ai.obteno.game.p.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Names must match the strings passed to playEffectNamed, findSoundByName and
        // stopSoundNamed in the world.
        data = new JadeEffectInfo[] {
                // 相机进入
                new JadeEffectInfo("camera_in", "MUSIC", "/audio/effect/camera_in.mp3", ""),

                // 提示
                new JadeEffectInfo("bp_hint_1", "MUSIC", "", ""),

                // 完成
                new JadeEffectInfo("bp_finish", "MUSIC", "", ""),

                // 魔法棒出现瞬间
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "魔法棒出现瞬间"),

                // 点击魔法棒
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击魔法棒"),

                // 写字循环
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环，手停就停"),

                // 第一笔写完瞬间播放
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "第一笔写完瞬间播放"),

                // 第二笔写完瞬间播放
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "第二笔写完瞬间播放")
        };
    }

}
