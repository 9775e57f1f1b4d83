/*
 * Defines the game's voice lines as keyed entries in the inherited data array: nine scripted lines
 * keyed p_game264_ and eight short response lines keyed in angle brackets. Each entry carries the
 * spoken text, a category string and a five-element array, and the last element of that array is p
 * on every entry.
 */
package com.obmebex.ai.obteno.game.review.game264;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Among the responses, the three potato lines have 挖到 as the second array element and
        // wrong_sorry has 挖错了, while the other four wrong_ lines leave it empty; every response
        // entry, like the 0a line, has 合音 as the third element.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_game264_0a_all",       "",              "P, potato, 土豆。/ppp/ potato",  "",        "",           new String[]{"0",          "",       "合音",       "",       "p"}),
                new JadeVoiceInfo("p_game264_0b_yangyang",  "",              "potato 的第一个字母是 P",         "",        "",           new String[]{"0",          "",       "adam",      "",     "p"}),
                new JadeVoiceInfo("p_game264_1_yangyang",   "",              "我们一起来挖好吃的土豆，potatoes。Let's dig for yummy potatoes!", "",        "", new String[]{"1",          "",       "adam",      "",     "p"}),
                new JadeVoiceInfo("p_game264_2_yangyang",   "",              "look，字母P的牌子下面，种的就是土豆，potatoes。像这样，按左右按钮，帮我把，potatoes，挖出来。", "",        "", new String[]{"1",          "",       "adam",      "",     "p"}),
                new JadeVoiceInfo("p_game264_3_yangyang",   "",              "注意看字母牌子哦，小心不要挖到别的东西了。Look carefully!", "",        "", new String[]{"1",          "",       "adam",      "",     "p"}),
                new JadeVoiceInfo("p_game264_4_yangyang",   "[name]p1",      "____ 按左右按钮，帮我挖到字母P牌子下面的，potatoes。Let's dig potatoes!", "",        "hint",       new String[]{"",               "",       "adam",      "",     "p"}),
                new JadeVoiceInfo("p_game264_5_yangyang",   "",              "game over！",                     "",        "story",      new String[]{"",          "",       "adam",      "",     "p"}),
                new JadeVoiceInfo("p_game264_6_yangyang",   "",              "mission completed！",             "",        "story",      new String[]{"",          "",       "adam",      "",     "p"}),
                new JadeVoiceInfo("p_game264_7_yangyang",   "",              "yummy potatoes！",                "",        "",           new String[]{"",          "",       "adam",      "",     "p"}),

                new JadeVoiceInfo("<potato_en>",    "",              "potato",                          "",        "response",   new String[]{"",          "挖到",     "合音",      "",     "p"}),
                new JadeVoiceInfo("<pp_potato>",    "",              "/pp/potato",                      "",        "response",   new String[]{"",          "挖到",     "合音",      "",     "p"}),
                new JadeVoiceInfo("<p_potato>",     "",              "p potato",                        "",        "response",   new String[]{"",          "挖到",     "合音",      "",     "p"}),
                new JadeVoiceInfo("<wrong_sorry>",  "",              "sorry",                           "",        "response",   new String[]{"",          "挖错了",   "合音",      "",     "p"}),
                new JadeVoiceInfo("<wrong_aiya>",   "",              "哎呀",                             "",        "response",   new String[]{"",          "",        "合音",      "",     "p"}),
                new JadeVoiceInfo("<wrong_zaogao>", "",              "糟糕",                             "",        "response",   new String[]{"",          "",        "合音",      "",     "p"}),
                new JadeVoiceInfo("<wrong_oops>",   "",              "oops",                             "",        "response",   new String[]{"",          "",        "合音",      "",     "p"}),
                new JadeVoiceInfo("<wrong_ah>",     "",              "啊",                              "",        "response",   new String[]{"",          "",        "合音",      "",     "p"}),
        };
    }
}
