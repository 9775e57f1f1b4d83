/*
 * Fills the inherited data array with this scene's eight voice entries. Each entry is keyed by an
 * id such as v_scene19a_2_yangyang, which the shooting stage's exit action passes to
 * YangYangEntity.talk.
 */
package com.obmebex.ai.obteno.game.v.scene19a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The table is rebuilt on each construction. The last entry uses an angle-bracketed id
        // instead of the v_scene19a_N pattern, and only v_scene19a_2 fills the second argument.
        data = new JadeVoiceInfo[]{
        new JadeVoiceInfo("v_scene19a_0_yangyang", "", "我用激光枪来对付它们。I will use my laser gun.", "", "", new String[]{"1", "", "adam", ""}),
        new JadeVoiceInfo("v_scene19a_1_yangyang", "", "像这样点一点，发射激光，就能消灭这些，vipers。", "", "", new String[]{"1", "", "adam", ""}),
        new JadeVoiceInfo("v_scene19a_2_yangyang", "[name]p1", "_____点击屏幕发射激光，消灭这些，vipers。fire the laser and get rid of the vipers!", "", "hint", new String[]{"", "", "adam", ""}),
        new JadeVoiceInfo("v_scene19a_3_z", "", "yay！We cleared all the vipers!", "", "", new String[]{"2", "", "joy", ""}),
        new JadeVoiceInfo("v_scene19a_4_yangyang", "", "看！地上出来了一张，/vvv/viper，毒蛇，的能量卡片。", "", "", new String[]{"2", "", "adam", ""}),
        new JadeVoiceInfo("v_scene19a_5_z", "", "great！viper，毒蛇", "", "", new String[]{"2", "", "joy", ""}),
        new JadeVoiceInfo("v_scene19a_6_yangyang", "", "我们走吧，Let's go!", "", "", new String[]{"2", "", "adam", ""}),
        new JadeVoiceInfo("<viper_en>", "", "viper", "", "response", new String[]{"", "", "合音", ""})
    };
    }
}
