/*
 * Lists every voice line of the dialogue3 chapter as JadeVoiceInfo entries: an English story line
 * with its Chinese version, two game prompts, a reply pair, a closing explanation of let's with
 * the sentence, then one response entry per word and one for the whole sentence.
 */
package com.obmebex.ai.obteno.game.h.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{

    /**
     * Fills the inherited data array, ordered by id number with the word entries last.
     */
    public VoiceInfo() {
        // The second field is empty for story lines, a pattern containing [name] for the two game
        // prompts, and an mp3 path for each word entry; words run in sentence order: let's, sing,
        // a, song.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("h_dialogue3_1_yangyang", "", "Let's sing a song."
                        , "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("h_dialogue3_1a_yangyang", "", "我们一起唱首歌吧。"
                        , "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("h_dialogue3_2_yangyang", "p1[name]p2", "awesome！____ 跟我一起说: Let's sing a song."
                        , "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("h_dialogue3_3_yangyang", "[name]p1", "____ 跟我一起说: Let's sing a song."
                        , "", "game", new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("h_dialogue3_4_chicken", "", "Sounds great!"
                        , "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("h_dialogue3_4a_chicken", "", "太好了！"
                        , "", "story", new String[]{"", "1", "dora", ""}),

                new JadeVoiceInfo("h_dialogue3_5_yangyang", "", "你学会了吗？当你想邀请别人一起来做一件事，可以用 let's 。比如一起唱一首歌，你可以说："
                        , "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("h_dialogue3_5a_yangyang", "", "Let's sing a song. 我们一起唱首歌吧。"
                        , "", "story", new String[]{"", "2", "adam", ""}),

                new JadeVoiceInfo("h_dialogue3_game1_lets", "/audio/voice/dialogue/lets.mp3", "let's 让我们", "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("h_dialogue3_game1_sing", "/audio/voice/dialogue/sing.mp3", "sing 唱", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("h_dialogue3_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("h_dialogue3_game1_song", "/audio/voice/dialogue/song.mp3", "song 歌", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("h_dialogue3_game1_sentence", "", "Let's sing a song. 我们一起唱首歌吧。"
                        , "", "response", new String[]{"", "2", "adam", ""}),

        };
    }
}
