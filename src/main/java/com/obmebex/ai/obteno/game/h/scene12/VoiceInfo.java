/*
 * Lists the voice lines of scene h.scene12 in dialogue order, each with its spoken text and a
 * four-string extra array.
 */
package com.obmebex.ai.obteno.game.h.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys follow "h_scene12_<step>_<speaker>", and "6a" sits between 6 and 7. The third field
        // holds the spoken text, and each extra array starts with "1". Only the fifth entry fills
        // the second slot, with a note on the action that goes with the line.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_scene12_1_smallh", "", "咦？怎么只有你们几个，4号 hedgehog呢？", "", "", new String[]{"1", "", "陈晓", ""}),
                new JadeVoiceInfo("h_scene12_2_hedgehog1", "", "她3天前说家里有事，请了假。", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("h_scene12_3_bigh", "", "3天前，那不正是冠军马丢失的那天吗？", "", "", new String[]{"1", "", "赵先生", ""}),
                new JadeVoiceInfo("h_scene12_4_smallh", "", "你们知道她的家在哪里吗？", "", "", new String[]{"1", "", "陈晓", ""}),
                new JadeVoiceInfo("h_scene12_5_all", "", "不知道呀，we don't know.", "", "", new String[]{"1", "两只侧身的刺猬一起说，同时摇头", "刘芳&mia", ""}),
                new JadeVoiceInfo("h_scene12_6_yangyang", "", "Don‘t worry! 我们有一根F精灵送的追踪蜡烛，finder candle，可能可以帮上忙。We should be able to find her with this finder candle.", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("h_scene12_6a_z", "", "嗯，我们去院子里试试吧。", "", "", new String[]{"1", "", "kate", ""}),
                new JadeVoiceInfo("h_scene12_7_bigh", "", "好！", "", "", new String[]{"1", "", "赵先生", ""})
        };
    }
}
