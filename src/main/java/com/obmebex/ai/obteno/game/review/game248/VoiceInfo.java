/*
 * Declares the voice lines for this game, built in the constructor into the inherited data field.
 * Each entry pairs a clip key with a name template, the spoken text, and a category such as game,
 * hint, story or response. Each also carries a five-element array: the first element is a digit
 * from 0 to 3 or empty, the third names the speaker, and the fifth is N. Keys ending in _yangyang
 * use speaker adam, keys ending in _z use joy, and all other keys use 合音.
 */
package com.obmebex.ai.obteno.game.review.game248;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * In every entry, the fourth constructor argument and the second and fourth array elements are
 * empty.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Response entries use bracketed keys such as <n> and <funny_nnn> and carry only a short word
     * or phrase. Five of them, with keys starting wrong_, are variants of a wrong-answer reply.
     */
    public VoiceInfo() {
        // Where the template field is non-empty, the text holds a ____ blank, and the template
        // puts [name] in the same place relative to the parts p1 and p2. For example, n_game248_3
        // has p1[name]p2 with the blank after the first clause, while n_game248_4 has [name]p1
        // with the blank at the very start. In every entry, exactly one of the category field and
        // the array's first element is non-empty. For instance, n_game248_1 has no category and 1
        // in the array, while n_game248_3 has game and an empty first element.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_game248_0a_yangyang", "", "这是字母大N。 the big N", "", "", new String[]{"0", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_0b_yangyang", "", "这是字母小n。 the small n", "", "", new String[]{"0", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_0c_yangyang", "", "字母N在单词里面经常发 /nnn/ /nnn/", "", "", new String[]{"0", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_0d_yangyang", "", "就像这条漂亮的项链，/nnn/necklace", "", "", new String[]{"0", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_0e_yangyang", "", "还有这根缝衣服的针， /nnn/needle", "", "", new String[]{"0", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_1_yangyang", "", "我来给你们变个魔术好不好？", "", "", new String[]{"1", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_2_z", "", "sounds great！", "", "", new String[]{"1", "", "joy", "", "N"}),
                new JadeVoiceInfo("n_game248_3_yangyang", "p1[name]p2", "我带了三顶魔法帽，____ 先来选出写着字母N的那一顶。Can you find the letter N hat?", "", "game", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_4_yangyang", "[name]p1", "____ 选出写着字母N的魔法帽。Find the hat with letter N", "", "hint", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_5_yangyang", "", "look，出来了一个大N的魔法球，我们先来把它拼好。", "", "story", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_6_yangyang", "[name]p1", "____ 用碎片把大N的魔法球拼好。Let’s make a big N.", "", "game", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_7_yangyang", "[name]p1", "____ 用碎片把大N的魔法球拼起来。Put the puzzle pieces together.", "", "hint", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_8_z", "", "good work！", "", "story", new String[]{"", "", "joy", "", "N"}),
                new JadeVoiceInfo("n_game248_9_yangyang", "", "接下来在魔法球上写一个字母大N。Trace the uppercase letter N.", "", "game", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_10_yangyang", "[name]p1", "____ 写出字母大N。 trace the big N.", "", "hint", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_12_yangyang", "", "魔术继续！", "", "", new String[]{"2", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_13_yangyang", "", "这次用碎片，拼一个小n的魔法球。Now, let’s make a small n.", "", "game", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_14_yangyang", "[name]p1", "____来用碎片拼出小n的魔法球。Put the puzzle pieces together.", "", "hint", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_15_yangyang", "[name]p1", "____ 再来写一写字母小n。Trace the lowercase letter n.", "", "game", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_16_yangyang", "[name]p1", "____ 来写出字母小n。 trace the small n.", "", "hint", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_18_z", "", "look！又出来了好多卡片。", "", "", new String[]{"3", "", "joy", "", "N"}),
                new JadeVoiceInfo("n_game248_19_yangyang", "", "嗯，我们一起来玩个拼手速的小游戏。", "", "", new String[]{"3", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_20_z", "", "yay！let’s play！", "", "", new String[]{"3", "", "joy", "", "N"}),
                new JadeVoiceInfo("n_game248_21_yangyang", "", "我们像这样，划过写着大小字母N的卡片，把它切开，就能得分了。划错了可是要扣分的。", "", "", new String[]{"3", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_22_yangyang", "", "快来试试看！Let’s start！", "", "", new String[]{"3", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_23_yangyang", "[name]p1", "____ 快速切开写着大小字母N的卡片。cut the letter n cards quickly.", "", "hint", new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game248_24_yangyang", "", "time’s up！来看看你的得分吧！", "", "story", new String[]{"", "", "adam", "", "N"}),


                new JadeVoiceInfo("<n>", "", "n", "", "response", new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<funny_nnn>", "", "nnn", "", "response", new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("n_game248_game3_nut", "", "/nn/nut 坚果", "", "", new String[]{"2", "", "合音", "", "N"}),
                new JadeVoiceInfo("n_game248_game4_notebook", "", "/nn/notebook 笔记本", "", "", new String[]{"3", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "N"})
        };
    }
}
