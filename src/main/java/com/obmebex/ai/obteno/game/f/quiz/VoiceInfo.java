/*
 * Builds the spoken-text table for a quiz whose prompts are about the letter F, as one fixed array
 * of JadeVoiceInfo entries filled in the constructor. Sixteen entries hold the prompt text of each
 * question, keyed f_quiz_question_1 to f_quiz_question_16. Ten entries with angle-bracket keys
 * hold country names in English and Chinese for the flag-matching prompt of question 2. The
 * remaining entries hold the spoken answer options for some questions, keyed by question number
 * with a right or wrong suffix. Nothing here loads audio or checks keys; the array is plain data.
 */
package com.obmebex.ai.obteno.game.f.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each element of data is itself a JadeVoiceInfo built with six arguments: a key, the spoken text
 * in the third place, and a four-string array last. In every entry the second, fourth and fifth
 * arguments are empty strings. In the array, the first and last slots are always empty, the third
 * holds a speaker tag, and the second is empty except on four entries that carry a short note.
 */
public class VoiceInfo extends JadeVoiceInfo
{
    /**
     * Each construction assigns a newly built array to data, so two VoiceInfo objects never share
     * elements. Options exist only for questions 6, 9, 12, 13, 14, 15 and 16. Each of the first
     * six has one right1 and three wrong entries, wrong1 to wrong3, while question 16 has right1
     * to right3 and wrong1 to wrong3. For example, the three right words of question 16 are
     * flower, film and fish, and the three wrong ones are hen, milk and jacket.
     */
    public VoiceInfo()
    {
        // Order runs prompts first, then the country block, then option entries grouped by
        // question. In the country block the English keys for France, Canada and Brazil each
        // appear twice with the same text, so the table is not unique by key; the copies differ
        // only in the note slot, such as Q1 right or Q2. Africa has an English entry but no
        // Chinese one, while Canada, Brazil and France each have both. Adding an option means
        // copying the key pattern, question number plus right or wrong and a running index, and
        // keeping the speaker tag used by that question's prompt.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("f_quiz_question_1", "", "来看一看，哪张明信片是小z从法国带回来的？", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_2", "", "来把国旗和国家的英文名字连起来。", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_3", "", "F精灵的戒指上有他的标记，来找一找哪个是F精灵的戒指。", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_4", "", "数一数哪个盒子里的饼干数量是，five。", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_5", "", "看一看这些钟，哪个上面的时间是，five o’clock。", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_6", "", "看一看哪个人的工作，大部分的时间都跟，fire，有关。", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_7", "", "fire，在我们的生活中既有好处也有坏处，来把，fire，在生活中带来好处的图片找出来。", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_8", "", "来找一找，哪个是，ferry，的指示牌。", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_9", "", "还记得我们是怎么找到，fox，假扮的蜜蜂的吗？把正确的图片找出来。", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_10", "", "小动物们都躲起来了，找找看，fox，在哪里？", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_11", "", "fox，喜欢跟自己颜色一样的帽子，来把，fox，和它喜欢的帽子连起来。", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_12", "", "仔细看看，哪张图片上是，frog，小时候的样子？", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_13", "", "frog，宝宝要去春游，妈妈给它准备了最爱吃的午饭，你知道是哪个吗？", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_14", "", "点一点小z，听听哪个小z在说字母F的魔法咒语。", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_15", "", "最后，你和F精灵一起修复了小岛上的哪个地方？", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_16", "", "点点图片来听声音，找到用字母F开头的单词，把它们放到上面的方框里。记住哦，字母F，最喜欢发出/fff/的声音。", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("<france_en>", "", "France", "", "", new String[] { "", "Q1 right", "合音", "" }),
            new JadeVoiceInfo("<canada_en>", "", "Canada", "", "", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<africa_en>", "", "Africa", "", "", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<brazil_en>", "", "Brazil", "", "", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<canada_en>", "", "Canada", "", "", new String[] { "", "Q2", "合音", "" }),
            new JadeVoiceInfo("<brazil_en>", "", "Brazil", "", "", new String[] { "", "先英文再中文", "合音", "" }),
            new JadeVoiceInfo("<france_en>", "", "France", "", "", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<canada_zh>", "", "加拿大", "", "", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<brazil_zh>", "", "巴西", "", "", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<france_zh>", "", "法国", "", "", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("f_quiz_question_6_right1", "", "消防员", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_6_wrong1", "", "建筑工人", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_6_wrong2", "", "潜水员", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_6_wrong3", "", "飞行员", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_9_right1", "", "通过蜜蜂的8字舞", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_9_wrong1", "", "通过蜜蜂的触角", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_9_wrong2", "", "通过蜜蜂的翅膀", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_9_wrong3", "", "通过蜜蜂的身体", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_12_right1", "", "tadpoles 小蝌蚪", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_12_wrong1", "", "chicken 小鸡", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_12_wrong2", "", "caterpillar 毛毛虫", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_12_wrong3", "", "fox 小狐狸", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_13_right1", "", "flies 苍蝇", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_13_wrong1", "", "fruit 水果", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_13_wrong2", "", "steak 牛排", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_13_wrong3", "", "grass 青草", "", "", new String[] { "", "", "leo", "" }),
            new JadeVoiceInfo("f_quiz_question_14_right1", "", "/fff/", "", "", new String[] { "", "Q14 right", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_14_wrong1", "", "/ooo/", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_14_wrong2", "", "/kkk/", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_14_wrong3", "", "/eee/", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_15_right1", "", "farm", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_15_wrong1", "", "bridge", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_15_wrong2", "", "energy factory", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_15_wrong3", "", "desert", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("f_quiz_question_16_right1", "", "flower", "", "", new String[] { "", "", "leo&mia", "" }),
            new JadeVoiceInfo("f_quiz_question_16_right2", "", "film", "", "", new String[] { "", "", "leo&mia", "" }),
            new JadeVoiceInfo("f_quiz_question_16_right3", "", "fish", "", "", new String[] { "", "", "leo&mia", "" }),
            new JadeVoiceInfo("f_quiz_question_16_wrong1", "", "hen", "", "", new String[] { "", "", "leo&mia", "" }),
            new JadeVoiceInfo("f_quiz_question_16_wrong2", "", "milk", "", "", new String[] { "", "", "leo&mia", "" }),
            new JadeVoiceInfo("f_quiz_question_16_wrong3", "", "jacket", "", "", new String[] { "", "", "leo&mia", "" }),
        };
    }
}
