/*
 * Fills the inherited data array with the u.scene00e scene's eighteen MUSIC effects in an instance
 * initializer. Twelve name mp3 files, all under /audio/effect except bgm_v1_378 under /audio/bgm,
 * while six, such as star_9, run and 9mofa, have empty paths. The descriptions record when cues
 * play: magic_paint_2 loops while writing and stops when the hand stops, stone_rotate overlaps it,
 * effect_3 marks the moment writing ends and touch_down_metal_1 goes with the magic wand
 * appearing.
 */
package com.obmebex.ai.obteno.game.u.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // The description of bgm_v1_378 ties it to the letter tracing game, starting from the
        // u_scene00e_2_yangyang voice line, and the description of 9mofa says it starts after
        // upside down town is said.
        JadeEffectInfo[] effectInfoArray = {
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_3", "MUSIC", "/audio/effect/bg_idle_water_3.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "魔法棒出现"),
                new JadeEffectInfo("star_9", "MUSIC", "", ""),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环，手停就停"),
                new JadeEffectInfo("stone_rotate", "MUSIC", "/audio/effect/stone_rotate.mp3", "和magic_paint_2重叠"),
                new JadeEffectInfo("effect_3", "MUSIC", "/audio/effect/effect_3.mp3", "写字结束瞬间"),
                new JadeEffectInfo("effect_5", "MUSIC", "/audio/effect/effect_5.mp3", ""),
                new JadeEffectInfo("run", "MUSIC", "", ""),
                new JadeEffectInfo("magic_disappear_7", "MUSIC", "/audio/effect/magic_disappear_7.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("protect_disappear_1", "MUSIC", "/audio/effect/protect_disappear_1.mp3", ""),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("7jiushi", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_378", "MUSIC", "/audio/bgm/bgm_v1_378.mp3", "描字母游戏，从u_scene00e_2_yangyang这里开始放"),
                new JadeEffectInfo("9mofa", "MUSIC", "", "在说完upside down town后开始放")
        };
        data = effectInfoArray;
    }
}
