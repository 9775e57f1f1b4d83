/*
 * Lists scene12's voice lines, each under a key with its spoken text as the third argument. The
 * fifth argument tags a line game, hint or responses, which matches how FScene12World uses them:
 * the opening prompt, the idle hint and the wrong-answer replies. Lines whose second argument
 * holds a [name] pattern also have a ______ blank in their text.
 */
package com.obmebex.ai.obteno.game.f.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The keys f_scene12_3_yangyang, f_scene12_4_yangyang and both game1_wrong keys are the
        // names FScene12World passes to talk, so they must stay in step with that code.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("f_scene12_1_z", "", "我们好像到了一条走廊，这里有三扇门。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("f_scene12_2_yangyang", "", "这些门锁看起来有点怪怪的。These door locks look strange，好像都是字母拼起来的。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("f_scene12_2a_z", "", "可能又是大F精灵的机关，有没有字母F的锁呀。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("f_scene12_3_yangyang", "p1[name]p2", "嗯，______我们来找一找，有没有哪个门锁跟字母f有关。Let's see if there is a door lock made out of the letter F?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene12_4_yangyang", "[name]p1", "______找到用字母f拼起来的门锁。Which door lock is made out of the letter F?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene12_4a_z", "", "awesome！you found it! 锁打开了，它是用大F和小f字母拼起来的。", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("f_scene12_5_yangyang", "", "look，门框上的图案亮起来了，又出来了一块闪光的碎片。another shiny fragment!", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("f_scene12_6_z", "", "super！我收好了！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("f_scene12_7_yangyang", "", "let's go！", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("f_scene12_game1_wrong_d_yangyang", "", "no no 这是字母d的门锁，try again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("f_scene12_game1_wrong_e_yangyang", "", "不对哦，这是字母e的门锁，look carefully", "", "responses", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[]{"", "", "合音", ""})

        };
    }
}
