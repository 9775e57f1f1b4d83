/*
 * Builds the voice table for the ruler dialogue, where each entry pairs an id with a source field,
 * display text, a category and a four-slot string array. Story entries have an empty source. The
 * two game prompts carry patterns containing [name], which their text shows as ____. Each response
 * entry points at one word clip under /audio/voice/dialogue.
 */
package com.obmebex.ai.obteno.game.y.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Ids ending in "a" hold the Chinese line for the English entry before them. The 5, 5a and
        // 6 ids are named by YDialogue6World.finalAudios, so keep them matching. The response
        // group ends with a sentence entry that has no clip. your.mp3 is the same path used by the
        // eraser lesson.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("y_dialogue6_1_yangyang", "","Is this your ruler?", "", "story", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue6_1a_yangyang", "","这是你的尺子吗？", "", "story", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue6_2_yangyang", "p1[name]p2","hooray! ____跟我说，Is this your ruler?", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue6_3_yangyang", "[name]p1","____跟我说，Is this your ruler?", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue6_4_chicken", "","No, it's not mine.", "", "story", new String[]{"", "", "dora", ""}),
            new JadeVoiceInfo("y_dialogue6_4a_chicken", "","不是，它不是我的。", "", "story", new String[]{"", "", "dora", ""}),
            new JadeVoiceInfo("y_dialogue6_5_yangyang", "","你学会了吗？当你捡到了一把尺子，想问问是不是你的小伙伴掉的，可以问他说：", "", "story", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue6_5a_yangyang", "","Is this your ruler? 这是你的尺子吗？", "", "story", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue6_6_yangyang", "","这里的尺子 ruler 可以换成其他东西，比如 橡皮 eraser，可以说：Is this your eraser? 这是你的橡皮吗？", "", "story", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue6_game1_is", "/audio/voice/dialogue/is.mp3","is 是", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue6_game1_this", "/audio/voice/dialogue/this.mp3","this 这", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue6_game1_your", "/audio/voice/dialogue/your.mp3","your 你的", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue6_game1_ruler", "/audio/voice/dialogue/ruler.mp3","ruler  尺子", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue6_game1_sentence", "","Is this your ruler? 这是你的尺子吗？", "", "response", new String[]{"", "", "adam", ""})
        };
    }
}
