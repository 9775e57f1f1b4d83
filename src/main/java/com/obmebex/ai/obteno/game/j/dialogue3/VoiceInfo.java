/*
 * Builds the voice table for the "Who is that?" lesson, one entry per spoken line. Each entry
 * carries an id, an optional second value, the shown text, a category and a speaker value. The
 * "story" entries carry the narrated dialogue and its Chinese lines, the two "game" entries hold a
 * [name] pattern, and the "response" entries split the target sentence into words.
 */
package com.obmebex.ai.obteno.game.j.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The game1 entries run who, is, that in sentence order, each with an audio path, and end
        // with the full sentence, which has no path.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("j_dialogue3_1_yangyang", "", "Who is that?", "", "story", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue3_1a_yangyang", "", "那是谁？", "", "story", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue3_2_yangyang", "p1[name]p2", "awesome！____ 跟我一起说: Who is that?", "", "game", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue3_3_yangyang", "[name]p1", "____ 跟我一起说: Who is that?", "", "game", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue3_4_chicken", "", "that's my mom.", "", "story", "", "1", "dora", ""),
                new JadeVoiceInfo("j_dialogue3_4a_chicken", "", "那是我妈妈。", "", "story", "", "1", "dora", ""),
                new JadeVoiceInfo("j_dialogue3_5_yangyang", "", "你学会了吗？当你看到一个不认识的人，想问别人他是谁的时候，可以说：", "", "story", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue3_5a_yangyang", "", "Who is that? 那是谁？", "", "story", "", "2", "adam", ""),

                new JadeVoiceInfo("j_dialogue3_game1_who", "/audio/voice/dialogue/who.mp3", "who 谁", "", "response", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue3_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", "", "5", "adam", ""),
                new JadeVoiceInfo("j_dialogue3_game1_that", "/audio/voice/dialogue/that.mp3", "that 那", "", "response", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue3_game1_sentence", "", "Who is that? 那是谁？", "", "response", "", "2", "adam", ""),
        };
    }

}
