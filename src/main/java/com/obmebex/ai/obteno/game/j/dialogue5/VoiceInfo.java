/*
 * Builds the voice table for the favorite-color lesson, with one entry per id, in an array that is
 * filled each time an instance is made. Each entry gives an id, a second field, the English or
 * Chinese text, an empty field, a group (story, game or response) and an array of four strings.
 * Most story ids come in pairs: a plain id and one with an "a" suffix. The 5, 5a and 6 ids are the
 * ones JDialogue5World plays last.
 */
package com.obmebex.ai.obteno.game.j.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{

    {
        // Only the single-word response entries put an audio path in the second field, and that
        // path sits in a shared dialogue folder, the same one dialogue6 uses. The sentence and
        // story entries leave this field empty. The two game entries hold a pattern containing
        // [name] there instead, and their text leaves a ____ blank. The chicken lines use a
        // different name string in their last array than the other entries.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_dialogue5_1_yangyang", "", "What is your favorite color?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_1a_yangyang", "", "你最喜欢哪个颜色？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: What is your favorite color?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：What is your favorite color?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_4_chicken", "", "My favorite color is red.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("j_dialogue5_4a_chicken", "", "我最喜欢红色。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("j_dialogue5_5_yangyang", "", "你学会了吗？当你想知道别人最喜欢的颜色是什么的时候，可以问他说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_5a_yangyang", "", "What is your favorite color? 你最喜欢哪个颜色？", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_6_yangyang", "", "这里的颜色，color，也可以换成别的东西，比如 What is your favorite food? 你最喜欢哪种食物？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_game1_what", "/audio/voice/dialogue/what.mp3", "what 什么", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "5", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_game1_your", "/audio/voice/dialogue/your.mp3", "your 你的", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_game1_favorite", "/audio/voice/dialogue/favorite.mp3", "favorite 最喜欢", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_game1_color", "/audio/voice/dialogue/color.mp3", "color 颜色", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue5_game1_sentence", "", "What is your favorite color? 你最喜欢哪个颜色？", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
