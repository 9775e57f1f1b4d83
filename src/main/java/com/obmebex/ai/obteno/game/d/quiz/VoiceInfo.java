/*
 * Builds the quiz's voice table, where each JadeVoiceInfo pairs a clip id with its spoken text and
 * a four-slot string array. The first sixteen entries are question prompts, keyed
 * d_quiz_question_1 to d_quiz_question_16. Answer clips follow, keyed by the prompt id plus a
 * right or wrong suffix and a running index; they exist only for questions 1, 3, 9, 10, 15 and 16.
 * Four entries keyed by a letter in angle brackets hold single sounds. Question 13's entries are
 * in EffectInfo instead, under ids that extend d_quiz_question_13.
 */
package com.obmebex.ai.obteno.game.d.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The table goes into the inherited data field rather than a field declared here, so each new
 * instance rebuilds the full list.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Apart from the id and the text, every other constructor argument is an empty string in all
     * entries. The arrays also leave their first and last slots empty.
     */
    public VoiceInfo() {
        // The third array slot holds a short tag. The prompts alternate between two tags from
        // question 1 to 16, and all entries in an answer group share one tag. Only the <ddd> entry
        // fills the second slot, with "Q14 right". Question 16 has three right clips (_right1 to
        // _right3) and three wrong ones. Questions 1, 3, 9, 10 and 15 each have one right and
        // three wrong. Ids and texts need not match: the <ccc> entry's text is /kkk/.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_quiz_question_1", "","来看一看，哪一种是我们从，Denmark，带回来的特产。","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_2", "","来把代表，Denmark，的字母D，都找出来吧。","","",new String[] {"","","lily",""}),
                new JadeVoiceInfo("d_quiz_question_3", "","来看看哪张图片是丑小鸭长大以后的样子？","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_4", "","来找一找，哪张图片是，dog，的脚印。","","",new String[] {"","","lily",""}),
                new JadeVoiceInfo("d_quiz_question_5", "","把小动物和它们爱吃的东西连起来。","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_6", "","来把所有带，door，的图片都找出来。","","",new String[] {"","","lily",""}),
                new JadeVoiceInfo("d_quiz_question_7", "","把带相同字母的钥匙和门连起来。","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_8", "","来把所有，dark，颜色的东西，都找出来。","","",new String[] {"","","lily",""}),
                new JadeVoiceInfo("d_quiz_question_9", "","来看看图片，哪一张是一天中，dark，的时候。","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_10", "","这些衣服里，哪一套有，disguise，的作用。","","",new String[] {"","","lily",""}),
                new JadeVoiceInfo("d_quiz_question_11", "","仔细看看，哪个盒子里装着，diamond，的戒指？","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_12", "","小d精灵有3颗，diamonds，她给了哥哥一颗，现在她还剩几颗，diamonds？把正确的答案的图片找出来。","","",new String[] {"","","lily",""}),
                new JadeVoiceInfo("d_quiz_question_13", "","点点这些蛋听一听，哪只蛋里面发出，duck，的叫声。","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_14", "","字母D躲起来了，点一点，door，来听听它们的声音，把字母D藏着的那扇，door，找出来。","","",new String[] {"","","lily",""}),
                new JadeVoiceInfo("d_quiz_question_15", "","最后你和大D精灵帮忙修复了小岛上的什么地方？","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_16", "","点点图片来听声音，找到用字母D开头的单词，把它们放到上面的方框里。记住哦，字母D，最喜欢发出/ddd/的声音。","","",new String[] {"","","lily",""}),

                new JadeVoiceInfo("d_quiz_question_1_right1", "","danish 丹麦酥饼","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_1_wrong1", "","taco 墨西哥卷饼","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_1_wrong2", "","hamburger 汉堡包","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_1_wrong3", "","steak 牛排","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_3_right1", "","swan 天鹅","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_3_wrong1", "","parrot 鹦鹉","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_3_wrong2", "","duck 鸭子","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_3_wrong3", "","chicken 鸡","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_9_right1", "","晚上","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_9_wrong1", "","早晨","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_9_wrong2", "","中午","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_9_wrong3", "","下午","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_10_right1", "","迷彩服","","",new String[] {"","","lily",""}),
                new JadeVoiceInfo("d_quiz_question_10_wrong1", "","消防员制服","","",new String[] {"","","lily",""}),
                new JadeVoiceInfo("d_quiz_question_10_wrong2", "","警察制服","","",new String[] {"","","lily",""}),
                new JadeVoiceInfo("d_quiz_question_10_wrong3", "","厨师制服","","",new String[] {"","","lily",""}),
                new JadeVoiceInfo("<aaa>", "","/aaa/","","",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<bbb>", "","/bbb/","","",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<ccc>", "","/kkk/","","",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<ddd>", "","/ddd/","","",new String[] {"","Q14 right","合音",""}),
                new JadeVoiceInfo("d_quiz_question_15_right1", "","desert","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_15_wrong1", "","bridge","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_15_wrong2", "","apple forest","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_15_wrong3", "","castle","","",new String[] {"","","ben",""}),
                new JadeVoiceInfo("d_quiz_question_16_right1", "","donut","","",new String[] {"","","ben&lily",""}),
                new JadeVoiceInfo("d_quiz_question_16_right2", "","danish","","",new String[] {"","","ben&lily",""}),
                new JadeVoiceInfo("d_quiz_question_16_right3", "","detective","","",new String[] {"","","ben&lily",""}),
                new JadeVoiceInfo("d_quiz_question_16_wrong1", "","cow","","",new String[] {"","","ben&lily",""}),
                new JadeVoiceInfo("d_quiz_question_16_wrong2", "","jeep","","",new String[] {"","","ben&lily",""}),
                new JadeVoiceInfo("d_quiz_question_16_wrong3", "","bird","","",new String[] {"","","ben&lily",""})


        };
    }

}
