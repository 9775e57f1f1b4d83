/*
 * Holds the nine voice lines of scene 22a as one fixed array. Each key is a_scene22a_ plus a
 * number from 1 to 9 and a speaker tag, yangyang, applefairy or z. The third field is the spoken
 * text, and the trailing array gives every line of one tag the same voice name.
 */
package com.obmebex.ai.obteno.game.a.scene22a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries run in key-number order from 1 to 9, and each one has the flag false and 1 as
        // its first array value.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("a_scene22a_1_yangyang", "", "好了，我们上船吧。", "", "", false, new String[]{"1", "", "adam", ""})
            , new JadeVoiceInfo("a_scene22a_2_yangyang", "", "annie apple，你知道我们要怎么才能找到，/aaa/alligator吗？", "", "", false, new String[]{"1", "", "adam", ""})
            , new JadeVoiceInfo("a_scene22a_3_applefairy", "", "嗯。。。。这条河里住着一个蚌壳，there is a clam living in the river, 它有很多小鱼和小虾的朋友，消息很灵通。如果你们在路上遇到了它，可以问问它，知不知道，alligator，住在哪里。Maybe the clam will know where the alligator lives.", "", "", false, new String[]{"1", "", "Amelia", ""})
            , new JadeVoiceInfo("a_scene22a_4_yangyang", "", "好的，谢谢你，Annie Apple。", "", "", false, new String[]{"1", "", "adam", ""})
            , new JadeVoiceInfo("a_scene22a_5_applefairy", "", "应该要多谢你们，帮助，apple forest，解决了难题。", "", "", false, new String[]{"1", "", "Amelia", ""})
            , new JadeVoiceInfo("a_scene22a_6_applefairy", "", "我把这张，/aaa/apple，苹果，的能量卡片作为礼物送给你们。", "", "", false, new String[]{"1", "", "Amelia", ""})
            , new JadeVoiceInfo("a_scene22a_7_z", "", "wow，太棒了。apple，苹果。", "", "", false, new String[]{"1", "", "joy", ""})
            , new JadeVoiceInfo("a_scene22a_8_z", "", "我们出发吧。", "", "", false, new String[]{"1", "", "joy", ""})
            , new JadeVoiceInfo("a_scene22a_9_yangyang", "", "嗯，", "", "", false, new String[]{"1", "", "adam", ""})
        };
    }
}
