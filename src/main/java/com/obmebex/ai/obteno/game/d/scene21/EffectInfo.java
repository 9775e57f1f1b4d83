/*
 * Declares the scene's sounds, all of kind MUSIC, each with an id, a file path and a note. Five
 * entries carry a path, and they are the five DScene21World plays by name: the two ambience loops
 * started in start(), touch_down_18 on a press, wrong_answer_8 on a wrong drop, and bgm_v1_207
 * when the game begins. All other entries have an empty path and note.
 */
package com.obmebex.ai.obteno.game.d.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo(){
        super();
        // The notes say that the two loops are background loops, that touch_down_18 is for tapping
        // a letter on the paper, and that wrong_answer_8 is for dragging that letter to the wrong
        // place. They also say bgm_v1_207 starts with d_scene21_16_yangyang and ends before
        // d_scene21_19_z; MatchGame starts it through its begin action.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water","MUSIC","/audio/effect/bg_idle_water.mp3","背景循环"),
                new JadeEffectInfo("bg_idle_forest_1","MUSIC","/audio/effect/bg_idle_forest_1.mp3","背景循环"),
                new JadeEffectInfo("fairy_action","MUSIC","",""),
                new JadeEffectInfo("fairy_action_1","MUSIC","",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("dog_action_4","MUSIC","",""),
                new JadeEffectInfo("fairy_paper","MUSIC","",""),
                new JadeEffectInfo("paper_hint","MUSIC","",""),
                new JadeEffectInfo("dog_action_3","MUSIC","",""),
                new JadeEffectInfo("bubble","MUSIC","",""),
                new JadeEffectInfo("bubble_1","MUSIC","",""),
                new JadeEffectInfo("dog_action_5","MUSIC","",""),
                new JadeEffectInfo("dog_action_2","MUSIC","",""),
                new JadeEffectInfo("bd_match_1","MUSIC","",""),
                new JadeEffectInfo("touch_down_18","MUSIC","/audio/effect/touch_down_18.mp3","点击选择纸上的字母"),
                new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","纸上的字母拖到错误位置"),
                new JadeEffectInfo("paper_out","MUSIC","",""),
                new JadeEffectInfo("paper_finish","MUSIC","",""),
                new JadeEffectInfo("remember","MUSIC","",""),
                new JadeEffectInfo("animation","MUSIC","",""),
                new JadeEffectInfo("paper_move","MUSIC","",""),
                new JadeEffectInfo("action_4","MUSIC","",""),
                new JadeEffectInfo("action_5","MUSIC","",""),
                new JadeEffectInfo("animation_1","MUSIC","",""),
                new JadeEffectInfo("1wow","MUSIC","",""),
                new JadeEffectInfo("2what","MUSIC","",""),
                new JadeEffectInfo("3far","MUSIC","",""),
                new JadeEffectInfo("4lock","MUSIC","",""),
                new JadeEffectInfo("5hey","MUSIC","",""),
                new JadeEffectInfo("6finally","MUSIC","",""),
                new JadeEffectInfo("7oh","MUSIC","",""),
                new JadeEffectInfo("8prison","MUSIC","",""),
                new JadeEffectInfo("9english_1","MUSIC","",""),
                new JadeEffectInfo("9english_2","MUSIC","",""),
                new JadeEffectInfo("9english_3","MUSIC","",""),
                new JadeEffectInfo("9english_4","MUSIC","",""),
                new JadeEffectInfo("9english_5","MUSIC","",""),
                new JadeEffectInfo("10chinese_1","MUSIC","",""),
                new JadeEffectInfo("10chinese_2","MUSIC","",""),
                new JadeEffectInfo("10chinese_3","MUSIC","",""),
                new JadeEffectInfo("bgm_v1_207","MUSIC","/audio/bgm/bgm_v1_207.mp3","d_scene21_16_yangyang开始时开始，d_scene21_19_z前结束"),
                new JadeEffectInfo("11yi","MUSIC","",""),
                new JadeEffectInfo("12like","MUSIC","",""),
                new JadeEffectInfo("13wait","MUSIC","",""),
                new JadeEffectInfo("14ok","MUSIC","","")
        };
    }
}
