/*
 * Builds the voice table for the "Can you swim?" lesson, in the same entry layout as dialogue5,
 * filled each time an instance is made. Story ids 1, 4 and 5 each have an "a" partner, and 6
 * stands alone.
 */
package com.obmebex.ai.obteno.game.j.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{

    {
        // The word entries can, you and swim point into the shared dialogue audio folder. The
        // sentence entry leaves its path empty. The game entries hold [name] patterns and a ____
        // blank in their text.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_dialogue6_1_yangyang", "", "Can you swim?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue6_1a_yangyang", "", "你会游泳吗？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: Can you swim?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue6_3_yangyang", "[name]p1", "____ 跟我一起说：Can you swim?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue6_4_chicken", "", "Yes, I can.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("j_dialogue6_4a_chicken", "", "我会。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("j_dialogue6_5_yangyang", "", "你学会了吗？当你想问别人会不会游泳的时候，你可以对他说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue6_5a_yangyang", "", "Can you swim? 你会游泳吗？", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("j_dialogue6_6_yangyang", "", "这里的 swim 游泳，还可以换成别的，比如 Can you sing? 你会唱歌吗？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue6_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[]{"", "8", "adam", ""}),
                new JadeVoiceInfo("j_dialogue6_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "16", "adam", ""}),
                new JadeVoiceInfo("j_dialogue6_game1_swim", "/audio/voice/dialogue/swim.mp3", "swim 游泳", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue6_game1_sentence", "", "Can you swim? 你会游泳吗？", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
