/*
 * Lists the 15 voice lines of the dialogue2 lesson. Each entry has an id, a second field, display
 * text, an empty fourth field, a category, and a four-slot array whose third slot holds "adam" or
 * "dora". The ids follow q_dialogue2_<step>_<speaker>, and each "a" step repeats the line before
 * it in Chinese. Six "story" lines cover the opening, the chicken's reply and the summary, and two
 * "game" lines ask the child to repeat the sentence. Seven "response" lines come last.
 */
package com.obmebex.ai.obteno.game.q.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries follow the Chinese section markers in order: opening, teacher-led reading,
        // chicken-led reading, summary, then the game. The two "game" entries pair a second field
        // containing [name] with text holding a ____ blank, for example "p1[name]p2" with "great!
        // ____跟我说，...". In the game section each word of "Can you read me a story?" gets its own
        // mp3 under /audio/voice/dialogue/, in sentence order: can, you, read, me, a, story. A
        // final entry with an empty second field holds the whole sentence with its Chinese
        // meaning.
        data = new JadeVoiceInfo[]{
                //开场白
                new JadeVoiceInfo("q_dialogue2_1_yangyang", "",
                        "Can you read me a story?", "", "story", new String[]{"","","adam", ""} ),
                new JadeVoiceInfo("q_dialogue2_1a_yangyang", "",
                        "你能给我读个故事吗？", "", "story", new String[]{"","","adam", ""} ),
                //老师带读
                new JadeVoiceInfo("q_dialogue2_2_yangyang", "p1[name]p2",
                        "great! ____跟我说，Can you read me a story?", "", "game", new String[]{"","","adam", ""} ),
                new JadeVoiceInfo("q_dialogue2_3_yangyang", "[name]p1",
                        "____跟我说，Can you read me a story?", "", "game", new String[]{"","","adam", ""} ),
                //鸡带读
                new JadeVoiceInfo("q_dialogue2_4_chicken", "",
                        "Yes, of course.", "", "story", new String[]{"","","dora", ""} ),
                new JadeVoiceInfo("q_dialogue2_4a_chicken", "",
                        "好的，当然可以。", "", "story", new String[]{"","","dora", ""} ),
                //小结
                new JadeVoiceInfo("q_dialogue2_5_yangyang", "",
                        "你学会了吗？当你想听一个睡前故事，可以问爸爸妈妈：", "", "story", new String[]{"","","adam", ""} ),
                new JadeVoiceInfo("q_dialogue2_5a_yangyang", "",
                        "Can you read me a story? 你能给我读个故事吗？", "", "story", new String[]{"","","adam", ""} ),

                //游戏
                new JadeVoiceInfo("q_dialogue2_game1_can", "/audio/voice/dialogue/can.mp3",
                        "can 能", "", "response", new String[] {"", "", "adam", "" }),
                new JadeVoiceInfo("q_dialogue2_game1_you", "/audio/voice/dialogue/you.mp3",
                        "you 你", "", "response", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("q_dialogue2_game1_read", "/audio/voice/dialogue/read.mp3",
                        "read  读", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_dialogue2_game1_me", "/audio/voice/dialogue/me.mp3",
                        "me 我", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_dialogue2_game1_a", "/audio/voice/dialogue/a.mp3",
                        "a 一", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_dialogue2_game1_story", "/audio/voice/dialogue/story.mp3",
                        "story  故事", "", "response", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("q_dialogue2_game1_sentence", "",
                        "Can you read me a story? 你能给我读个故事吗？", "", "response", new String[]{"", "", "adam", ""} )

        };
    }

}
