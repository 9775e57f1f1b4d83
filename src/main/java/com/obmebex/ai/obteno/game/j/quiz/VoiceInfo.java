/*
 * Lists the spoken lines for the j quiz as a table of JadeVoiceInfo entries, each given a key
 * first, the line's text third and a four-slot string array last. The sixteen j_quiz_question_N
 * keys carry the question prompts in Chinese, with the English words set off by commas. Keys with
 * _rightK and _wrongK suffixes carry option texts for questions 1, 4, 5, 6, 10, 14 and 16. Four
 * keys in angle brackets carry single letter sounds. The table is filled in an instance
 * initializer, so each new VoiceInfo builds its own fifty-entry array.
 */
package com.obmebex.ai.obteno.game.j.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo but stores entries of that parent type in the inherited data field rather
 * than declaring fields of its own. In every entry the second, fourth and fifth constructor
 * arguments are empty strings, so only the key, the text and the string array vary. The array's
 * third slot names the voice: "leo", "mia", "leo&mia" for the question 16 options, or "合音" for the
 * four sound entries. The second slot is empty everywhere except for "<jjj>", which holds "Q15
 * right".
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // Because this runs as an instance initializer, the assignment happens after the
        // JadeVoiceInfo constructor returns and replaces whatever data held then. The questions
        // come first in order 1 to 16, then option groups, then sounds, then question 16's
        // options. Options for questions 1, 4, 5, 6, 10 and 14 reuse their question's voice, for
        // example question 4 and its four options all use "mia"; question 16 is "mia" but its
        // options are "leo&mia". Question 15 asks for the J sound, and the "<jjj>" entry is the
        // one marked "Q15 right" among the four sounds "<jjj>", "<ggg>", "<aaa>" and "<ddd>".
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("j_quiz_question_1", "", "看一看哪个是，Japan，的国花？", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_2", "", "在镜子里把所有的字母j，都找出来。要注意哦，镜子里的东西是左右反过来的。", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_3", "", "来把大写字母和小写字母连起来。", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_4", "", "你知道，jam，是用什么做出来的吗？", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_5", "", "在这些食物里，哪个可能会用到，jam？", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_6", "", "这4种动物里，哪一个最擅长，jump？", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_7", "", "来找到，jasmine，的图片", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_8", "", "哪个盘子里是，jelly？", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_9", "", "买一个，jelly，需要2个金币，如果想买2个，jelly，需要几个金币？", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_10", "", "jellyfish，的家在哪里？", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_11", "", "你知道，jellyfish，的名字是用哪两样东西组成的吗？", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_12", "", "小z画了4幅画，来看看哪个是，jaguar？", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_13", "", "看一看，哪一个属于是，jewelry？", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_14", "", "在故事里，jaguar，为什么要抓走大J精灵？", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_15", "", "调皮的字母J躲进了，jasmine，的花丛里，来点一点听听它的声音，把它找出来吧。", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_16", "", "点点图片来听声音，找到用字母j开头的单词，把它们放到上面的方框里。记住哦，字母j，最喜欢发出/jjj/的声音。", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_1_right1", "", "樱花", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_1_wrong1", "", "梅花", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_1_wrong2", "", "郁金香", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_1_wrong3", "", "向日葵", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_4_right1", "", "水果", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_4_wrong1", "", "蔬菜", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_4_wrong2", "", "牛奶", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_4_wrong3", "", "鸡蛋", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_5_right1", "", "面包", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_5_wrong1", "", "面条", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_5_wrong2", "", "小笼包", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_5_wrong3", "", "汉堡", "", "", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("j_quiz_question_6_right1", "", "frog 青蛙", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_6_wrong1", "", "turtle 乌龟", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_6_wrong2", "", "hedgehog 刺猬", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_6_wrong3", "", "fish 鱼", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_10_right1", "", "大海里", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_10_wrong1", "", "树林里", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_10_wrong2", "", "沙漠里", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_10_wrong3", "", "在山上", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_14_right1", "", "为了宝藏", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_14_wrong1", "", "为了黑暗莲花", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_14_wrong2", "", "为了吃甜点", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("j_quiz_question_14_wrong3", "", "为了看表演", "", "", new String[] { "", "", "mia", "" }),
                new JadeVoiceInfo("<jjj>", "", "/jjj/", "", "", new String[] { "", "Q15 right", "合音", "" }),
                new JadeVoiceInfo("<ggg>", "", "/ggg/", "", "", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<aaa>", "", "/aaa/", "", "", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<ddd>", "", "/ddd/", "", "", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("j_quiz_question_16_right1", "", "jungle", "", "", new String[] { "", "", "leo&mia", "" }),
                new JadeVoiceInfo("j_quiz_question_16_right2", "", "jar", "", "", new String[] { "", "", "leo&mia", "" }),
                new JadeVoiceInfo("j_quiz_question_16_right3", "", "juice", "", "", new String[] { "", "", "leo&mia", "" }),
                new JadeVoiceInfo("j_quiz_question_16_wrong1", "", "fork", "", "", new String[] { "", "", "leo&mia", "" }),
                new JadeVoiceInfo("j_quiz_question_16_wrong2", "", "bat", "", "", new String[] { "", "", "leo&mia", "" }),
                new JadeVoiceInfo("j_quiz_question_16_wrong3", "", "hospital", "", "", new String[] { "", "", "leo&mia", "" }),
        };
    }
}
