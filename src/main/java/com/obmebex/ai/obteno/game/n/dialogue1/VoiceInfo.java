package com.obmebex.ai.obteno.game.n.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry gives an id, then a second field that is empty, a pattern with a [name] slot,
        // or an audio path. Next come the shown text, an empty field, and a category of story,
        // game or response. Last is a four-slot array whose third slot holds adam or dora,
        // matching the id suffix yangyang or chicken.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_dialogue1_1_yangyang", "", "I made a mistake.", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue1_1a_yangyang", "", "我犯了个错误。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue1_2_yangyang", "p1[name]p2", "bingo! ____跟我说，I made a mistake.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue1_3_yangyang", "[name]p1", "____跟我说，I made a mistake.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue1_4_chicken", "", "It's okay. Let's try again.", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("n_dialogue1_4a_chicken", "", "没关系，我们再试一次。", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("n_dialogue1_5_yangyang", "", "你学会了吗？当你发现做错了事，你可以说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue1_5a_yangyang", "", "I made a mistake. 我犯了个错误。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue1_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue1_game1_made", "/audio/voice/dialogue/made.mp3", "made 做了", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue1_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue1_game1_mistake", "/audio/voice/dialogue/mistake.mp3", "mistake 错误", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue1_game1_sentence", "", "I made a mistake. 我犯了个错误。", "", "response", new String[]{"", "", "adam", ""})
        };
    }

}
