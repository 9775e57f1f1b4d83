/*
 * Lists the voice lines for this dialogue lesson as one array, filled in by an instance
 * initializer each time the class is built. Story entries carry an English sentence followed by
 * its Chinese version. Game entries pair a [name] pattern with a ____ blank in their text.
 * Response entries cover one word each plus the whole sentence. Keys 5, 5a and 6 are the ones
 * WDialogue4World sets as its final audio.
 */
package com.obmebex.ai.obteno.game.w.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Each entry gives, in order: a key, a second field, the text, an empty field, a category,
        // and a four-slot array whose third slot is adam or dora. The second field is empty for
        // story lines. It holds a [name] pattern for game prompts. It holds an mp3 path under
        // /audio/voice/dialogue/ for single-word responses. The sentence response has none. A key
        // ending in "a" is the Chinese form of the key just before it.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("w_dialogue4_1_yangyang", "", "I like hide and seek.", "", "story", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue4_1a_yangyang", "", "我喜欢玩捉迷藏。", "", "story", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue4_2_yangyang", "p1[name]p2", "great job! ____跟我说，I like hide and seek.", "", "game", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue4_3_yangyang", "[name]p1", "____跟我说，I like hide and seek.", "", "game", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue4_4_chicken", "", "Which game do you like the most?", "", "story", new String[] {"","","dora",""}),
                new JadeVoiceInfo("w_dialogue4_4a_chicken", "", "你最喜欢玩哪个游戏？", "", "story", new String[] {"","","dora",""}),
                new JadeVoiceInfo("w_dialogue4_5_yangyang", "", "你学会了吗？当别人问你喜欢玩什么游戏的时候，如果你喜欢玩捉迷藏，你可以回答说：", "", "story", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue4_5a_yangyang", "", "I like hide and seek. 我喜欢玩捉迷藏。", "", "story", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue4_6_yangyang", "", "这里的捉迷藏 hide and seek，可以换成其他你喜欢的游戏，比如跳绳 skipping rope，可以说：I like skipping rope. 我喜欢跳绳。", "", "story", new String[] {"","","adam",""}),

                // 游戏
                new JadeVoiceInfo("w_dialogue4_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue4_game1_like", "/audio/voice/dialogue/like.mp3", "like 喜欢", "", "response", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue4_game1_hide", "/audio/voice/dialogue/hide.mp3", "hide 藏", "", "response", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue4_game1_and", "/audio/voice/dialogue/and.mp3", "and 和", "", "response", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue4_game1_seek", "/audio/voice/dialogue/seek.mp3", "seek 找", "", "response", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue4_game1_sentence", "", "I like hide and seek. 我喜欢玩捉迷藏。", "", "response", new String[] {"","","adam",""}),
        };
    }

}
