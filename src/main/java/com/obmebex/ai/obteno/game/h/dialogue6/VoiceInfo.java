/*
 * Builds the voice table for the "hide and seek" dialogue. Each entry holds a key, a source field,
 * display text, an empty field, a category and a four-string array. The keys that
 * HDialogue6World.finalAudios names must appear here. Entries run in this order: story lines, game
 * prompts, the chicken's reply, the closing summary, then response clips.
 */
package com.obmebex.ai.obteno.game.h.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Jade Voice Info
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * 语音信息
     */
    public VoiceInfo() {
        super();
        // Keys ending in yangyang use "adam" in the array and chicken keys use "dora". The two
        // "game" prompts carry a pattern such as "p1[name]p2" in the source field, and their text
        // has a "____" gap where the name goes. Each single-word "response" entry points to its
        // own mp3 under /audio/voice/dialogue/, and those words appear in sentence order: lets,
        // play, hide, and, seek. The "sentence" entry that closes the list has an empty source
        // field. The second array value is "1" for most entries, but it differs for some: "2" for
        // 5a and the sentence, "3" for lets and "6" for play.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_dialogue6_1_yangyang", "", "Let's play hide and seek.", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_1a_yangyang", "", "我们来玩捉迷藏。", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: Let's play hide and seek.", "", "game",
                        new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_3_yangyang", "[name]p1", "____ 跟我一起说：Let's play hide and seek.", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_4_chicken", "", "Great!", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("h_dialogue6_4a_chicken", "", "好！", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("h_dialogue6_5_yangyang", "",
                        "你学会了吗？如果你想邀请别的小朋友一起来玩游戏，可以说：let's play，比如玩捉迷藏 hide and seek，你可以对他说：", "",
                        "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_5a_yangyang", "", "Let's play hide and seek. 我们来玩捉迷藏。", "", "story", new String[] { "", "2", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_6_yangyang", "", "如果玩其他的游戏，你还可以说，Let's play a game. 我们来玩个游戏。", "", "story",
                        new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_game1_lets", "/audio/voice/dialogue/lets.mp3", "let's 让我们", "", "response", new String[] { "", "3", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_game1_play", "/audio/voice/dialogue/play.mp3", "play 玩", "", "response", new String[] { "", "6", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_game1_hide", "/audio/voice/dialogue/hide.mp3", "hide 藏", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_game1_and", "/audio/voice/dialogue/and.mp3", "and 和", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_game1_seek", "/audio/voice/dialogue/seek.mp3", "seek 找", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue6_game1_sentence", "", "Let's play hide and seek. 我们来玩捉迷藏。", "", "response",
                        new String[] { "", "2", "adam", "" }) };
    }
}
