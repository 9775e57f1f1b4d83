/*
 * Declares the fourteen voice entries for dialogue 1: story lines in English with Chinese
 * versions, game prompts, and response entries for single words and the full sentence.
 */
package com.obmebex.ai.obteno.game.q.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音声明文件
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry gives an id, a second string, the text, an empty fourth string, a category of
        // story, game or response, and an array whose third slot is adam or dora. Ids ending in a
        // hold the Chinese form of the line before them, as 1a follows 1. The second string is
        // empty for story lines, holds a template such as [name]p1 for the two game prompts, and
        // holds an mp3 path under /audio/voice/dialogue/ for five of the six response entries; the
        // sentence entry has none.
        data = new JadeVoiceInfo[]{
new JadeVoiceInfo("q_dialogue1_1_yangyang", "", "Can you tuck me in?", "", "story", new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("q_dialogue1_1a_yangyang", "", "你能帮我盖好被子吗？", "", "story", new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("q_dialogue1_2_yangyang", "p1[name]p2", "correct! ____跟我说，Can you tuck me in?", "", "game", new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("q_dialogue1_3_yangyang", "[name]p1", "____跟我说，Can you tuck me in?", "", "game", new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("q_dialogue1_4_chicken", "", "Sure.", "", "story", new String[]{"", "", "dora", ""}),
new JadeVoiceInfo("q_dialogue1_4a_chicken", "", "当然可以。", "", "story", new String[]{"", "", "dora", ""}),
new JadeVoiceInfo("q_dialogue1_5_yangyang", "", "你学会了吗？当你睡觉前，想让爸爸妈妈帮你把被子盖好时，可以说：", "", "story", new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("q_dialogue1_5a_yangyang", "", "Can you tuck me in? 你能帮我盖好被子吗？", "", "story", new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("q_dialogue1_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("q_dialogue1_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("q_dialogue1_game1_tuck", "/audio/voice/dialogue/tuck.mp3", "tuck  盖被子", "", "response", new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("q_dialogue1_game1_me", "/audio/voice/dialogue/me.mp3", "me 我", "", "response", new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("q_dialogue1_game1_in", "/audio/voice/dialogue/in.mp3", "in", "", "response", new String[]{"", "", "adam", ""}),
new JadeVoiceInfo("q_dialogue1_game1_sentence", "", "Can you tuck me in? 你能帮我盖好被子吗？", "", "response", new String[]{"", "", "adam", ""}),
        };
    }

}
