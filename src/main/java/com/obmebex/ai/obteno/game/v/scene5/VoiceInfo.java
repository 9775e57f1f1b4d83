/*
 * Fills the voice-line table for this scene with four JadeVoiceInfo entries. Each entry pairs a
 * clip key with a template, bilingual subtitle text, a usage tag ("game", "hint" or empty) and a
 * string array. VScene5World plays v_scene5_2_yangyang at the stage start and v_scene5_3_yangyang
 * as the hint prompt through playEffectNamed.
 */
package com.obmebex.ai.obteno.game.v.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene5_1_villager", "", "小船的前进和转弯，都是靠船桨来控制的。你们来试试吧。Come and try!", "", "", new String[]{"1", "动画做个演示", "卖菜大婶", ""}),
                new JadeVoiceInfo("v_scene5_2_yangyang", "p1[name]p2", "好，____试一试控制船桨，让小船沿着河道行驶吧。Press the paddle buttons to keep the boat moving along the river!", "", "game", new String[]{"", "", "jordan", ""}),
                new JadeVoiceInfo("v_scene5_3_yangyang", "[name]p1", "_____控制船桨，让小船沿河行驶。Drive the boat down the river!", "", "hint", new String[]{"", "", "jordan", ""}),
                new JadeVoiceInfo("v_scene5_4_villager", "", "你们学得真快，已经划得像模像样了。You're getting good at it!", "", "", new String[]{"2", "", "卖菜大婶", ""}),
        };
    }
}
