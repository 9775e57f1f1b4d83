/*
 * Lists the spoken lines for this scene by id, each with text and four extra strings.
 * OScene23World plays "o_scene23_5_yangyang" at the start of stage 1. Every stage uses
 * "o_scene23_6_yangyang" as its hint until "o_scene23_6a_yangyang" replaces it.
 */
package com.obmebex.ai.obteno.game.o.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the "5", "6" and "6a" rows carry a fifth argument, "game" or "hint". The "5" and
        // "6" rows also carry a pattern with "[name]" as their second argument.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("o_scene23_1_yangyang", "", "海里怎么有这么多垃圾呀。", "", "", new String[]{ "1", "", "adam", "" }),
            new JadeVoiceInfo("o_scene23_4_otter", "", "嗯，我的潜水艇上有一个机器手， robotic arm，可以用来清除垃圾。", "", "", new String[]{ "1", "", "otter阿姨", "" }),
            new JadeVoiceInfo("o_scene23_5_yangyang", "p1[name]p2", "太好了，____来找到垃圾点一点，用机器手把它们清除掉, Can you remove all the rubbish?", "", "game", new String[]{ "", "", "adam", "" }),
            new JadeVoiceInfo("o_scene23_6_yangyang", "[name]p1", "_____来点一点垃圾，用机器手清除它们, remove all the rubbish with the robotic arm.", "", "hint", new String[]{ "", "", "adam", "" }),
            new JadeVoiceInfo("o_scene23_6a_yangyang", "", "还有这个哦。", "", "hint", new String[]{ "", "捡到过垃圾以后，还剩下零星的怕小朋友看不到", "adam", "" }),
            new JadeVoiceInfo("o_scene23_7_otter", "", "great！垃圾都清理掉了！", "", "", new String[]{ "2", "", "otter阿姨", "" }),
            new JadeVoiceInfo("o_scene23_8_bigo", "", "你们看！过山车就在前面！I can see it now！", "", "", new String[]{ "2", "", "小女孩1", "" }),
            new JadeVoiceInfo("o_scene23_9_yangyang", "", "咦，好像是一条小章鱼， /ooo/octopus 在开过山车。A little octopus is driving the roller coaster", "", "", new String[]{ "2", "", "adam", "" }),
        };
    }
}
