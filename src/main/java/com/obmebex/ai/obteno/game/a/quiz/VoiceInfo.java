/*
 * Builds the quiz's voice table in a fixed order: the constructor replaces the inherited data
 * array with one tutorial line, then the sixteen prompts a_quiz_question_1 to a_quiz_question_16,
 * then answer voices grouped by question. Answer voices are either per-question keys ending in
 * _rightN or _wrongN, or shared set names written in angle brackets. Across the sixteen prompts
 * the third slot of the trailing string array alternates between two values, odd questions taking
 * one and even questions the other.
 */
package com.obmebex.ai.obteno.game.a.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Declares no fields or methods beyond the constructor, so everything it supplies lives in the
 * inherited data array.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every entry uses one six-argument form: key, an empty second argument, the spoken text, two
     * empty strings and a four-slot string array. In that array the first and fourth slots are
     * always empty and the third always holds a speaker value. The second slot is filled only on
     * two shared-set entries, <africa_en> and <aaa>.
     */
    public VoiceInfo() {
        // The explicit super() adds nothing to the implicit call; data is assigned only after it
        // returns, so this array replaces whatever the parent constructor left there.
        super();
        // Keys in angle brackets, <africa_en>, <canada_en>, <denmark_en> and <brazil_en> for
        // question 3 and <aaa>, <bbb>, <ccc> and <ddd> for question 14, take the "<name>" form
        // that SharedVoices treats as a shared set. SharedVoices.get("aaa") probes
        // shared/voice/aaa_1.mp3, then aaa_2.mp3 and so on, and stops at the first missing file.
        // With only _1 and _2 present the set is aaa_1 and aaa_2; with no aaa_1.mp3 it returns
        // null and caches nothing. Questions 1, 2, 5, 6, 9 and 12 have no answer voices. The other
        // groups vary in size: question 8 has one right and two wrong, questions 4, 7, 10, 11, 13
        // and 15 have one right and three wrong, and question 16 has three right and three wrong.
        data = new JadeVoiceInfo[] {

                // tutorial
                new JadeVoiceInfo("quiz_start", "", "小测验马上开始。仔细听题目，然后选出你认为正确的答案。如果题目没有听清楚，可以点一点喇叭再听一遍。题目做完以后，点一点绿色的确认按钮，就可以进入下一题了。加油哦！",
                        "", "", new String[] {"", "", "milo", ""}),

                // questions 16
                new JadeVoiceInfo("a_quiz_question_1", "", "你知道我们去了哪个地方找A精灵吗？在下面的图片里把它找出来吧。",
                        "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_2", "", "在这些图片里，找到字母大A和字母小a。",
                        "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_3", "", "点一点留声机来听一听，哪一首是带，Africa，特色的音乐？",
                        "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_4", "", "还记得大A精灵在房间里留下的求救信号吗？在这些图片里，把它找出来吧。",
                        "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_5", "", "仔细看图片，把，Ant长老的弟弟找出来。",
                        "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_6", "", "在这些图片里，找到，ant，的家。",
                        "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_7", "", "点一点小朋友们听一听，谁要去买苹果？",
                        "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_8", "", "想一想，apples，应该长在哪里，把正确的图片选出来。",
                        "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_9", "", "看看这些守卫，他们中的哪一个手里拿着，arrow。",
                        "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_10", "", "来看看图片里，哪个小朋友需要用，axe。",
                        "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_11", "", "在故事里，到底是谁抓走了大小A精灵。",
                        "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_12", "", "找一找，哪个是，angry，的表情。",
                        "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_13", "", "在故事里，我和小z用了3种方法帮助，angry，的小精灵平静下来。试一试在图片里找到其中的一种吧。",
                        "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_14", "", "点一点留声机来听听看，哪一个是字母A发的声音？",
                        "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_15", "", "在故事的最后，你和大A精灵使用字母A的修复魔法，修好了小岛上的哪个地方？",
                        "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_16", "", "点点图片来听声音，找到用字母A开头的单词，把它们放到上面的方框里。记住哦，字母A，最喜欢发出/aaa/的声音。",
                        "", "", new String[] {"", "", "rina", ""}),

                // extra voices

                // Q3
                new JadeVoiceInfo("<africa_en>", "", "Africa", "", "", new String[] {"", "Q1 right", "合音", ""}),
                new JadeVoiceInfo("<canada_en>", "", "Canada", "", "", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<denmark_en>", "", "Denmark", "", "", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<brazil_en>", "", "Brazil", "", "", new String[] {"", "", "合音", ""}),

                // Q4
                new JadeVoiceInfo("a_quiz_question_4_right1", "", "sos", "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_4_wrong1", "", "P", "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_4_wrong2", "", "exit", "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_4_wrong3", "", "加号", "", "", new String[] {"", "", "rina", ""}),

                // Q7
                new JadeVoiceInfo("a_quiz_question_7_right1", "", "我要去买 apples", "", "", new String[] {"", "", "tobin", ""}),
                new JadeVoiceInfo("a_quiz_question_7_wrong1", "", "我要去买 grapes", "", "", new String[] {"", "", "vera", ""}),
                new JadeVoiceInfo("a_quiz_question_7_wrong2", "", "我要去买 oranges", "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_7_wrong3", "", "我要去买 kiwis", "", "", new String[] {"", "", "sana", ""}),

                // Q8
                new JadeVoiceInfo("a_quiz_question_8_right1", "", "长在树上", "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_8_wrong1", "", "长在地底下", "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_8_wrong2", "", "长在藤蔓上", "", "", new String[] {"", "", "rina", ""}),

                // Q10
                new JadeVoiceInfo("a_quiz_question_10_right1", "", "用 axe 砍木头", "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_10_wrong1", "", "用 axe 烧饭", "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_10_wrong2", "", "用 axe 洗衣服", "", "", new String[] {"", "", "rina", ""}),
                new JadeVoiceInfo("a_quiz_question_10_wrong3", "", "用 axe 画画", "", "", new String[] {"", "", "rina", ""}),

                // Q11
                new JadeVoiceInfo("a_quiz_question_11_right1", "", "alligator", "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_11_wrong1", "", "ant 长老", "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_11_wrong2", "", "大A守卫", "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_11_wrong3", "", "Annie apple", "", "", new String[] {"", "", "milo", ""}),

                // Q13
                new JadeVoiceInfo("a_quiz_question_13_right1", "", "听音乐", "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_13_wrong1", "", "睡觉", "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_13_wrong2", "", "看书", "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_13_wrong3", "", "吃蛋糕", "", "", new String[] {"", "", "milo", ""}),

                // Q14
                new JadeVoiceInfo("<aaa>", "", "/aaa/", "", "", new String[] {"", "Q14 right", "合音", ""}),
                new JadeVoiceInfo("<bbb>", "", "/bbb/", "", "", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<ccc>", "", "/kkk/", "", "", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<ddd>", "", "/ddd/", "", "", new String[] {"", "", "合音", ""}),

                // Q15
                new JadeVoiceInfo("a_quiz_question_15_right1", "", "apple forest", "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_15_wrong1", "", "farm", "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_15_wrong2", "", "hospital", "", "", new String[] {"", "", "milo", ""}),
                new JadeVoiceInfo("a_quiz_question_15_wrong3", "", "igloo", "", "", new String[] {"", "", "milo", ""}),

                // Q16
                new JadeVoiceInfo("a_quiz_question_16_right1", "", "actor", "", "", new String[] {"", "", "milo&rina", ""}),
                new JadeVoiceInfo("a_quiz_question_16_right2", "", "ambulance", "", "", new String[] {"", "", "milo&rina", ""}),
                new JadeVoiceInfo("a_quiz_question_16_right3", "", "animal", "", "", new String[] {"", "", "milo&rina", ""}),
                new JadeVoiceInfo("a_quiz_question_16_wrong1", "", "four", "", "", new String[] {"", "", "milo&rina", ""}),
                new JadeVoiceInfo("a_quiz_question_16_wrong2", "", "balloon", "", "", new String[] {"", "", "milo&rina", ""}),
                new JadeVoiceInfo("a_quiz_question_16_wrong3", "", "dolphin", "", "", new String[] {"", "", "milo&rina", ""}),

		};
	}
}
