/*
 * Builds the voice-line table for game283, whose lines cover the letter R, coloring the Russian
 * flag and pressing a button as that flag passes a pink line. The constructor fills the inherited
 * data field with JadeVoiceInfo entries, each pairing an id with its spoken text and several tag
 * strings. Scripted lines come first, followed by the game1 feedback lines for wrong colors and
 * the short color and country words.
 */
package com.obmebex.ai.obteno.game.review.game283;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every entry follows one layout: id, a name pattern, the spoken text, an empty string, a
     * category, and a five-string array.
     */
    public VoiceInfo () {
        // The two hint and game lines that use [name] in their pattern also hold a run of
        // underscores in their text. The category is only "", game, hint, story or response. Every
        // trailing array ends with "R", and its first element is "0", "1", "2" or empty.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_game283_0a_all", "", "R, Russia, 俄罗斯。/rrr/ Russia", "", "", new String[]{"0", "", "合音", "", "R"}),
                new JadeVoiceInfo("r_game283_0b_yangyang", "", "Russia 的第一个字母是 R", "", "", new String[]{"0", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game283_2_yangyang", "", "小z，我们来画一面，俄罗斯，Russia，的国旗吧。Let’s draw a flag.", "", "", new String[]{"1", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game283_2a_z", "", "okay!", "", "", new String[]{"1", "", "joy", "", "R"}),
                new JadeVoiceInfo("r_game283_3_yangyang", "p1[name]p2", "我已经画好了轮廓，_____来根据，Russia，国旗的照片，选出合适的颜料，给它涂上颜色吧。let's color the flag.", "", "game", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game283_4_yangyang", "[name]p1", "____来给，Russia，的国旗涂颜色。color the flag.", "", "hint", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game283_5_yangyang", "", "excellent job！现在我们来用，Russia，的国旗玩一个小游戏吧，let’s play a game！", "", "", new String[]{"2", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game283_6_yangyang", "", "这个机器里有各种国旗的图片，我们像这样，在粉红色的线，刚好划过，Russia，国旗的时候，按下按钮，就能得分。可别按到其他的国旗了。", "", "", new String[]{"2", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game283_7_yangyang", "[name]p1", "____ 在粉色的线刚好划过，Russia，国旗的时候，按下按钮。Press the button when you see the flag of Russia.", "", "hint", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game283_8_yangyang", "", "时间到了，time’s up!", "", "story", new String[]{"", "", "adam", "", "R"}),

                // game1
                new JadeVoiceInfo("r_game283_game1_wrong1_yangyang", "", "这是绿色，green，它不是，Russia 国旗的颜色", "", "story", new String[]{"", "选错颜色", "adam", "", "R"}),
                new JadeVoiceInfo("r_game283_game1_wrong2_yangyang", "", "这是粉红色，pink，Russia 的国旗上没有这个颜色", "", "story", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game283_game1_fail1_yangyang", "", "这个颜色不能涂在这里，try again", "", "story", new String[]{"", "颜色对的，但放的位置不对", "adam", "", "R"}),
                new JadeVoiceInfo("<blue_en>", "", "blue", "", "response", new String[]{"", "选对颜色", "合音", "", "R"}),
                new JadeVoiceInfo("<white_en>", "", "white", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<red_en>", "", "red", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<blue_zh>", "", "蓝色", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<white_zh>", "", "白色", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<red_zh>", "", "红色", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<russia_en>", "", "Russia", "", "response", new String[]{"", "按对按钮", "合音", "", "R"}),
        };
    }
}
