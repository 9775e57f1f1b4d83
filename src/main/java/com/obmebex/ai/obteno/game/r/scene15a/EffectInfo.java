/*
 * Lists the named audio clips of r.scene15a, each with a kind (MUSIC or SOUND), an optional file
 * path and an optional note. RScene15aWorld starts clips by these names: the two bg_idle loops in
 * start(), rotate_9 around the dart cutscenes, touch_down_20 on each button press, walk_mouse
 * while the mouse walks, and bgm_v1_335 when the dart game begins.
 */
package com.obmebex.ai.obteno.game.r.scene15a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo(){
        super();
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3","背景循环"),
                new JadeEffectInfo("bg_idle_train", "MUSIC", "/audio/effect/bg_idle_train.mp3","背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "",""),
                new JadeEffectInfo("action_5", "MUSIC", "",""),
                new JadeEffectInfo("effect", "MUSIC", "",""),
                new JadeEffectInfo("fairy_action_1", "MUSIC", "",""),
                new JadeEffectInfo("fairy_action_2", "MUSIC", "",""),
                new JadeEffectInfo("fairy_action_1", "MUSIC", "",""),
                new JadeEffectInfo("fairy_turn_into_2", "MUSIC", "",""),
                new JadeEffectInfo("mouse_appear", "MUSIC", "",""),
                new JadeEffectInfo("mouse_finish", "MUSIC", "",""),
                new JadeEffectInfo("mouse_jump", "MUSIC", "",""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "",""),
                new JadeEffectInfo("screen_boot", "MUSIC", "",""),
                new JadeEffectInfo("star", "MUSIC", "",""),
                new JadeEffectInfo("transition_in", "MUSIC", "",""),
                new JadeEffectInfo("zoom_4", "MUSIC", "",""),
                new JadeEffectInfo("zoom_9", "MUSIC", "",""),
                new JadeEffectInfo("touch_down_20", "SOUND", "/audio/effect/touch_down_20.mp3","按按钮"),
                new JadeEffectInfo("walk_mouse", "SOUND", "","老鼠走路，可循环"),
                new JadeEffectInfo("rotate_9", "MUSIC", "","飞镖循环"),
                new JadeEffectInfo("2bianshen", "MUSIC", "",""),
                new JadeEffectInfo("3jiaogeiw", "MUSIC", "",""),
                new JadeEffectInfo("4lail", "MUSIC", "",""),
                new JadeEffectInfo("5kandejian", "MUSIC", "",""),
                new JadeEffectInfo("bgm_v1_335", "MUSIC", "/audio/bgm/bgm_v1_335.mp3","飞镖游戏从r_scene15a_20_yangyang这里开始"),
                new JadeEffectInfo("7weiyi_1", "MUSIC", "",""),
                new JadeEffectInfo("7weiyi_2", "MUSIC", "",""),
                new JadeEffectInfo("7weiyi_3", "MUSIC", "",""),
                new JadeEffectInfo("8huil", "MUSIC", "",""),
                new JadeEffectInfo("9keyi", "MUSIC", "","")

        };
    }
}
