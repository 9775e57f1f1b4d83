/*
 * Builds the voice table for this dialogue. It holds story lines tagged adam or dora, game prompts
 * that carry a [name] marker, and response entries for each word of the practice sentence and for
 * the whole sentence.
 */
package com.obmebex.ai.obteno.game.i.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry has a key, a second field, the text, an empty field, a category, and a
        // four-slot array. The second field is empty, a p1/[name]/p2 pattern, or an audio path
        // under /audio/voice/dialogue/. The category is story, game or response. In the four-slot
        // array, the second slot is a number and the third a speaker tag. Key pairs such as 1_1
        // and 1_1a hold an English line and its Chinese version. The game prompts show ____ in the
        // text wherever [name] sits in the pattern. The response entries follow sentence order:
        // do, you, want, to, play, then the full sentence.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_dialogue1_1_yangyang", "", "Do you want to play?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("i_dialogue1_1a_yangyang", "", "你想玩吗？", "", "story", new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("i_dialogue1_2_yangyang", "p1[name]p2", "great！____ 跟我说，Do you want to play?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("i_dialogue1_3_yangyang", "[name]p1", "____ 跟我说，Do you want to play?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("i_dialogue1_4_chicken", "", "Yes, after you.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("i_dialogue1_4a_chicken", "", "是的，等你玩好。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("i_dialogue1_5_yangyang", "", "你学会了吗？当你想让别人先玩的时候，你可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("i_dialogue1_5a_yangyang", "", "Do you want to play? 你想玩吗？", "", "story", new String[]{"", "2", "adam", ""}),

                new JadeVoiceInfo("i_dialogue1_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("i_dialogue1_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "16", "adam", ""}),
                new JadeVoiceInfo("i_dialogue1_game1_want", "/audio/voice/dialogue/want.mp3", "want 想要", "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("i_dialogue1_game1_to", "/audio/voice/dialogue/to.mp3", "to", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("i_dialogue1_game1_play", "/audio/voice/dialogue/play.mp3", "play 玩", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("i_dialogue1_game1_sentence", "", "Do you want to play? 你想玩吗？", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
