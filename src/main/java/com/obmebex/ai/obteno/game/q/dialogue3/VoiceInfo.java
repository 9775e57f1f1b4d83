/*
 * Lists the 11 voice lines of the dialogue3 lesson, using the same entry layout and id pattern as
 * the other dialogue lessons. The eight "story" and "game" lines cover the opening, the
 * teacher-led prompt, the chicken's reply "Let's go to bed." and the summary. The three "response"
 * lines close the list.
 */
package com.obmebex.ai.obteno.game.q.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                        //开场白
                new JadeVoiceInfo("q_dialogue3_1_yangyang", "",
                        "I'm tired.", "", "story", new String[]{"","","adam", ""} ),
                new JadeVoiceInfo("q_dialogue3_1a_yangyang", "",
                        "我累了。", "", "story", new String[]{"","","adam", ""} ),
                        //老师带读
                new JadeVoiceInfo("q_dialogue3_2_yangyang", "p1[name]p2",
                        "you got it! ____跟我说，I'm tired.", "", "game", new String[]{"","","adam", ""} ),
                new JadeVoiceInfo("q_dialogue3_3_yangyang", "[name]p1",
                        "____跟我说，I'm tired.", "", "game", new String[]{"","","adam", ""} ),
                        //鸡带读
                new JadeVoiceInfo("q_dialogue3_4_chicken", "",
                        "Let's go to bed.", "", "story", new String[]{"","","dora", ""} ),
                new JadeVoiceInfo("q_dialogue3_4a_chicken", "",
                        "我们上床睡觉吧。", "", "story", new String[]{"","","dora", ""} ),
                        //小结
                new JadeVoiceInfo("q_dialogue3_5_yangyang", "",
                        "你学会了吗？当你觉得累了，可以说：", "", "story", new String[]{"","","adam", ""} ),
                new JadeVoiceInfo("q_dialogue3_5a_yangyang", "",
                        "I'm tired. 我累了。", "", "story", new String[]{"","","adam", ""} ),

                        //游戏
                new JadeVoiceInfo("q_dialogue3_game1_im", "/audio/voice/dialogue/im.mp3",
                        "I'm 我是", "", "response", new String[]{"", "", "adam", ""} ),
                new JadeVoiceInfo("q_dialogue3_game1_tired", "/audio/voice/dialogue/tired.mp3",
                        "tired 累", "", "response", new String[]{"","","adam", ""} ),

                new JadeVoiceInfo("q_dialogue3_game1_sentence", "",
                        "I'm tired. 我累了。", "", "response", new String[]{"","","adam", ""} )


        };
    }

}
