/*
 * Builds the voice table for the v.family game. An instance initializer runs on each construction
 * and fills the inherited data array with JadeVoiceInfo rows. Each row gives a name, the text, a
 * category string and a four-string array; the second and fourth constructor arguments are empty
 * throughout. The rows fall into three groups in a fixed order: narration lines, vocabulary words,
 * then right or wrong feedback phrases. Narration rows use an empty category and an array starting
 * with "1". Every other row uses "response" and an array whose third entry is 合音.
 */
package com.obmebex.ai.obteno.game.v.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The six narration names run from v_family_1_yangyang to v_family_6_yangyang, and their text
 * follows the game script in order. The script covers freeing the big V fairy and matching the
 * word for the pictured object. It then covers finding a word that starts with the shown letter,
 * and the ring lighting one segment per correct answer until the fairy is freed. It ends with
 * racing to free it first and the celebration. Vocabulary and feedback names are wrapped in angle
 * brackets and narration names are not. <vaccine_en> is the only row that puts text in the second
 * slot of its array.
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
        // Vocabulary comes in pairs with _en and _zh suffixes, giving the English word and then
        // its Chinese meaning. Ten words start with v (vaccine to virus), the bare letter <v> has
        // a single row, and eight words start with other letters (umbrella to popcorn). Feedback
        // follows with ten right_ and seven wrong_ phrases, all English except <wrong_buduio>,
        // which holds Chinese. In total there are 6 narration, 37 vocabulary and 17 feedback rows,
        // 60 in all. Each word other than <v> has both an _en and a _zh row.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("v_family_1_yangyang", "", "我们一起来把大V精灵救出来吧。Let's set the big V fairy free.", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_family_2_yangyang", "", "看，上面的圆圈里出现了图案，是，van，现在我们要在两边，找到跟它有关的按钮，就是这个不一样的，van。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_family_3_yangyang", "", "圆圈里还会出现字母，这次我们要找的，是用这个字母打头的单词。是，viper。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_family_4_yangyang", "", "你每答对一题，圆圈就会亮起来一小段，等整个圆圈都亮了，大V精灵就能出来了。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_family_5_yangyang", "", "我们来比一比，看看谁能让大V精灵先出来吧。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_family_6_yangyang", "", "yay！大V精灵出来了！", "", "", new String[]{"1", "", "adam", ""}),

                // 词汇
                new JadeVoiceInfo("<vaccine_en>", "", "vaccine", "", "response", new String[]{"", "备选项用在f里面", "合音", ""}),
                new JadeVoiceInfo("<vaccine_zh>", "", "疫苗", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<vacuum_en>", "", "vacuum", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<vacuum_zh>", "", "吸尘器", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<van_en>", "", "van", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<van_zh>", "", "面包车", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<vegetable_en>", "", "vegetable", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<vegetable_zh>", "", "蔬菜", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<vet_en>", "", "vet", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<vet_zh>", "", "动物医生", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<vietnam_en>", "", "vietnam", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<vietnam_zh>", "", "越南", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<village_en>", "", "village", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<village_zh>", "", "村庄", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<vine_en>", "", "vine", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<vine_zh>", "", "藤蔓", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<viper_en>", "", "viper", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<viper_zh>", "", "毒蛇", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<virus_en>", "", "virus", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<virus_zh>", "", "病毒", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<v>", "", "v", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<umbrella_en>", "", "umbrella", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<umbrella_zh>", "", "雨伞", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<turtle_en>", "", "turtle", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<turtle_zh>", "", "乌龟", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<tent_en>", "", "tent", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<tent_zh>", "", "帐篷", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<star_en>", "", "star", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<star_zh>", "", "星星", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<reindeer_en>", "", "reindeer", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<reindeer_zh>", "", "驯鹿", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<panda_en>", "", "panda", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<panda_zh>", "", "熊猫", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<pizza_en>", "", "pizza", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<pizza_zh>", "", "披萨饼", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<popcorn_en>", "", "popcorn", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<popcorn_zh>", "", "爆米花", "", "response", new String[]{"", "", "合音", ""}),

                // 正负反馈
                new JadeVoiceInfo("<right_bingo>",              "", "bingo",         "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_excellent>",          "", "excellent",     "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_well_done>",          "", "well done",     "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_correct>",            "", "correct",       "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great>",              "", "great",         "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_super>",              "", "super",         "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_thats_right>",        "", "that's right",  "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_hooray>",             "", "hooray",        "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_fantastic>",          "", "fantastic",     "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_perfect>",            "", "perfect",       "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>",               "", "oops",          "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>",              "", "no no",         "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>",               "", "nope",          "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>",          "", "not right",     "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_buduio>",             "", "不对哦",         "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>",          "", "try again",     "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>",       "", "wrong choice",  "", "response", new String[]{"", "", "合音", ""}),

        };

    }

}
