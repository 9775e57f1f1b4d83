/*
 * Builds the voice table for the cake-making family game. The constructor fills the inherited data
 * array with JadeVoiceInfo entries. Each entry pairs a string key with spoken text, a tag and a
 * four-slot string array. There are thirty-seven entries in all: seven prompt lines, eleven right
 * and six wrong feedback clips, twelve single-word clips and a closing gap entry.
 */
package com.obmebex.ai.obteno.game.f.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, so one type acts both as the holder of the table, through the inherited
 * data field, and as the element type of that table.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The implicit no-argument superclass constructor runs first and then data is assigned, so
     * every new VoiceInfo builds its own fresh array of thirty-seven entries.
     */
    public VoiceInfo() {
        // In each entry the first argument is the key, the third the text and the fifth a tag. The
        // tag is empty for the six opening lines and for gap_0.2. It is game for f_family2_7_z,
        // whose text ends in an underscore blank instead of a word, and response for every
        // feedback and word clip. The array's first slot is 1 only on those six opening lines, and
        // its third slot is leo, mia or 合音. The second and fourth slots and the second and fourth
        // arguments are empty throughout, and the last entry, gap_0.2, leaves every field but its
        // key empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_family2_1_yangyang", "", "我们来做蛋糕吧。Let’s make cakes！", "", "",
                        new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("f_family2_2_yangyang", "", "你马上会听到一个口令，Listen carefully！", "", "",
                        new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("f_family2_3_z", "", "口令是，apple", "", "",
                        new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_4_yangyang", "", "听清楚了吗？我们像这样，把，apple，的饼干放到蛋糕上，就得分了。", "", "",
                        new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("f_family2_5_yangyang", "", "有的蛋糕上需要放两块饼干哦。", "", "",
                        new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("f_family2_6_yangyang", "", "我们来和爸爸妈妈比一比，看看谁能最先得到10分。 Let’s begin!", "", "",
                        new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("f_family2_7_z", "", "口令是，_____", "", "game", new String[]{"", "", "mia", ""}),

                // 对错反馈------------------------------------------------
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_good_job>", "", "good job", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great_work>", "", "great work", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_woohoo>", "", "woohoo", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response",
                        new String[]{"", "", "合音", ""}),             // 令人敬畏的
                new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response",
                        new String[]{"", "", "合音", ""}),

                // 单词相关-----------------------------------------------
                new JadeVoiceInfo("f_family2_france_z", "", "france", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_f_z", "", "f", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_egg_z", "", "egg", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_crystal_z", "", "crystal", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_five_z", "", "five", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_elf_z", "", "elf", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_dog_z", "", "dog", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_car_z", "", "car", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_butter_beer_z", "", "butter_beer", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_ball_z", "", "ball", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_apple_z", "", "apple", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("f_family2_ant_z", "", "ant", "", "response",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("gap_0.2", "", "", "", "", new String[]{"", "", "", ""})
        };
    }
}
