/*
 * Lists the voice lines of the x.family2 game: the constructor fills the inherited data array with
 * one JadeVoiceInfo per line, each holding a key, the spoken text, a category string and a
 * four-string array. The category splits the entries into groups: intro lines with none, one line
 * marked game, and response lines for praise, correction and the answer words. Nothing here plays
 * audio, and the table is only data.
 */
package com.obmebex.ai.obteno.game.x.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * In this table the right_ and wrong_ lines share the response category with the answer words.
     * Apart from their text, they differ only by the form of the key and by the array's third
     * element.
     */
    public VoiceInfo() {
        // Thirty-nine entries, in this order. The first six are intro lines with "1" as the
        // array's first element, and the third of them reads an example prompt using the word
        // apple. The seventh, with category game, holds the prompt text with a blank where the
        // word goes. Then come eleven right_ and six wrong_ bracketed keys, followed by fourteen
        // x_family2_*_z word lines, all of category response. The word lines begin with six, jinx,
        // x and box, which also appear among x.family's bracketed words. The last entry, gap_0.2,
        // has every string empty.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_family2_1_yangyang", "", "我们来做蛋糕吧。Let's make cakes！", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("x_family2_2_yangyang", "", "你马上会听到一个口令，Listen carefully！", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("x_family2_3_z", "", "口令是，apple", "", "", new String[] {"1", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_4_yangyang", "", "听清楚了吗？我们像这样，把，apple，的饼干放到蛋糕上，就得分了。", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("x_family2_5_yangyang", "", "有的蛋糕上需要放两块饼干哦。", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("x_family2_6_yangyang", "", "我们来和爸爸妈妈比一比，看看谁能最先得到10分。 Let's begin!", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("x_family2_7_z", "", "口令是，_____", "", "game", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_good_job>", "", "good job", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great_work>", "", "great work", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_woohoo>", "", "woohoo", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("x_family2_six_z", "", "six", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_jinx_z", "", "jinx", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_x_z", "", "x", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_box_z", "", "box", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_whale_z", "", "whale", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_watermelon_z", "", "watermelon", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_van_z", "", "van", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_vegetable_z", "", "vegetable", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_turtle_z", "", "turtle", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_tea_z", "", "tea", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_sun_z", "", "sun", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_star_z", "", "star", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_robot_z", "", "robot", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("x_family2_reindeer_z", "", "reindeer", "", "response", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("gap_0.2", "", "", "", "", new String[] {"", "", "", ""}),
                
        };
    }
}
