/*
 * Builds the scene 22 voice-line table by filling the inherited data array with one JadeVoiceInfo
 * per spoken line. Each entry carries an id, a second string, the line text, two more strings and
 * a four-string extra array. The class declares nothing else, so all reads of the table go through
 * members inherited from JadeVoiceInfo.
 */
package com.obmebex.ai.obteno.game.f.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The doubled brace opens an instance initializer. It reassigns data on every construction, after
 * the JadeVoiceInfo constructor has finished, so that constructor cannot see this array.
 */
public class VoiceInfo extends JadeVoiceInfo {{
    // Ids follow the scene numbering, with letter suffixes for inserted lines, and the first extra
    // string never decreases from "1" to "4" down the list. The four entries tagged "game" or
    // "hint" in the fifth argument leave that first extra string empty. Three of those four pass a
    // second argument containing [name], and only those three texts hold a ______ blank. Only
    // f_scene22_1ab_z fills the second extra string.
    data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("f_scene22_1_bigf","", "小z，怎么是你？", "", "", new String[]{"1", "", "周晴", ""}),
            new JadeVoiceInfo("f_scene22_1a_frog","","他们是我找来的帮手！", "", "", new String[]{"1", "", "Amelia", ""}),
            new JadeVoiceInfo("f_scene22_1ab_z","", "大小F精灵，让我先把你们救出来吧。", "", "", new String[]{"1", "小z拉两下大F的笼子", "joy", ""}),
            new JadeVoiceInfo("f_scene22_1b_z","", "咦？笼子怎么打不开？The cage aren't opening!", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("f_scene22_2b_bigf","", "唉~这个笼子被施了魔法，我试了很多方法都打不开。", "", "", new String[]{"1", "", "周晴", ""}),

            new JadeVoiceInfo("f_scene22_2c_yangyang", "","有了！之前，Draco the Dragon，说，我们可以召唤它的龙之烈焰，dragon fire，它的火焰也是有魔法的，说不定可以融化笼子。", "", "", new String[]{"1", "", "adam", ""}),

            new JadeVoiceInfo("f_scene22_3_z", "","great idea！我们快来试试。", "", "", new String[]{"1", "", "joy", ""}),

            new JadeVoiceInfo("f_scene22_6_yangyang", "[name]p1","______ 跟我一起说: /fff/fire", "", "game", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("f_scene22_7_frog","", "Wow, 这些火，fire，把笼子都融化了。", "", "", new String[]{"2", "", "Amelia", ""}),
            new JadeVoiceInfo("f_scene22_7a_yangyang","", "嗯，火，fire，的威力很大，小朋友可不能玩火哟。", "", "", new String[]{"2", "", "adam", ""}),

            // 大F的感谢
            new JadeVoiceInfo("f_scene22_8_bigf","","谢谢你们!", "", "",  new String[]{"2", "", "周晴", ""}),

            new JadeVoiceInfo("f_scene22_9_yangyang", "","look! 出来了一张 /fff/ fire，火，的能量卡片。", "", "", new String[]{"2", "", "adam", ""}),

            // z:fantastic, fire，火
            new JadeVoiceInfo("f_scene22_13_z", "","fantastic！ fire 火", "", "", new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo("f_scene22_13a_yangyang", "","大小F精灵，你们怎么会被关起来呀？", "", "", new String[]{"3", "", "adam", ""}),
            new JadeVoiceInfo("f_scene22_13b_bigf", "","说来话长，大家先跟我回书房吧，我再跟你们详细说。", "", "", new String[]{"3", "", "周晴", ""}),
            new JadeVoiceInfo("f_scene22_13c_z", "","嗯，好！", "", "", new String[]{"3", "", "joy", ""}),


            // 维修传送门
            new JadeVoiceInfo("f_scene22_14_bigf", "","我们先把这个传送器修好。", "", "", new String[]{"3", "", "周晴", ""}),
            new JadeVoiceInfo("f_scene22_15_bigf", "","这些是它的碎片，你们能拼起来吗？", "", "game", new String[]{"", "", "周晴", ""}),
            new JadeVoiceInfo("f_scene22_16_yangyang","p1[name]p2", "没问题！______我们来试试，把传送器拼起来吧 let's put the broken pieces together", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("f_scene22_16a_yangyang","[name]p1", "______把传送器拼起来。put the broken pieces together", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("f_scene22_17_z","", "excellent！", "", "", new String[]{"4", "", "joy", ""}),

            // 出发吧。
            new JadeVoiceInfo("f_scene22_18_bigf","", "我们走吧。", "", "", new String[]{"4", "", "周晴", ""}),
            new JadeVoiceInfo("f_scene22_19_yangyang","", "let’s go！", "", "", new String[]{"4", "", "adam", ""})};
}}
