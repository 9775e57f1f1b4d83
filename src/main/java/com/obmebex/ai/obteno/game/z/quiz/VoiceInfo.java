/*
 * Lists the voice lines of the Z letter quiz: sixteen question prompts spoken by "adam", each
 * followed by its spoken answer options. Answer entries carry "response" in their fifth field.
 * Questions 1 and 14 offer four options voiced by "合音". Questions 4, 6, 9, 13 and 15 each have one
 * right and three wrong options. Question 16 has three right and three wrong. The other questions
 * have no spoken options here.
 */
package com.obmebex.ai.obteno.game.z.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    // 各个语音资源的内容 （可包含不同语言类型）
    public VoiceInfo() {
        // Base setup runs before the inherited data array is replaced below.
        super();

        // Correct answers are marked in two ways. For most questions the id suffix says it, as in
        // z_quiz_question_9_right1 ("天空中") against wrong1 to wrong3. For questions 1 and 14 the
        // ids are bracketed words, and only the second array slot marks the right one, "Q1 right"
        // on "<zambia_en>" and "Q14 right" on "<zzz>". In both cases the right option is listed
        // first. Question 16 shows the multi-answer case: Zorilla, zucchini and Zookeeper are
        // right1 to right3, and four, dolphin and balloon are wrong1 to wrong3. Its prompt repeats
        // the /zzz/ sound that is the right answer to question 14.
        this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("z_quiz_question_1", "", "在故事里的大Z精灵去了哪里研究动物？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("<zambia_en>", "", "Zambia", "", "response", new String[] { "", "Q1 right", "合音", "" }),
			new JadeVoiceInfo("<warsaw_en>", "", "Warsaw", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<underground_city_en>", "", "underground_city", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<orlando_en>", "", "Orlando", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("z_quiz_question_2", "", "把大写字母和对应的小写字母连起来。", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_3", "", "找一找下面那张图片是 zebra 的花纹。", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_4", "", "你知道 zebra 一般生活在哪里吗？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_4_right1", "", "Savanna 草原", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_4_wrong1", "", "Forest 森林", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_4_wrong2", "", "Desert 沙漠", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_4_wrong3", "", "Sea 大海", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_5", "", "你知道 zigzag 的线是什么样子的吗？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_6", "", "下面哪种东西可能会缝上 zipper？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_6_right1", "", "Cloth 布", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_6_wrong1", "", "Paper 纸", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_6_wrong2", "", "Plastic 塑料", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_6_wrong3", "", "Wooden board 木板", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_7", "", "找找看哪个包上的 zipper 是打开的？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_8", "", "数一数哪个圈里的 zombies 数量是5？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_9", "", "你知道 zeppelin 一般是在哪里行驶的吗？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_9_right1", "", "天空中", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_9_wrong1", "", "大海里", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_9_wrong2", "", "马路上", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_9_wrong3", "", "地底下", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_10", "", "看一看哪个箱子里有 zero 条鱼？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_11", "", "下面哪些算式的答案等于 zero？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_12", "", "找找看下面哪个是 zoo 的标志。", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_13", "", "在故事里，最后是谁在 zoo 里面开了直播做了大明星？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_13_right1", "", "Zebra with horn", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_13_wrong1", "", "Zebra", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_13_wrong2", "", "Kangaroo", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_13_wrong3", "", "penguin", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_14", "", "点一点留声机来听听看，哪一个在发出字母Z的声音？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("<zzz>", "", "/zzz/", "", "response", new String[] { "", "Q14 right", "合音", "" }),
			new JadeVoiceInfo("<lll>", "", "/lll/", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<vvv>", "", "/vvv/", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<www>", "", "/www/", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("z_quiz_question_15", "", "在故事的最后，你和大Z精灵使用字母Z的修复魔法，修好了小岛上的哪个地方？", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_15_right1", "", "zoo", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_15_wrong1", "", "x-ray machine", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_15_wrong2", "", "waterfall", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_15_wrong3", "", "volcano", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_16", "", "点点图片来听声音，把用字母Z开头的单词，放到上面的方框里。记住哦，字母Z，最喜欢发出/zzz/的声音。", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_16_right1", "", "Zorilla", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_16_right2", "", "zucchini", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_16_right3", "", "Zookeeper", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_16_wrong1", "", "four", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_16_wrong2", "", "dolphin", "", "response", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("z_quiz_question_16_wrong3", "", "balloon", "", "response", new String[] { "", "", "adam", "" }),
        };
    }

}
