/*
 * Lists the eleven voice entries for this dialogue as JadeVoiceInfo objects, each with a key, a
 * second string, text, an empty fourth argument, a category and a four-element array.
 */
package com.obmebex.ai.obteno.game.l.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音文件信息
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Game entries pair a [name] template with a ____ gap, and the im and good responses carry
        // audio paths. The array's second element is 2 only for 5a_yangyang and game1_sentence,
        // and 1 elsewhere.
        data = new JadeVoiceInfo[] {
        		new JadeVoiceInfo("l_dialogue3_1_yangyang", "", "I'm good!", "", "story", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue3_1a_yangyang", "", "我很好！", "", "story", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue3_2_yangyang", "p1[name]p2", "awesome！____ 跟我一起说: I'm good!", "", "game", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue3_3_yangyang", "[name]p1", "____ 跟我一起说: I'm good!", "", "game", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue3_4_chicken", "", "How are you?", "", "story", new String[]{"", "1", "dora", ""}),
        		new JadeVoiceInfo("l_dialogue3_4a_chicken", "", "你好吗？", "", "story", new String[]{"", "1", "dora", ""}),
        		new JadeVoiceInfo("l_dialogue3_5_yangyang", "", "你学会了吗？当别人跟你打招呼说，你好吗？的时候，你可以说：", "", "story", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue3_5a_yangyang", "", "I'm good! 我很好！", "", "story", new String[]{"", "2", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue3_game1_im", "/audio/voice/dialogue/im.mp3", "I'm 我是", "", "response", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue3_game1_good", "/audio/voice/dialogue/good.mp3", "good 好", "", "response", new String[]{"", "1", "adam", ""}),
        		new JadeVoiceInfo("l_dialogue3_game1_sentence", "", "I'm good! 我很好！", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
