/*
 * Holds this game's spoken lines as JadeVoiceInfo entries in the inherited data array, with the
 * spoken text as the third field. Four numbered narration lines introduce a climbing race. In it,
 * pressing the button whose picture matches the one nearest the character makes it climb, and
 * faster correct presses make it climb faster. Bracketed single-word keys follow, for the picture
 * words and for wrong-answer replies.
 */
package com.obmebex.ai.obteno.game.y.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // All four narration entries share an option array whose first element is "1". Every
        // bracketed entry instead has "response" as its fifth field and 合音 as the third element of
        // its option array. Narration text mixes Chinese and English.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_family2_1_yangyang", "", "我们一起来玩个登山的对战游戏吧。Let's play a game!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("y_family2_2_yangyang", "", "look，中间圆形的按钮上有图案，离我最近的是，kite，像这样，按一按旁边的，kite，按钮，就可以帮我爬上去了。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("y_family2_3_yangyang", "", "你按对的越快，我就爬的越快哦。help me climb up.", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("y_family2_4_yangyang", "", "你跟爸爸妈妈来比一比，看看谁能让我最快爬到山顶吧。Let's play!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("<y>", "", "y", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<yoga_en>", "", "yoga", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<yummy_en>", "", "yummy", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<yoyo_en>", "", "yoyo", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wax_en>", "", "wax", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<box_en>", "", "box", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wheel_en>", "", "wheel", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<vine_en>", "", "vine", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<tiger_en>", "", "tiger", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<seeds_en>", "", "seeds", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<sleep_en>", "", "sleep", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<rose_en>", "", "rose", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<rope_en>", "", "rope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<quiver_en>", "", "quiver", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),

        };
    }

}
