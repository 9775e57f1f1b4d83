/*
 * Declares scene 22's spoken lines as JadeVoiceInfo entries in the inherited data array. Each
 * entry holds a key, an optional second field, bilingual or English text, an empty field, a
 * category and four extra strings.
 */
package com.obmebex.ai.obteno.game.q.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音播放
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // DoorFindStage plays q_scene22_2_yangyang as its opening prompt and q_scene22_3_yangyang
        // as its idle hint. The eight angle-bracketed entries carry the category response, and
        // their stems match the correct and wrong reply keys that the stage picks from at random.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene22_1_z", "", "我们到酒店的5楼了。", "", "",
                        new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("q_scene22_2_yangyang", "[name]p1", "_____ 来帮我们看看，哪间是503号房间。Can you help us find Room 503?",
                        "", "game",
                        new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("q_scene22_3_yangyang", "[name]p1", "_____ 来帮忙找到 503号房间。Find the door with the number 503!",
                        "", "hint",
                        new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("q_scene22_4_z", "", "就是这间！This is it!", "", "",
                        new String[]{"2", "", "lily", ""}),
                new JadeVoiceInfo( "<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", ""} ),
                new JadeVoiceInfo( "<right_thats_right>", "", "that's right", "", "response", new String[]{"", "", "合音", ""} ),
                new JadeVoiceInfo( "<right_correct>", "", "correct", "", "response", new String[]{"", "", "合音", ""} ),
                new JadeVoiceInfo( "<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", ""} ),
                new JadeVoiceInfo( "<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""} ),
                new JadeVoiceInfo( "<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""} ),
                new JadeVoiceInfo( "<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""} ),
                new JadeVoiceInfo( "<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""} ),
        };
    }
}
