/*
 * Defines the 41 voice lines of the review.game351 game as JadeVoiceInfo entries, which an
 * instance initializer stores in the inherited data field on each construction. Fourteen are
 * scripted narration with ids z_game351_0a through z_game351_12, mixing Chinese and English. They
 * cover drawing and coloring Zambia's flag and then a flag-matching game against the clock. The
 * other 27 are angle-bracketed short responses that name a color or a country, praise an answer or
 * reject one.
 */
package com.obmebex.ai.obteno.game.review.game351;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each entry gives an id, a field that is either empty or [name]p1, the spoken text, an empty
 * field, a category and a five-element string array. The four entries with [name]p1, numbers 3, 4,
 * 6 and 10, are exactly those whose text opens with a ____ blank. The responses count 4 colors, 1
 * praise, 17 countries and 5 wrong-answer phrases.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // The category is game for entries 3 and 5, hint for 4, 6 and 10, story for 11 and 12,
        // response for every bracketed id, and empty for 0a, 0b, 1, 2, 7, 8 and 9. In the array,
        // the first element is 0 for 0a and 0b, 1 for entries 1 and 2, 2 for entries 7 to 9, and
        // empty elsewhere. The third element is 合音 for 0a and every response and adam otherwise.
        // The last element is Z in all 41 entries, and the second and fourth are always empty.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("z_game351_0a_all", "", "Z, Zambia, 赞比亚。/zzz/ Zambia", "", "", new String[] { "0", "", "合音", "", "Z" }),
                new JadeVoiceInfo("z_game351_0b_yangyang", "", "Zambia 的第一个字母是 Z", "", "", new String[] { "0", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_1_yangyang", "", "我们来画一面赞比亚，Zambia，的国旗吧。Let’s draw a flag of Zambia.", "", "", new String[] { "1", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_2_yangyang", "", "我已经画好了 Zambia 国旗的轮廓。", "", "", new String[] { "1", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_3_yangyang", "[name]p1", "____ 根据右上角的小图片，选择正确的颜色，给 Zambia 的国旗涂色吧。Let’s color the flag of Zambia.", "", "game", new String[] { "", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_4_yangyang", "[name]p1", "____ 来给 Zambia 的国旗涂色。Color the flag of Zambia.", "", "hint", new String[] { "", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_5_yangyang", "", "再把老鹰的图案，放在 Zambia 的国旗上。Put the eagle on the flag of Zambia.", "", "game", new String[] { "", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_6_yangyang", "[name]p1", "____ 把老鹰的图案，放在 Zambia 的国旗上。Let’s put the eagle on the flag of Zambia.", "", "hint", new String[] { "", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_7_yangyang", "", "Zambia 的国旗画好了！", "", "", new String[] { "2", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_8_yangyang", "", "我们用不同国家的国旗来玩个游戏吧。Let’s play a flag game！", "", "", new String[] { "2", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_9_yangyang", "", "在这些国旗里找到两面一样的，像这样点一点，就能消除了。我们来比一比谁的速度更快！", "", "", new String[] { "2", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_10_yangyang", "[name]p1", "____ 点一点两面一样的国旗，消除它们！Tap the same flags.", "", "hint", new String[] { "", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_11_yangyang", "", "time‘s up！时间到了，下次继续努力！", "", "story", new String[] { "", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game351_12_yangyang", "", "yay! 全都消除了，你真棒！", "", "story", new String[] { "", "", "adam", "", "Z" }),
                new JadeVoiceInfo("<green_en>", "", "Green", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<red_en>", "", "Red", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<black_en>", "", "Black", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<orangecolor_en>", "", "Orange", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<brazil_en>", "", "Brazil", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<canada_en>", "", "Canada", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<denmark_en>", "", "Denmark", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<france_en>", "", "France", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<greece_en>", "", "Greece", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<hungary_en>", "", "Hungary", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<india_en>", "", "India", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<japan_en>", "", "Japan", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<korea_en>", "", "Korea", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<luxembourg_en>", "", "Luxembourg", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<mexico_en>", "", "Mexico", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<norway_en>", "", "Norway", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<portugal_en>", "", "Portugal", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<russia_en>", "", "Russia", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<turkey_en>", "", "Turkey", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<vietnam_en>", "", "Vietnam", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<zambia_en>", "", "Zambia", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "", "Z" }),
        };

    }

}
