/*
 * Lists the scene's sound effects, each with an id, a file path under /audio/effect/ and a note.
 * ZScene3World refers to these ids through createAudio, createSoundNamed, findSoundByName and
 * stopSoundNamed, so an id changed here must change there as well.
 */
package com.obmebex.ai.obteno.game.z.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    
    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("select_in_16", "MUSIC", "/audio/effect/select_in_16.mp3", ""),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击纸片"),
                new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3", "纸片错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "纸片错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "纸片错误摇一摇：随机3"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "纸片错误摇一摇：随机4"),
                new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3", ""),
                new JadeEffectInfo("right_answer_51", "MUSIC", "/audio/effect/right_answer_51.mp3", ""),
                new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", ""),
                new JadeEffectInfo("right_answer_9", "MUSIC", "/audio/effect/right_answer_9.mp3", ""),
                new JadeEffectInfo("line_appear", "MUSIC", "/audio/effect/line_appear.mp3", ""),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "魔法棒出现瞬间"),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击魔法棒"),
                new JadeEffectInfo("magic_paint_1", "MUSIC", "/audio/effect/magic_paint_1.mp3", "写字循环：手停就停"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "写完Z瞬间播放"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "写完z瞬间播放"),
                new JadeEffectInfo("magic_effect", "MUSIC", "", ""),

            };
    }
}
