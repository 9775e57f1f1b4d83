/*
 * Builds the dialogue7 voice table of twelve JadeVoiceInfo entries. Each entry holds a key, a
 * second string, display text, an empty string, a category and a four-slot string array. Six
 * entries are story, two are game and four are response. Keys are b_dialogue7_ plus a step and a
 * suffix. Steps 1a, 4a and 5a add a second line to step 1, 4 or 5, and the game1_ prefix marks the
 * four response entries.
 */
package com.obmebex.ai.obteno.game.b.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Seven second strings are empty. The two game entries use templates built from a [name]
        // token with p1 or p2 markers, and the lets, be and friends responses hold mp3 paths under
        // /audio/voice/dialogue. The array's second slot is 1 for most entries, 2 for 5a, be,
        // friends and sentence, and 4 for lets. Only the two chicken entries have a different
        // third slot.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_dialogue7_1_yangyang", "", "Let's be friends!", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("b_dialogue7_1a_yangyang", "", "我们做好朋友吧！", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("b_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: Let's be friends!", "", "game", new String[]{"", "1", "adam", ""}), // great work\uff01____ \u8ddf\u6211\u4e00\u8d77\u8bf4: Let's be friends!
                new JadeVoiceInfo("b_dialogue7_3_yangyang", "[name]p1", "____ 跟我一起说：Let's be friends!", "", "game", new String[]{"", "1", "adam", ""}), // ____ \u8ddf\u6211\u4e00\u8d77\u8bf4\uff1aLet's be friends!
                new JadeVoiceInfo("b_dialogue7_4_chicken", "", "Yes! Let's be friends!", "", "story", new String[]{"", "1", "dora", ""}), // Yes! Let's be friends!
                new JadeVoiceInfo("b_dialogue7_4a_chicken", "", "好的！我们做好朋友！", "", "story", new String[]{"", "1", "dora", ""}), // \u597d\u7684\uff01\u6211\u4eec\u505a\u597d\u670b\u53cb\uff01
                new JadeVoiceInfo("b_dialogue7_5_yangyang", "", "你学会了吗？当你想跟其他小朋友做朋友的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}), // \u4f60\u5b66\u4f1a\u4e86\u5417\uff1f\u5f53\u4f60\u60f3\u8ddf\u5176\u4ed6\u5c0f\u670b\u53cb\u505a\u670b\u53cb\u7684\u65f6\u5019\uff0c\u53ef\u4ee5\u8bf4\uff1a
                new JadeVoiceInfo("b_dialogue7_5a_yangyang", "", "Let's be friends!  我们做好朋友吧！", "", "story", new String[]{"", "2", "adam", ""}), // Let's be friends!  \u6211\u4eec\u505a\u597d\u670b\u53cb\u5427\uff01
                new JadeVoiceInfo("b_dialogue7_game1_lets", "/audio/voice/dialogue/lets.mp3", "let's 让我们", "", "response", new String[]{"", "4", "adam", ""}), // let's \u8ba9\u6211\u4eec
                new JadeVoiceInfo("b_dialogue7_game1_be", "/audio/voice/dialogue/be.mp3", "be 是", "", "response", new String[]{"", "2", "adam", ""}), // be \u662f
                new JadeVoiceInfo("b_dialogue7_game1_friends", "/audio/voice/dialogue/friends.mp3", "friends 朋友", "", "response", new String[]{"", "2", "adam", ""}), // friends \u670b\u53cb
                new JadeVoiceInfo("b_dialogue7_game1_sentence", "", "Let's be friends!  我们做好朋友吧！", "", "response", new String[]{"", "2", "adam", ""}), // Let's be friends!  \u6211\u4eec\u505a\u597d\u670b\u53cb\u5427\uff01
        };

    }
}
