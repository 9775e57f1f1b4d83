/*
 * Holds the voice lines of the q.quiz scene: sixteen question prompts, then the spoken answer
 * options for the questions that have them. Question rows use the keys q_quiz_question_1 to
 * q_quiz_question_16 and an empty tag, and option rows carry the tag response. The constructor
 * stores every row in the inherited data field. The prompts ask about the story and about words
 * that start with q.
 */
package com.obmebex.ai.obteno.game.q.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Options come in two key styles. Numbered keys such as q_quiz_question_5_right1 and _wrong1 to
 * _wrong3 name the right answer in the key itself. Bracketed words such as <quebec_en> come in
 * groups of four, and only the group's first row has a note like Q1 right in the array's second
 * slot, so in these groups the correct option is listed first. All bracketed rows share one
 * speaker key in the third slot, and every numbered row uses the same speaker key as the
 * questions.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Question 14, for example, asks which sound is the letter Q. Its options <qqq>, <hhh>, <mmm>
     * and <ooo> follow, and only <qqq> carries Q14 right. Question 16 differs from the others: it
     * has three right keys (quilt, quartz, quiz) and three wrong keys (gate, bed, log), which fits
     * its prompt to sort the words that start with Q into the box.
     */
    public VoiceInfo() {
        // Option rows exist only for questions 1, 5, 8, 10, 11, 13, 14, 15 and 16. Questions 2, 3,
        // 4, 6, 7, 9 and 12 have prompts but no option rows here, and question 6's four sound keys
        // are in this package's EffectInfo. In every row the fourth argument and the first and
        // last slots of the array are empty strings.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("q_quiz_question_1", "", "在故事里，哪里的博物馆发生了盗窃案？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_2", "", "来把带字母q的鹌鹑蛋放到窝里。", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_3", "", "找一找哪张是 queen 的全家福？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_4", "", "看一看下面的符号，哪个代表了 question？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_5", "", "听一听下面那句话是 question？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_6", "", "点一点留声机来听听，哪个是 quail 扇动翅膀的声音？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_7", "", "数一数哪个盒子里有 6个 quarters？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_8", "", "你知道 quarter 是什么形状的吗？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_9", "", "下面哪个是保持 quiet 的标志？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_10", "", "在下面的哪个地方，我们需要保持 quiet？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_11", "", "你知道 quiver 里面装的什么吗？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_12", "", "根据颜色把 quiver 和对应的箭连起来。", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_13", "", "在故事里，queen 要带着什么才可以离开博物馆？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_14", "", "点一点留声机来听听看，哪一个在发出字母Q的声音？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_15", "", "在故事的最后，你和大Q精灵使用字母Q的修复魔法，修好了小岛上的哪个地方？", "", "",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_16", "", "点点图片来听声音，把用字母Q开头的单词，放到上面的方框里。记住哦，字母Q，最喜欢发出/qqq/的声音。", "", "",new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("<quebec_en>", "", "Quebec", "", "response",new String[]{"", "Q1 right", "合音", ""}),
                new JadeVoiceInfo("<france_en>", "", "France", "", "response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<hungary_en>", "", "Hungary", "", "response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<japan_en>", "", "Japan", "", "response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("q_quiz_question_5_right1", "", "你今天中午吃了什么呀？", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_5_wrong1", "", "好漂亮的小花！", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_5_wrong2", "", "把门关上吧。", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_5_wrong3", "", "今天的天气真好。", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_8_right1", "", "Circle 圆形", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_8_wrong1", "", "Square 正方形", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_8_wrong2", "", "Oval 椭圆形", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_8_wrong3", "", "Triangle 三角形", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_10_right1", "", "图书馆", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_10_wrong1", "", "马路上", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_10_wrong2", "", "游乐园", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_10_wrong3", "", "餐厅", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_11_right1", "", "Arrow 箭", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_11_wrong1", "", "Knife 刀", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_11_wrong2", "", "Bamboo 竹子", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_11_wrong3", "", "Stick 棍子", "", "response",new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("<quarter_en>", "", "Quarter", "", "response",new String[]{"", "Q13 right", "合音", ""}),
                new JadeVoiceInfo("<quail_en>", "", "Quail", "", "response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<quiver_en>", "", "Quiver", "", "response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<monkey_en>", "", "Monkey", "", "response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<qqq>", "", "/qqq/", "", "response",new String[]{"", "Q14 right", "合音", ""}),
                new JadeVoiceInfo("<hhh>", "", "/hhh/", "", "response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<mmm>", "", "/mmm/", "", "response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<ooo>", "", "/ooo/", "", "response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("q_quiz_question_15_right1", "", "Quarry", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_15_wrong1", "", "Energy factory", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_15_wrong2", "", "Apple forest", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_15_wrong3", "", "Castle", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_16_right1", "", "quilt", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_16_right2", "", "quartz", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_16_right3", "", "quiz", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_16_wrong1", "", "gate", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_16_wrong2", "", "bed", "", "response",new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_quiz_question_16_wrong3", "", "log", "", "response",new String[]{"", "", "adam", ""}),
        };
    }
}
