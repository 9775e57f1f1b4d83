/*
 * Builds the game263 voice table of twenty-nine entries: sixteen numbered narration lines and
 * thirteen response lines with angle-bracket keys. Narration is grouped by the first tag. Two
 * entries use "0", two use "1", five use "2", and the rest leave it blank. Narration with a blank
 * first tag instead carries a category of "game", "hint" or "story". As in game262, no entry sets
 * both the first tag and a category. The response entries cover the green and red color words in
 * both languages, four country names, and five wrong-answer phrases.
 */
package com.obmebex.ai.obteno.game.review.game263;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏中的语音集, 继承自JadeVoiceInfo.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * All entries are created in the constructor, so the table is ready as soon as the object
     * exists.
     */
    public VoiceInfo() {

        // Only the first entry receives this shared array; every other entry builds its own
        // literal. Editing tags therefore changes p_game263_0a_all alone.
        String[] tags = new String[]{ "0", "", "合音", "", "p" };

        // Name templates follow where the "____" blank falls in the text. "[name]p1" is used when
        // the text opens with the blank, as in entries 7, 9, 15 and 16. "p1[name]p2" is used on
        // entry 6, where the blank sits mid-sentence after "portugal 国旗的外框我已经画好了，". In the
        // response group, the second tag is filled only on green_en and portugal_en, the first
        // entries of the color-word and country-name runs.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_game263_0a_all", "", "P, Portugal, 葡萄牙。/ppp/ Portugal", "", "", tags),
                new JadeVoiceInfo("p_game263_0b_yangyang", "", "Portugal 的第一个字母是 P", "", "", new String[]{"0", "", "adam", "", "p"}),

                new JadeVoiceInfo("p_game263_4_yangyang", "", "小z，我们一起来画一面，Portugal，的国旗吧。Let's draw a Portugal flag together!", "", "", new String[]{ "1", "", "adam", "", "p" }),
                new JadeVoiceInfo("p_game263_5_z", "", "okay！", "", "", new String[]{ "1", "", "joy", "", "p" }),
                new JadeVoiceInfo("p_game263_6_yangyang", "p1[name]p2", "portugal 国旗的外框我已经画好了，_____ 来根据国旗的小图片，选出正确的颜料，给它涂上颜色吧。Let's pick the right colors to paint the flag.", "", "game", new String[]{ "", "", "adam", "", "p" }),
                new JadeVoiceInfo("p_game263_7_yangyang", "[name]p1", "____按照图片，选出绿色和红色的颜料，给，Portugal，的国旗涂颜色。choose green and red colors to paint the flag.", "", "hint", new String[]{ "", "", "adam", "", "p" }),
                new JadeVoiceInfo("p_game263_8_yangyang", "", "然后选出，Portugal，的小国徽，放在旗子上。Then, pick Portugal's lesser coat of arms and place it on the flag.", "", "game", new String[]{ "", "", "adam", "", "p" }),
                new JadeVoiceInfo("p_game263_9_yangyang", "[name]p1", "____ 按照图片，把正确的小国徽放上去。Put Portugal's lesser coat of arms on the flag.", "", "hint", new String[]{ "", "", "adam", "", "p" }),
                new JadeVoiceInfo("p_game263_10_z", "", "yay！Portugal，的国旗画好了！", "", "story", new String[]{ "", "", "joy", "", "p" }),

                new JadeVoiceInfo("p_game263_11_yangyang", "", "我们来用，Portugal，的国旗，一起玩个送货的小游戏吧！Let's play a delivery game!", "", "", new String[]{ "2", "", "adam", "", "p" }),
                new JadeVoiceInfo("p_game263_12_z", "", "Sounds fun!", "", "", new String[]{ "2", "", "joy", "", "p" }),
                new JadeVoiceInfo("p_game263_13_yangyang", "", "look，货箱上写着字母P，我们要把它运到挂着，字母P，Portugal，国旗的地方。", "", "", new String[]{ "2", "", "adam", "", "p" }),
                new JadeVoiceInfo("p_game263_14_yangyang", "", "然后像这样，点一点传送带上的圆圈，改变方向，把货物送到正确的地方，就完成了。", "", "", new String[]{ "2", "", "adam", "", "p" }),
                new JadeVoiceInfo("p_game263_15_yangyang", "[name]p1", "____ 来看看你送货快不快！Let's have a try！", "", "", new String[]{ "2", "", "adam", "", "p" }),
                new JadeVoiceInfo("p_game263_16_yangyang", "[name]p1", "____ 点一点传送带上的圆圈，改变方向，把货物送到正确的地方。Let's deliver the cargo.", "", "hint", new String[]{ "", "", "adam", "", "p" }),
                new JadeVoiceInfo("p_game263_17_yangyang", "", "time’s up！快来看看你送了多少货物！", "", "story", new String[]{ "", "", "adam", "", "p" }),

                new JadeVoiceInfo("<green_en>", "", "green", "", "response", new String[]{"", "选颜色的时候", "合音", "", "p"}),
                new JadeVoiceInfo("<green_zh>", "", "绿色", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<red_en>", "", "red", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<red_zh>", "", "红色", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<portugal_en>", "", "portugal", "", "response", new String[]{"", "送对货物的时候播", "合音", "", "p"}),
                new JadeVoiceInfo("<france_en>", "", "france", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<denmark_en>", "", "denmark", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<brazil_en>", "", "brazil", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "p"}),
        };
    }
}
