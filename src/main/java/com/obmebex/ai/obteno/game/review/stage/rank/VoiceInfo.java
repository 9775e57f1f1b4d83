/*
 * Builds the rank stage's voice-line table: seventy recordings, five for each grade S, A, B, C, D,
 * E and F, each recorded once in the joy voice and once in the adam voice. Every entry pairs an id
 * of the form grade_number_voice with the mp3 of the same name under /review/stage/rank and the
 * line's display text. The constructor assigns the whole table to the inherited data field in one
 * step. Each new instance therefore gets its own freshly built array.
 */
package com.obmebex.ai.obteno.game.review.stage.rank;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each entry ends with a five-slot tag array. Index 1 holds the grade letter, but only on joy
 * entries; adam entries leave it empty, so for them the grade shows up only in the id prefix.
 * Index 2 names the voice. Index 3 is empty except on f_1_joy, s_1_adam and a_4_adam, which carry
 * free-text notes. Indexes 0 and 4 are empty on every entry. For example, c_3_joy carries {"",
 * "C", "joy", "", ""}, while c_3_adam carries {"", "", "adam", "", ""}.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Entries are grouped by voice, joy first and then adam, then by grade from S down to F, then
     * by number from 1 to 5. As a result, index i and index i + 35 hold the same grade and number
     * in the two voices: index 0 is s_1_joy and index 35 is s_1_adam. Adding or removing an entry
     * in only one block shifts this pairing for every later entry. To keep the table regular, add
     * lines to both voices at the same position.
     */
    public VoiceInfo() {
        // For each entry, the id, the file name in the path and, on joy entries, the tag letter
        // must agree, and the ids stay unique across both blocks. An adam entry repeats the text
        // of its joy counterpart, so a text change needs editing in both places. The one exception
        // is f_5, where the two texts order their words differently. The two empty strings between
        // the text and the tag array are empty on all seventy entries.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("s_1_joy", "/review/stage/rank/s_1_joy.mp3", "fantastic，你超厉害的！", "", "",
                        new String[] {"", "S", "joy", "", ""}),
                new JadeVoiceInfo("s_2_joy", "/review/stage/rank/s_2_joy.mp3", "yay！游戏达人就是你！", "", "",
                        new String[] {"", "S", "joy", "", ""}),
                new JadeVoiceInfo("s_3_joy", "/review/stage/rank/s_3_joy.mp3", "super！你超认真的！", "", "",
                        new String[] {"", "S", "joy", "", ""}),
                new JadeVoiceInfo("s_4_joy", "/review/stage/rank/s_4_joy.mp3", "干得漂亮！胜利！", "", "",
                        new String[] {"", "S", "joy", "", ""}),
                new JadeVoiceInfo("s_5_joy", "/review/stage/rank/s_5_joy.mp3", "hooray！你是无敌高手！", "", "",
                        new String[] {"", "S", "joy", "", ""}),
                new JadeVoiceInfo("a_1_joy", "/review/stage/rank/a_1_joy.mp3", "你做的很好！Great work！", "", "",
                        new String[] {"", "A", "joy", "", ""}),
                new JadeVoiceInfo("a_2_joy", "/review/stage/rank/a_2_joy.mp3", "你学得很快！Excellent job！", "", "",
                        new String[] {"", "A", "joy", "", ""}),
                new JadeVoiceInfo("a_3_joy", "/review/stage/rank/a_3_joy.mp3", "厉害厉害！不愧是聪明的小魔法师！", "", "",
                        new String[] {"", "A", "joy", "", ""}),
                new JadeVoiceInfo("a_4_joy", "/review/stage/rank/a_4_joy.mp3", "yipppe！你是个勇敢的小英雄！", "", "",
                        new String[] {"", "A", "joy", "", ""}),
                new JadeVoiceInfo("a_5_joy", "/review/stage/rank/a_5_joy.mp3", "well done！你是最优秀的小魔法师！", "", "",
                        new String[] {"", "A", "joy", "", ""}),
                new JadeVoiceInfo("b_1_joy", "/review/stage/rank/b_1_joy.mp3", "nicely done！你的努力没有白费！", "", "",
                        new String[] {"", "B", "joy", "", ""}),
                new JadeVoiceInfo("b_2_joy", "/review/stage/rank/b_2_joy.mp3", "good job！你完成得很好！", "", "",
                        new String[] {"", "B", "joy", "", ""}),
                new JadeVoiceInfo("b_3_joy", "/review/stage/rank/b_3_joy.mp3", "很棒哦！你学得很认真！", "", "",
                        new String[] {"", "B", "joy", "", ""}),
                new JadeVoiceInfo("b_4_joy", "/review/stage/rank/b_4_joy.mp3", "不错哦！真是个爱思考的小朋友。", "", "",
                        new String[] {"", "B", "joy", "", ""}),
                new JadeVoiceInfo("b_5_joy", "/review/stage/rank/b_5_joy.mp3", "good one！成就值加1！", "", "",
                        new String[] {"", "B", "joy", "", ""}),
                new JadeVoiceInfo("c_1_joy", "/review/stage/rank/c_1_joy.mp3", "做得不错，还有进步的空间哦。", "", "",
                        new String[] {"", "C", "joy", "", ""}),
                new JadeVoiceInfo("c_2_joy", "/review/stage/rank/c_2_joy.mp3", "不错哦！真是个努力的小朋友！", "", "",
                        new String[] {"", "C", "joy", "", ""}),
                new JadeVoiceInfo("c_3_joy", "/review/stage/rank/c_3_joy.mp3", "下次再加把劲！我看好你哦！", "", "",
                        new String[] {"", "C", "joy", "", ""}),
                new JadeVoiceInfo("c_4_joy", "/review/stage/rank/c_4_joy.mp3", "不错不错！要多认真练习！", "", "",
                        new String[] {"", "C", "joy", "", ""}),
                new JadeVoiceInfo("c_5_joy", "/review/stage/rank/c_5_joy.mp3", "已经很棒了！practice makes perfect！", "", "",
                        new String[] {"", "C", "joy", "", ""}),
                new JadeVoiceInfo("d_1_joy", "/review/stage/rank/d_1_joy.mp3", "努力就会有收获！下次再战！", "", "",
                        new String[] {"", "D", "joy", "", ""}),
                new JadeVoiceInfo("d_2_joy", "/review/stage/rank/d_2_joy.mp3", "很不错的尝试！成功就在眼前！", "", "",
                        new String[] {"", "D", "joy", "", ""}),
                new JadeVoiceInfo("d_3_joy", "/review/stage/rank/d_3_joy.mp3", "不要紧，你会越做越好的。", "", "",
                        new String[] {"", "D", "joy", "", ""}),
                new JadeVoiceInfo("d_4_joy", "/review/stage/rank/d_4_joy.mp3", "不气馁，不放弃，你是厉害的小魔法师！", "", "",
                        new String[] {"", "D", "joy", "", ""}),
                new JadeVoiceInfo("d_5_joy", "/review/stage/rank/d_5_joy.mp3", "take it easy！下次再来看看你的进步。", "", "",
                        new String[] {"", "D", "joy", "", ""}),
                new JadeVoiceInfo("e_1_joy", "/review/stage/rank/e_1_joy.mp3", "加油哦！每次进步一点点，积少成多！", "", "",
                        new String[] {"", "E", "joy", "", ""}),
                new JadeVoiceInfo("e_2_joy", "/review/stage/rank/e_2_joy.mp3", "努力努力再努力！", "", "",
                        new String[] {"", "E", "joy", "", ""}),
                new JadeVoiceInfo("e_3_joy", "/review/stage/rank/e_3_joy.mp3", "不怕困难，迎难而上！做个勇敢的小魔法师！", "", "",
                        new String[] {"", "E", "joy", "", ""}),
                new JadeVoiceInfo("e_4_joy", "/review/stage/rank/e_4_joy.mp3", "越努力越幸运，加油加油！", "", "",
                        new String[] {"", "E", "joy", "", ""}),
                new JadeVoiceInfo("e_5_joy", "/review/stage/rank/e_5_joy.mp3", "继续努力，持续进步！", "", "",
                        new String[] {"", "E", "joy", "", ""}),
                new JadeVoiceInfo("f_1_joy", "/review/stage/rank/f_1_joy.mp3", "no worries，下次继续努力！", "", "",
                        new String[] {"", "F", "joy", "英文没读好", ""}),
                new JadeVoiceInfo("f_2_joy", "/review/stage/rank/f_2_joy.mp3", "别灰心！让我们再试一次！", "", "",
                        new String[] {"", "F", "joy", "", ""}),
                new JadeVoiceInfo("f_3_joy", "/review/stage/rank/f_3_joy.mp3", "没关系，失败是成功之母！", "", "",
                        new String[] {"", "F", "joy", "", ""}),
                new JadeVoiceInfo("f_4_joy", "/review/stage/rank/f_4_joy.mp3", "不要害怕，下次继续加油！", "", "",
                        new String[] {"", "F", "joy", "", ""}),
                new JadeVoiceInfo("f_5_joy", "/review/stage/rank/f_5_joy.mp3", "don't give up，你下次会做得更好！加油！", "", "",
                        new String[] {"", "F", "joy", "", ""}),
                new JadeVoiceInfo("s_1_adam", "/review/stage/rank/s_1_adam.mp3", "fantastic，你超厉害的！", "", "",
                        new String[] {"", "", "adam", "整体情绪再高一点，这是最高分", ""}),
                new JadeVoiceInfo("s_2_adam", "/review/stage/rank/s_2_adam.mp3", "yay！游戏达人就是你！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("s_3_adam", "/review/stage/rank/s_3_adam.mp3", "super！你超认真的！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("s_4_adam", "/review/stage/rank/s_4_adam.mp3", "干得漂亮！胜利！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("s_5_adam", "/review/stage/rank/s_5_adam.mp3", "hooray！你是无敌高手！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("a_1_adam", "/review/stage/rank/a_1_adam.mp3", "你做的很好！Great work！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("a_2_adam", "/review/stage/rank/a_2_adam.mp3", "你学得很快！Excellent job！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("a_3_adam", "/review/stage/rank/a_3_adam.mp3", "厉害厉害！不愧是聪明的小魔法师！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("a_4_adam", "/review/stage/rank/a_4_adam.mp3", "yipppe！你是个勇敢的小英雄！", "", "",
                        new String[] {"", "", "adam", "英文没读好，joy的给他听一下", ""}),
                new JadeVoiceInfo("a_5_adam", "/review/stage/rank/a_5_adam.mp3", "well done！你是最优秀的小魔法师！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("b_1_adam", "/review/stage/rank/b_1_adam.mp3", "nicely done！你的努力没有白费！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("b_2_adam", "/review/stage/rank/b_2_adam.mp3", "good job！你完成得很好！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("b_3_adam", "/review/stage/rank/b_3_adam.mp3", "很棒哦！你学得很认真！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("b_4_adam", "/review/stage/rank/b_4_adam.mp3", "不错哦！真是个爱思考的小朋友。", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("b_5_adam", "/review/stage/rank/b_5_adam.mp3", "good one！成就值加1！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("c_1_adam", "/review/stage/rank/c_1_adam.mp3", "做得不错，还有进步的空间哦。", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("c_2_adam", "/review/stage/rank/c_2_adam.mp3", "不错哦！真是个努力的小朋友！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("c_3_adam", "/review/stage/rank/c_3_adam.mp3", "下次再加把劲！我看好你哦！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("c_4_adam", "/review/stage/rank/c_4_adam.mp3", "不错不错！要多认真练习！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("c_5_adam", "/review/stage/rank/c_5_adam.mp3", "已经很棒了！practice makes perfect！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("d_1_adam", "/review/stage/rank/d_1_adam.mp3", "努力就会有收获！下次再战！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("d_2_adam", "/review/stage/rank/d_2_adam.mp3", "很不错的尝试！成功就在眼前！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("d_3_adam", "/review/stage/rank/d_3_adam.mp3", "不要紧，你会越做越好的。", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("d_4_adam", "/review/stage/rank/d_4_adam.mp3", "不气馁，不放弃，你是厉害的小魔法师！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("d_5_adam", "/review/stage/rank/d_5_adam.mp3", "take it easy！下次再来看看你的进步。", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("e_1_adam", "/review/stage/rank/e_1_adam.mp3", "加油哦！每次进步一点点，积少成多！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("e_2_adam", "/review/stage/rank/e_2_adam.mp3", "努力努力再努力！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("e_3_adam", "/review/stage/rank/e_3_adam.mp3", "不怕困难，迎难而上！做个勇敢的小魔法师！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("e_4_adam", "/review/stage/rank/e_4_adam.mp3", "越努力越幸运，加油加油！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("e_5_adam", "/review/stage/rank/e_5_adam.mp3", "继续努力，持续进步！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("f_1_adam", "/review/stage/rank/f_1_adam.mp3", "no worries，下次继续努力！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("f_2_adam", "/review/stage/rank/f_2_adam.mp3", "别灰心！让我们再试一次！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("f_3_adam", "/review/stage/rank/f_3_adam.mp3", "没关系，失败是成功之母！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("f_4_adam", "/review/stage/rank/f_4_adam.mp3", "不要害怕，下次继续加油！", "", "",
                        new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("f_5_adam", "/review/stage/rank/f_5_adam.mp3", "don't give up，下次你会做得更好！加油！", "", "",
                        new String[] {"", "", "adam", "", ""}),
        };
    }
}
