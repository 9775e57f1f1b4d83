/*
 * Registers this game's voice lines. The constructor fills the inherited data array with entries
 * holding an id, spoken text, a category tag and a five-string array. Scripted lines use q_game360
 * ids, while ids wrapped in angle brackets are short response clips for numbers, letters, the word
 * question and wrong-answer feedback.
 */
package com.obmebex.ai.obteno.game.review.game360;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Like the other info classes, it extends the type it stores and keeps its entries in the
 * inherited data field.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The array is rebuilt for each instance, with the six scripted lines first and the response
     * clips after them. The letter clips run from a to q and the number clips from 1 to 6; the
     * wrong-answer feedback has six variants, one in Chinese and five in English.
     */
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("q_game360_0a_all", "", "Q, question 问题。/qqq/ question","","", new String[]{"0","","合音","","Q"}),
                new JadeVoiceInfo("q_game360_0b_yangyang", "", "question 的第一个字母是 Q","","", new String[]{"0","","adam","","Q"}),
                new JadeVoiceInfo("q_game360_1_yangyang", "", "我们来玩一个回答问题，question，的小游戏吧。Let’s answer some questions.","","", new String[]{"1","","adam","","Q"}),
                new JadeVoiceInfo("q_game360_2_yangyang", "", "一起来回答热气球上的question，想一想跟这个大写字母配对的小写字母是什么？没错，是字母 i，像这样，选中 i 的卡片，就答对问题了，快来试试吧！","","", new String[]{"1","","adam","","Q"}),
                new JadeVoiceInfo("q_game360_3_yangyang", "[name]p1", "___ 一起来回答热气球上的 questions. Let’s answer the questions.","","hint", new String[]{"","","adam","","Q"}),
                new JadeVoiceInfo("q_game360_4_yangyang", "", "time’s up，来看看你答对了多少 questions.","","story", new String[]{"","","adam","","Q"}),
                new JadeVoiceInfo("<question_en>", "", "question","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<1_en2>", "", "1","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<2_en2>", "", "2","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<3_en2>", "", "3","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<4_en2>", "", "4","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<5_en2>", "", "5","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<6_en2>", "", "6","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<a>", "", "a","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<b>", "", "b","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<c>", "", "c","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<d>", "", "d","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<e>", "", "e","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<f>", "", "f","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<g>", "", "g","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<h>", "", "h","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<i>", "", "i","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<j>", "", "j","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<k>", "", "k","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<l>", "", "l","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<m>", "", "m","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<n>", "", "n","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<o>", "", "o","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<p>", "", "p","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<q>", "", "q","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right","","response", new String[]{"","","合音","","Q"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice","","response", new String[]{"","","合音","","Q"}),
        };
    }
}
