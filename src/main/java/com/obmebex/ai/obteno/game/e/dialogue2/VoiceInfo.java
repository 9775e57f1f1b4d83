/*
 * Voice table for dialogue2 with the same column layout as dialogue1: key, second value, text,
 * empty field, category, and a four-string array. Story lines pair an English entry with an
 * "a"-suffixed Chinese one, and the game prompts carry a "[name]" marker and a ____ blank. Unlike
 * dialogue1, the second string of the array varies among "1", "2", "3" and "5" here.
 */
package com.obmebex.ai.obteno.game.e.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The story and game entries come first. Then the response words good and job, each with
        // an mp3 path, and finally the sentence entry, which has an empty path.
        this.data = new JadeVoiceInfo[]{
                // ==================== story ====================
                new JadeVoiceInfo("e_dialogue2_1_yangyang", "", "Good job!", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue2_1a_yangyang", "", "干得漂亮！", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说: Good job!", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue2_3_yangyang", "[name]p1", "____ 跟我一起说:  Good job!", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue2_4_chicken", "", "Thanks!", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("e_dialogue2_4a_chicken", "", "谢谢！", "", "story", new String[]{"", "5", "dora", ""}),
                new JadeVoiceInfo("e_dialogue2_5_yangyang", "", "你学会了吗？当你想要夸夸别人的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue2_5a_yangyang", "", "Good job! 干得漂亮！", "", "story", new String[]{"", "2", "adam", ""}),

                // ==================== audio ====================
                new JadeVoiceInfo("e_dialogue2_game1_good", "/audio/voice/dialogue/good.mp3",   "good 好",   "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("e_dialogue2_game1_job",  "/audio/voice/dialogue/job.mp3", "job 工作", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue2_game1_sentence", "", "Good job! 干得漂亮！", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
