/*
 * Builds the voice table for scene30a by filling the inherited data array with JadeVoiceInfo
 * entries when an instance is constructed. The first seven entries are spoken lines keyed
 * v_scene30a_1 through v_scene30a_7. Entries five and six carry name placeholders in their second
 * field and are tagged game and hint. The entries keyed in angle brackets come after them, and all
 * of them are tagged response.
 */
package com.obmebex.ai.obteno.game.v.scene30a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Entries stay in the order written. Each construction builds a new array literal, so two
        // instances never share one array.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("v_scene30a_1_z", "", "yay！我们爬上来了。", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("v_scene30a_2_yangyang", "", "woah！这是什么？", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("v_scene30a_3_farmer1", "", "糟糕，我们碰到了魔法藤蔓，vines。", "", "", new String[]{"1", "", "腰果农民，男成人5", ""}),
            new JadeVoiceInfo("v_scene30a_4_farmer1", "", "蓝色的，vines，可以用刀切断，红色的vines，要用斧子，axe，砍断。", "", "", new String[]{"1", "", "腰果农民，男成人5", ""}),
            new JadeVoiceInfo("v_scene30a_5_yangyang", "p1[name]p2", "好，我们来试试 _____ 根据 vines 的颜色，按刀或者斧子的按钮，切断他们。蓝色的，vines，按刀的按钮，红色的，vines 按斧子的按钮。", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene30a_6_yangyang", "[name]p1", "_____按刀的按钮切断蓝色的，vines，按斧子的按钮，砍断红色的，vines. Let’s cut all the vines.", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene30a_7_z", "", "yay！这些会缠住人的，vines，都被消灭了。", "", "", new String[]{"2", "", "joy", ""}),

            new JadeVoiceInfo("<vine_en>", "", "vine", "", "response", new String[]{"", "切断的时候报语音", "合音", ""}),
            new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "人被捆住", "合音", ""}),
            new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_ah>", "", "啊", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}
