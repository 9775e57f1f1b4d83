/*
 * Builds the voice-clip table for this quiz by filling the inherited data array with one
 * JadeVoiceInfo per clip. Each clip has a string key, its spoken wording and a voice label. The
 * first nineteen entries are the question prompts, keyed m_quiz_question_1 to m_quiz_question_19.
 * After them come the answer options for questions 1, 11, 14 and 19, keyed with _rightN or _wrongN
 * suffixes. The last group holds angle-bracket keys for spoken number words and letter sounds.
 */
package com.obmebex.ai.obteno.game.m.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class adds no methods and only supplies table data; all other behaviour is inherited from
 * JadeVoiceInfo.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every key appears only once in the table. Question 1 has one right and three wrong options,
     * question 11 one right and two wrong, question 14 one right and three wrong. Question 19 has
     * three right options, all words starting with m, and three wrong ones.
     */
    public VoiceInfo() {
        // The trailing four-slot array leaves its first and last slots empty and names the voice
        // in the third slot. The second slot is empty except on the two correct answers. The clip
        // <3_en2> is tagged Q17 right: question 17's monkey has 3 peaches for 6 friends, so it
        // needs 6 − 3 = 3 more, against the options one, two and four. The clip <mmm> is tagged
        // Q18 right, against the other three sound clips. The second, fourth and fifth constructor
        // arguments are empty in every entry.
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("m_quiz_question_1", ""  , "小z学会了一种，Mexico，的特色美食，你能把它找出来吗？", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_2", ""  , "小M精灵要过生日了，她想要一个写了她名字的，Piñata，我们来帮她找出来吧。", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("m_quiz_question_3", ""  , "小z迷路了，找不到家。来帮他找到那张，map。", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_4", ""  , "来找一找，哪个是，mirror？", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("m_quiz_question_5", ""  , "字母M正在照镜子，在右边把他在镜子里的样子找出来吧。", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_6", ""  , "看一看哪件衣服上印着，mouse，的图案？", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("m_quiz_question_7", ""  , "mouse，手里都拿着食物，按照食物从大到小的顺序，左右移动，给，mouse，排好队吧。", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_8", ""  , "这是小z的笔记本，来看看他在哪个上面画了，maze？", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_9", ""  , "看一看哪只小动物带了，mask？", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_10", ""  , "来找到，mushroom。", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("m_quiz_question_11", ""  , "你知道，mushroom，喜欢生长在哪里吗？", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_12", ""  , "仔细看看这些，mushroom，把它们跟花纹的图片连起来。", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("m_quiz_question_13", ""  , "来看一看，哪张图片是，mountain？", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_14", ""  , "这些神话故事的名字里，哪一个有，mountain？", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("m_quiz_question_15", ""  , "看看哪张图片里有两座，mountains，而且左边的，mountain，上还有一座凉亭。", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_16", ""  , "看看，monkey，躲在哪块石头后面？", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("m_quiz_question_17", ""  , "有一只，monkey，它想给它的6个朋友每人分一个桃子，它现在有3个桃子，还需要几个？选出正确的数字。", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_18", ""  , "点一点小熊听听它们在说什么，把它们和正确的字母连起来。", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("m_quiz_question_19", ""  , "点点图片来听声音，找到用字母m开头的单词，把它们放到上面的方框里。记住哦，字母m，最喜欢发出/mmm/的声音。", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_1_right1", ""  , "taco", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_1_wrong1", ""  , "danish", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_1_wrong2", ""  , "sushi", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_1_wrong3", ""  , "kimchi", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_11_right1", ""  , "潮湿的树下", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_11_wrong1", ""  , "大海里", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_11_wrong2", ""  , "沙漠里", "", "", new String[] {"", "", "leo", ""}),
            new JadeVoiceInfo("m_quiz_question_14_right1", ""  , "愚公移山", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("m_quiz_question_14_wrong1", ""  , "夸父追日", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("m_quiz_question_14_wrong2", ""  , "大禹治水", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("m_quiz_question_14_wrong3", ""  , "女娲补天", "", "", new String[] {"", "", "nina", ""}),
            new JadeVoiceInfo("<3_en2>", ""  , "three", "", "", new String[] {"", "Q17 right", "合音", ""}),
            new JadeVoiceInfo("<1_en2>", ""  , "one", "", "", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<2_en2>", ""  , "two", "", "", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<4_en2>", ""  , "four", "", "", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<mmm>", ""  , "/mmm/", "", "", new String[] {"", "Q18 right", "合音", ""}),
            new JadeVoiceInfo("<bbb>", ""  , "/bbb/", "", "", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<iii>", ""  , "/iii/", "", "", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<ccc>", ""  , "/kkk/", "", "", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("m_quiz_question_19_right1", ""  , "moon", "", "", new String[] {"", "", "leo&nina", ""}),
            new JadeVoiceInfo("m_quiz_question_19_right2", ""  , "magician", "", "", new String[] {"", "", "leo&nina", ""}),
            new JadeVoiceInfo("m_quiz_question_19_right3", ""  , "marmot", "", "", new String[] {"", "", "leo&nina", ""}),
            new JadeVoiceInfo("m_quiz_question_19_wrong1", ""  , "flag", "", "", new String[] {"", "", "leo&nina", ""}),
            new JadeVoiceInfo("m_quiz_question_19_wrong2", ""  , "leaf", "", "", new String[] {"", "", "leo&nina", ""}),
            new JadeVoiceInfo("m_quiz_question_19_wrong3", ""  , "king", "", "", new String[] {"", "", "leo&nina", ""})
        };
    }

}
