/*
 * Lists the sound effects for a scene where a machine is moved over an animal until it finds the
 * problem. Bones are then set, sticks and a bandage applied, and scissors used. The constructor
 * fills the inherited data array.
 */
package com.obmebex.ai.obteno.game.z.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // machine_idle is the only SOUND row. It has a bare file name and a note asking it to loop
        // while the machine is dragged and stop when the hand stops. bg_idle_forest_1 is noted as
        // the background loop. wrong_answer_8 serves both a wooden stick and the scissors going
        // back. The two stick_ match rows are noted for the left and the right stick.
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("machine_in", "MUSIC", "", ""),
            new JadeEffectInfo("machine_idle", "SOUND", "machine_idle.wav", "点击移动机器：循环，手停就停"),
            new JadeEffectInfo("machine_success", "MUSIC", "", "机器找到病情瞬间"),
            new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击骨头"),
            new JadeEffectInfo("bone_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("bone_2_match", "MUSIC", "", ""),
            new JadeEffectInfo("machine_out", "MUSIC", "", ""),
            new JadeEffectInfo("stick_in", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_wood_1", "MUSIC", "/audio/effect/touch_down_wood_1.mp3", "点击木条"),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "木条错误返回；剪刀错误返回"),
            new JadeEffectInfo("stick_1_match", "MUSIC", "", "左边木条放对瞬间"),
            new JadeEffectInfo("stick_2_match", "MUSIC", "", "右边木条放对瞬间"),
            new JadeEffectInfo("select_out_8", "MUSIC", "/audio/effect/select_out_8.mp3", ""),
            new JadeEffectInfo("select_in_17", "MUSIC", "/audio/effect/select_in_17.mp3", ""),
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击绷带"),
            new JadeEffectInfo("bandage_match_1", "MUSIC", "", ""),
            new JadeEffectInfo("camera_in", "MUSIC", "/audio/effect/camera_in.mp3", ""),
            new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", ""),
            new JadeEffectInfo("touch_down_14", "MUSIC", "/audio/effect/touch_down_14.mp3", "点击剪刀"),
            new JadeEffectInfo("scissors_match", "MUSIC", "", "")
        };
    }

}
