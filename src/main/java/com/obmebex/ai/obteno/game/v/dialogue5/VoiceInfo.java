/*
 * Builds the voice clip table for this lesson. Each entry holds a clip id, a second field that is
 * empty, a [name] template or an audio path, the spoken text, an empty field, a category of story,
 * game or response, and a four-slot array whose third slot is the speaker tag. The 5, 5a and 6
 * entries are the closing clips that VDialogue5World sets.
 */
package com.obmebex.ai.obteno.game.v.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the two _chicken entries are tagged dora; every other entry is tagged adam. The
        // game entries put a [name] marker in the second field and a ____ gap in the text, for
        // example [name]p1 beside text starting ____. The word responses it, is, in, the and jar
        // point at files under /audio/voice/dialogue/, with it, is and the shared with the
        // dialogue4 table. The sentence response has an empty path.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_dialogue5_1_yangyang", "", "It is in the jar.", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue5_1a_yangyang", "", "它在罐子里。", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("v_dialogue5_2_yangyang", "p1[name]p2", "yay! ____跟我说，It is in the jar.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue5_3_yangyang", "[name]p1", "____跟我说，It is in the jar.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue5_4_chicken", "", "Where is the cookie?", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("v_dialogue5_4a_chicken", "", "饼干在哪里？", "", "story", new String[]{"", "", "dora", ""}),


                new JadeVoiceInfo("v_dialogue5_5_yangyang", "", "你学会了吗？当有人在找东西，比如饼干，你看到饼干在罐子里时，可以说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue5_5a_yangyang", "", "It is in the jar. 它在罐子里。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue5_6_yangyang", "", "这里的 in 表示在里面，在罐子里 in the jar，还可以换成，在盒子里 in the box，可以说 It is in the box. 它在盒子里。", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("v_dialogue5_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue5_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue5_game1_in", "/audio/voice/dialogue/in.mp3", "in", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue5_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue5_game1_jar", "/audio/voice/dialogue/jar.mp3", "jar  罐子", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue5_game1_sentence", "", "It is in the jar. 它在罐子里。", "", "response", new String[]{"", "", "adam", ""}),
        };
    }
}
