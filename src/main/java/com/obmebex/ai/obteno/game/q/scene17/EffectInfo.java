/*
 * Builds this scene's sound-effect table. The constructor replaces the inherited data array with
 * JadeEffectInfo entries. Each entry has a key, the type "MUSIC", a path and a Chinese note on
 * when it plays. Most paths with files sit under /audio/effect/, bgm_v1_456 sits under
 * /audio/bgm/, and game_2_idle gives a bare .wav name.
 */
package com.obmebex.ai.obteno.game.q.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // The notes mark effect_6 and effect_4 as alternatives 1 and 2 for the moment the arrow
        // reaches its end. They also say that game_2_idle and magic_paint_4 loop only while the
        // finger keeps moving. Nothing in this list chooses or loops; the notes only describe it.
        this.data = new JadeEffectInfo[] {
        
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环" ),
            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "4_control和5_control选项错误摇一摇" ),
            new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "锤子和钉子错误摇一摇" ),
            new JadeEffectInfo("wood_in_1", "MUSIC", "/audio/effect/wood_in_1.mp3", "" ),
            new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3", "点击锯子；点击锤子" ),
            new JadeEffectInfo("game_1_match", "MUSIC", "", "" ),
            new JadeEffectInfo("game_2_idle", "MUSIC", "game_2_idle.wav", "锯子：循环，手停就停" ),
            new JadeEffectInfo("game_2_finish", "MUSIC", "", "" ),
            new JadeEffectInfo("game_3_match", "MUSIC", "", "" ),
            new JadeEffectInfo("game_4_start", "MUSIC", "", "" ),
            new JadeEffectInfo("game_4_match", "MUSIC", "", "" ),
            new JadeEffectInfo("game_5_match_1", "MUSIC", "", "" ),
            new JadeEffectInfo("game_5_finish", "MUSIC", "", "" ),
            new JadeEffectInfo("game_6_start", "MUSIC", "", "" ),
            new JadeEffectInfo("game_6_finish", "MUSIC", "", "" ),
            new JadeEffectInfo("touch_down_28", "MUSIC", "/audio/effect/touch_down_28.mp3", "箭头出现瞬间" ),
            new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击箭头" ),
            new JadeEffectInfo("magic_paint_4", "MUSIC", "/audio/effect/magic_paint_4.mp3", "拖动箭头：循环，手停就停" ),
            new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "箭头拖到终点瞬间：随机1" ),
            new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "箭头拖到终点瞬间：随机2" ),
            new JadeEffectInfo("blue_finish", "MUSIC", "", "" ),
            new JadeEffectInfo("glue_finish", "MUSIC", "", "" ),
            new JadeEffectInfo("bgm_v1_456", "MUSIC", "/audio/bgm/bgm_v1_456.mp3", "做箭筒游戏在q_scene17_0a_firstnationpeople这里开始播放" ),
        
        };
    }
}
