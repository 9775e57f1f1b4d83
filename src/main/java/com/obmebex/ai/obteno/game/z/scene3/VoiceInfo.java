/*
 * Lists the scene's voice lines by id, each with a speaker slot, text, a kind such as game, hint
 * or response, and extra string fields. ZScene3World plays the numbered z_scene3_ lines directly
 * by id. The lines marked game open a stage, and the lines marked hint are the ones its repeat
 * factories replay.
 */
package com.obmebex.ai.obteno.game.z.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("z_scene3_1_yangyang", "", "我们刚才在背包里找到的4块小纸片上都有图案。", "", "", new String[] { "1", "", "leo", "", "" }),
                new JadeVoiceInfo("z_scene3_2_yangyang", "[name]p1", "_____ 我们来把它们拼起来吧。Let's put them together!", "", "game", new String[] { "", "", "leo", "", "" }),
                new JadeVoiceInfo("z_scene3_3_yangyang", "[name]p1", "_____ 来把小纸片拼起来。Put the piece of paper together!", "", "hint", new String[] { "", "", "leo", "", "" }),
                new JadeVoiceInfo("z_scene3_4_yangyang", "", "Look，是字母大Z和小z。It's the big Z and the little z!", "", "", new String[] { "2", "", "leo", "", "" }),
                new JadeVoiceInfo("z_scene3_5_z", "", "嗯，我们来用魔法棒描一遍吧。Let's trace the letter z!", "", "", new String[] { "2", "", "mia", "", "" }),
                new JadeVoiceInfo("z_scene3_6_yangyang", "p1[name]p2", "嗯，_____ 来用魔法棒描出字母大Z和小z。Now trace the big Z and little z!", "", "game", new String[] { "", "", "leo", "", "" }),
                new JadeVoiceInfo("z_scene3_7_yangyang", "[name]p1", "_____ 用魔法棒描出字母大Z和小z。Trace the big Z and little z with the magic wand!", "", "hint", new String[] { "", "", "leo", "", "" }),
                new JadeVoiceInfo("z_scene3_8_z", "", "Look，纸上出现了动物园，/zzz/zoo，的图片。大Z精灵可能去了动物园，zoo。Big Z fairy might be at the zoo!", "", "", new String[] { "3", "", "mia", "", "" }),
                new JadeVoiceInfo("z_scene3_9_yangyang", "", "嗯，我们快去，zoo，找他吧。Let's go to the zoo!", "", "", new String[] { "3", "", "leo", "", "" }),
                new JadeVoiceInfo("z_scene3_10_z", "", "Okay!", "", "", new String[] { "3", "", "mia", "", "" }),

                new JadeVoiceInfo("<right_good_job>", "", "good job", "", "response", new String[] { "", "拼对了以后", "合音", "", "" }),
                new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[] { "", "", "合音", "", "" }),
                new JadeVoiceInfo("<right_great_work>", "", "great work", "", "response", new String[] { "", "", "合音", "", "" }),
                new JadeVoiceInfo("<right_woohoo>", "", "woohoo", "", "response", new String[] { "", "", "合音", "", "" }),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[] { "", "", "合音", "", "" }),
                new JadeVoiceInfo("<z>", "", "z", "", "response", new String[] { "", "写完以后", "合音", "", "" }),
                new JadeVoiceInfo("<funny_zzz>", "", "/zzz/", "", "response", new String[] { "", "写字的时候", "合音", "", "" }),

             };
    }
}
