/*
 * Table of voice lines for the seventh dialogue lesson. Each entry takes a key, a second field,
 * display text, an empty field, a category of story, game or response, and a four-slot array whose
 * third slot holds a voice label. The second field is empty, a template with a [name] placeholder,
 * or an audio path under /audio/voice/dialogue. Story lines carry the prompt, the answer and the
 * closing explanation. The two game lines prompt the learner to repeat the sentence, and the
 * response lines break that sentence into words.
 */
package com.obmebex.ai.obteno.game.p.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        {
            // A key with a letter suffix, such as 1a after 1, holds the line that follows the
            // numbered one. The game1 keys give do, you, like and red, each with its own mp3, and
            // then the whole sentence with no path. The 5, 5a and 6 keys are the three that
            // PDialogue7World sets as finalAudios.
            data = new JadeVoiceInfo[] {
                    new JadeVoiceInfo("p_dialogue7_1_yangyang", "", "Do you like red?", "", "story", new String[] { "", "", "adam", "" }),
                    new JadeVoiceInfo("p_dialogue7_1a_yangyang", "", "你喜欢红色吗？", "", "story", new String[] { "", "", "adam", "" }),
                    new JadeVoiceInfo("p_dialogue7_2_yangyang", "p1[name]p2", "well done! ____跟我说，Do you like red?", "", "game", new String[] { "", "", "adam", "" }),
                    new JadeVoiceInfo("p_dialogue7_3_yangyang", "[name]p1", "____跟我说，Do you like red?", "", "game", new String[] { "", "", "adam", "" }),
                    new JadeVoiceInfo("p_dialogue7_4_chicken", "", "Yes, I do.", "", "story", new String[] { "", "", "dora", "" }),
                    new JadeVoiceInfo("p_dialogue7_4a_chicken", "", "是的，我喜欢。", "", "story", new String[] { "", "", "dora", "" }),
                    new JadeVoiceInfo("p_dialogue7_5_yangyang", "", "你学会了吗？当你想知道好朋友喜不喜欢某一种颜色的时候，可以这样问：", "", "story", new String[] { "", "", "adam", "" }),
                    new JadeVoiceInfo("p_dialogue7_5a_yangyang", "", "Do you like red? 你喜欢红色吗？", "", "story", new String[] { "", "", "adam", "" }),
                    new JadeVoiceInfo("p_dialogue7_6_yangyang", "", "这里的，红色 red，可以替换成其他的颜色，比如，绿色 green，可以说：Do you like green? 你喜欢绿色吗？", "", "story", new String[] { "", "", "adam", "" }),
                    new JadeVoiceInfo("p_dialogue7_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String[] { "", "", "adam", "" }),
                    new JadeVoiceInfo("p_dialogue7_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[] { "", "", "adam", "" }),
                    new JadeVoiceInfo("p_dialogue7_game1_like", "/audio/voice/dialogue/like.mp3", "like 喜欢", "", "response", new String[] { "", "", "adam", "" }),
                    new JadeVoiceInfo("p_dialogue7_game1_red", "/audio/voice/dialogue/red.mp3", "red  红色", "", "response", new String[] { "", "", "adam", "" }),
                    new JadeVoiceInfo("p_dialogue7_game1_sentence", "", "Do you like red? 你喜欢红色吗？", "", "response", new String[] { "", "", "adam", "" }),
            };
        }
    }
}
