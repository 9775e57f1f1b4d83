/*
 * Lists by id the six voice lines this dialog plays, each with its spoken Chinese text and a note
 * array. The three quiz_parent lines ask the child to show the score to their parents, and
 * ParentStep picks one at random. AnswerStep plays quiz_check, quiz_redo and quiz_home in that
 * order; they invite the child to review the questions, redo the quiz, or go and play something
 * else.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishfinal;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The note on quiz_parent_1 says a score of 90 to 100 gets one extra sentence, which matches
     * ParentStep's threshold of 90.
     */
    public VoiceInfo() {
        // @formatter:off
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_parent_1",             "", "快把你的分数拿给爸爸妈妈看看吧。", "", "",
                                 new String[]{"",
                                              "得分在90-100分，额外再有一句话",
                                              "adam", ""}),
                new JadeVoiceInfo("quiz_parent_2",             "", "去给爸爸妈妈看看你的好成绩吧。", "", "",
                                 new String[]{"",
                                              "",
                                              "adam", ""}),
                new JadeVoiceInfo("quiz_parent_3",             "", "给爸爸妈妈看看你的分数吧。", "", "",
                                 new String[]{"",
                                              "",
                                              "adam", ""}),
                new JadeVoiceInfo("quiz_check",                "", "点一点这里，可以看一下做过的测试题。", "", "",
                                 new String[]{"",
                                              "A.chapter1 出来分数页面，配合一只手指一指",
                                              "adam", ""}),
                new JadeVoiceInfo("quiz_redo",                 "", "如果想要再做一遍，可以点一点这里哦。", "",  "",
                                 new String[]{"",
                                              "",
                                              "adam", ""}),
                new JadeVoiceInfo("quiz_home",                 "", "还可以点一点这里，去玩别的东西。", "",  "",
                                 new String[]{"",
                                              "指在大叉上面",
                                              "adam", ""}),
        };
        // @formatter:on
    }

}
