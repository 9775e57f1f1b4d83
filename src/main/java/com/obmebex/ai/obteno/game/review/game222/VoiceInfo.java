/*
 * Holds the game222 voice table: seven numbered narration lines spoken by joy and adam, then short
 * response clips for the mushroom word and four wrong-answer phrases.
 */
package com.obmebex.ai.obteno.game.review.game222;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{

    public VoiceInfo() {

        // Each entry has a key, a second string set only to [name]p1 on line six, the spoken text,
        // an empty field, a category (hint, story or response, left blank for the first five
        // lines) and a five-string array whose third slot names the speaker. The world plays
        // m_game222_6_yangyang as the collect stage's exit action and m_game222_7_yangyang through
        // TimesUpStage. Response keys are wrapped in angle brackets.
        data = new JadeVoiceInfo[]{
                // ===== 旁白 ===== //
                new JadeVoiceInfo("m_game222_1_z",
                        "", "阳阳，这里是M精灵的菜园，里面种了好多，mushrooms，我听说用它们来做菜，很好吃的。The mushrooms are yummy!",
                        "", "", new String[]{"1", "", "joy", "", "M"}),
                new JadeVoiceInfo("m_game222_2_yangyang",
                        "", "嗯，我们现在就来摘一些，mushrooms。",
                        "", "", new String[]{"1", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game222_3_z",
                        "", "sounds great!",
                        "", "", new String[]{"1", "", "joy", "", "M"}),
                new JadeVoiceInfo("m_game222_4_yangyang",
                        "", "我们像这样，点一点，mushroom，就能把它摘下来，放进篮子里了。",
                        "", "", new String[]{"1", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game222_5_yangyang",
                        "", "现在就开始吧。Let's start!",
                        "", "", new String[]{"1", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game222_6_yangyang",
                        "[name]p1",
                        "_____点一点，mushroom，把它摘下来。Tap to pick the mushrooms.",
                        "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game222_7_yangyang",
                        "", "time's up，来看看你一共摘了多少，mushrooms。",
                        "", "story", new String[]{"", "", "adam", "", "M"}),

                // ===== 音效 ===== //
                new JadeVoiceInfo("<mushroom_en>","","mushroom","","response",new String[]{"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<wrong_no_no>","","no no","","response",new String[]{"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<wrong_nope>","","nope","","response",new String[]{"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<wrong_not_right>","","not right","","response",new String[]{"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<wrong_oops>","","oops","","response",new String[]{"", "", "合音", "", "M"}),

        };
    }

}
