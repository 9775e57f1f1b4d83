/*
 * Lists the eleven voice entries for this dialogue as JadeVoiceInfo objects, each with a key, a
 * second string, text, an empty fourth argument, a category and a four-element array.
 */
package com.obmebex.ai.obteno.game.l.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音文件信息
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Game entries pair a [name] template with a ____ gap, and the its and okay responses
        // carry audio paths. The array's second element is 2 for 4a_chicken, 5a_yangyang,
        // game1_its and game1_sentence, and 1 elsewhere.
        data = new JadeVoiceInfo[] {
        		new JadeVoiceInfo("l_dialogue4_1_yangyang", "", "It's okay!", "", "story", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue4_1a_yangyang", "", "没关系！", "", "story", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue4_2_yangyang", "p1[name]p2", "great！____ 跟我一起说: It's okay!", "", "game", new String[]{"", "1", "adam", ""}),	
        		new JadeVoiceInfo("l_dialogue4_3_yangyang", "[name]p1", "____ 跟我一起说：It's okay!", "", "game", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue4_4_chicken", "", "I'm sorry.", "", "story", new String[]{"", "1", "dora", ""}),
        		new JadeVoiceInfo("l_dialogue4_4a_chicken", "", "对不起！", "", "story", new String[]{"", "2", "dora", ""}),
        		new JadeVoiceInfo("l_dialogue4_5_yangyang", "", "你学会了吗？当别人向你道歉说对不起的时候，你可以说：", "", "story", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue4_5a_yangyang", "", "It's okay! 没关系！", "", "story", new String[]{"", "2", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue4_game1_its", "/audio/voice/dialogue/its.mp3", "it's 它是", "", "response", new String[]{"", "2", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue4_game1_okay", "/audio/voice/dialogue/okay.mp3", "okay 好", "", "response", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue4_game1_sentence", "", "It's okay! 没关系！", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
