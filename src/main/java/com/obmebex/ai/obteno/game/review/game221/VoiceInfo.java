/*
 * Holds the game's voice table: fifteen JadeVoiceInfo entries, each with a clip key, transcript
 * text, a category and a five-item string array. World refers to some entries by key, such as the
 * hint clip played before the jump stage and the game-out clip.
 */
package com.obmebex.ai.obteno.game.review.game221;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Fills the inherited data array in its constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first seven entries have an empty category, and their first array item is "0" or
        // "1". They are followed by one "hint" entry, one "story" entry and six "response" entries
        // with angle-bracket keys. The hint entry alone has a non-empty second argument, and every
        // array ends in "G".
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("g_game221_0a_all", "", "g, goat, 山羊。/ggg/ goat", "", "", new String[]{
                "0",
                "",
                "合音",
                "",
                "G"}),
            new JadeVoiceInfo("g_game221_0b_yangyang", "", "goat 的第一个字母是 g", "", "", new String[]{
                "0",
                "",
                "voice_a",
                "",
                "G"}),

            new JadeVoiceInfo("g_game221_2_yangyang", "", "Goat，可以在很窄的地方走路，还可以在悬崖峭壁上面跳来跳去，很厉害！", "", "", new String[]{
                "1",
                "",
                "voice_a",
                "",
                "G"}),
            new JadeVoiceInfo("g_game221_3_z", "", "wow，我们能一起玩个让，goat，走钢丝的游戏吗？", "", "", new String[]{
                "1",
                "",
                "voice_b",
                "",
                "G"}),
            new JadeVoiceInfo("g_game221_4_yangyang", "", "no problem!", "", "", new String[]{
                "1",
                "",
                "voice_a",
                "",
                "G"}),
            new JadeVoiceInfo("g_game221_5_yangyang", "", "look，goat，已经在钢丝上准备好了，我们像这样，点一点，就能让，goat，跳起来，躲开爬过来的猴子了。", "", "", new String[]{
                "1",
                "",
                "voice_a",
                "",
                "G"}),

            new JadeVoiceInfo("g_game221_6_yangyang", "", "准备好了吗？我们开始吧。Let's start!", "", "", new String[]{
                "1",
                "",
                "voice_a",
                "",
                "G"}),


            new JadeVoiceInfo("g_game221_7_yangyang", "[name]p1", "_____点一点帮，goat，跳起来，躲开猴子。Tap the goat to jump over the monkeys.", "", "hint", new String[]{
                "",
                "",
                "voice_a",
                "",
                "G"}),

            // game out
            new JadeVoiceInfo("g_game221_8_yangyang", "", "game over，来看看你的得分吧！", "", "story", new String[]{
                "",
                "",
                "voice_a",
                "",
                "G"}),

            // response
            new JadeVoiceInfo("<goat_en>", "", "goat", "", "response", new String[]{
                "",
                "",
                "合音",
                "",
                "G"}),
            new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{
                "",
                "",
                "合音",
                "",
                "G"}),
            new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{
                "",
                "",
                "合音",
                "",
                "G"}),
            new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[]{
                "",
                "",
                "合音",
                "",
                "G"}),
            new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{
                "",
                "",
                "合音",
                "",
                "G"}),
            new JadeVoiceInfo("<wrong_ah>", "", "啊", "", "response", new String[]{
                "",
                "",
                "合音",
                "",
                "G"})
        };
    }
}
