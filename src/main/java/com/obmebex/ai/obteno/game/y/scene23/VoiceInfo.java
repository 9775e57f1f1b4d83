/*
 * Holds scene 23's three voice lines, each with a key, its spoken text and a five-slot array whose
 * third slot names the speaker; the last line joins two names with &.
 */
package com.obmebex.ai.obteno.game.y.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("y_scene23_1_bigy", "", "我们做什么甜品呢？", "", "", new String[]{"1", "", "mason", "", ""}),
            new JadeVoiceInfo("y_scene23_2_smally", "", "我有个主意，I have an idea. 不如我们做冰激凌吧。/yyy/yolk 是做意大利式冰激凌，gelato，的原料。/yyy/yogurt 可以和冰冻水果放一起，做成酸奶冰激凌，frozen yogurt.", "", "", new String[]{"1", "", "leo", "", ""}),
            new JadeVoiceInfo("y_scene23_3_all", "", "Sounds great!", "", "", new String[]{"1", "", "ivan&nina", "", ""}),
        };
	}
}
