/*
 * Lists the 13 voice lines of the dialogue4 lesson, in the shared layout: id, second field,
 * display text, empty fourth field, category, and a four-slot array whose third slot is "adam" or
 * "dora". Ids follow q_dialogue4_<step>_<speaker>, and "a" steps give the Chinese of the line
 * before. "story" and "game" lines cover the opening, the prompts, the chicken's reply "Let's read
 * a book." and the summary. Five "response" lines end the list.
 */
package com.obmebex.ai.obteno.game.q.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                        //开场白
                new JadeVoiceInfo("q_dialogue4_1_yangyang", "",
                        "I don't feel sleepy.", "", "story", new String[]{"","","adam", ""} ),
                new JadeVoiceInfo("q_dialogue4_1a_yangyang", "",
                        "我还不困。", "", "story", new String[]{"","","adam", ""} ),
                        //老师带读
                new JadeVoiceInfo("q_dialogue4_2_yangyang", "p1[name]p2",
                        "yay! ____跟我说，I don't feel sleepy.", "", "game", new String[]{"","","adam", ""} ),
                new JadeVoiceInfo("q_dialogue4_3_yangyang", "[name]p1",
                        "____跟我说，I don't feel sleepy.", "", "game", new String[]{"","","adam", ""} ),
                        //鸡带读
                new JadeVoiceInfo("q_dialogue4_4_chicken", "",
                        "Let's read a book.", "", "story", new String[]{"","","dora", ""} ),
                new JadeVoiceInfo("q_dialogue4_4a_chicken", "",
                        "我们来读本书吧。", "", "story", new String[]{"","","dora", ""} ),
                        //小结
                new JadeVoiceInfo("q_dialogue4_5_yangyang", "",
                        "你学会了吗？当你睡不着的时候，可以说：", "", "story", new String[]{"","","adam", ""} ),
                new JadeVoiceInfo("q_dialogue4_5a_yangyang", "",
                        "I don't feel sleepy. 我还不困。", "", "story", new String[]{"","","adam", ""} ),

                        //游戏
                new JadeVoiceInfo("q_dialogue4_game1_i", "/audio/voice/dialogue/i.mp3",
                        "i 我", "", "response", new String[]{"", "", "adam", ""} ),
                new JadeVoiceInfo("q_dialogue4_game1_dont", "/audio/voice/dialogue/dont.mp3",
                        "don’t  不要", "", "response", new String[]{"","","adam", ""} ),
                new JadeVoiceInfo("q_dialogue4_game1_feel", "/audio/voice/dialogue/feel.mp3",
                        "feel  感觉", "", "response", new String[]{"","","adam", ""} ),
                new JadeVoiceInfo("q_dialogue4_game1_sleepy", "/audio/voice/dialogue/sleepy.mp3",
                        "sleepy  困", "", "response", new String[]{"","","adam", ""} ),

                new JadeVoiceInfo("q_dialogue4_game1_sentence", "",
                        "I don't feel sleepy. 我还不困。", "", "response", new String[]{"","","adam", ""} )
        };
    }

}
