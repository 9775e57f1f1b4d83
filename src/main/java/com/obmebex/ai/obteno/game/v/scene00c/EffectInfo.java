/*
 * Registers the sound effects for scene 00c by key. Each entry has the type MUSIC, a file path and
 * a note on when it plays. Several keys have an empty path.
 */
package com.obmebex.ai.obteno.game.v.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1","MUSIC","/audio/effect/bg_idle_forest_1.mp3","背景循环"),
                new JadeEffectInfo("button_match_13","MUSIC","/audio/effect/button_match_13.mp3",""),
                new JadeEffectInfo("v_appear","MUSIC","",""),
                new JadeEffectInfo("bv_hint_1","MUSIC","",""),
                new JadeEffectInfo("sv_hint_1","MUSIC","",""),
                new JadeEffectInfo("touch_down_metal","MUSIC","/audio/effect/touch_down_metal.mp3","魔法棒出现瞬间"),
                new JadeEffectInfo("touch_down_1","MUSIC","/audio/effect/touch_down_1.mp3","点击魔法棒"),
                new JadeEffectInfo("magic_paint_4","MUSIC","/audio/effect/magic_paint_4.mp3","写字：循环，手停就停"),
                new JadeEffectInfo("effect_6","MUSIC","/audio/effect/effect_6.mp3","V写完瞬间"),
                new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","v写完瞬间"),
                new JadeEffectInfo("v_disappear","MUSIC","",""),
                new JadeEffectInfo("button_match_9","MUSIC","/audio/effect/button_match_9.mp3",""),
                new JadeEffectInfo("wrong_answer_26","MUSIC","/audio/effect/wrong_answer_26.mp3",""),
                new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3",""),
                new JadeEffectInfo("right_answer_51","MUSIC","/audio/effect/right_answer_51.mp3",""),
                new JadeEffectInfo("asr_finish_1","MUSIC","/audio/effect/asr_finish_1.mp3",""),
                new JadeEffectInfo("door_open_16","MUSIC","/audio/effect/door_open_16.mp3",""),
                new JadeEffectInfo("3em","MUSIC","",""),
                new JadeEffectInfo("bgm_v1_462","MUSIC","/audio/bgm/bgm_v1_462.mp3","写v游戏在v_scene00c_3_yangyang说完名字后播放"),
                new JadeEffectInfo("5yiyinyixia","MUSIC","",""),
                new JadeEffectInfo("6shengxiao","MUSIC","","在说完van放烟花的时候播放")
        };
    }
}
