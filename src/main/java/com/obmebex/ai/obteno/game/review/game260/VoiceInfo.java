/*
 * Lists the game's voice lines. Each entry has a key, an extra field, the spoken text, another
 * field, a category and a five-element string array. The numbered keys hold the intro and
 * instruction lines. p_game260_7_yangyang, tagged hint, is what the note stage plays as its exit
 * action, and p_game260_8_yangyang is tagged story. Keys in angle brackets, tagged response, hold
 * short replies: one for the word piano and six for wrong answers.
 */
package com.obmebex.ai.obteno.game.review.game260;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The first array element is 0 on the first two entries, 1 on the next five and empty on
        // the remaining nine, while the last element is p on all sixteen.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("p_game260_0a_all", "", "P, piano, 钢琴。/ppp/ piano", "", "", new String[]{"0", "", "合音", "", "p"}),
                new JadeVoiceInfo("p_game260_0b_yangyang", "", "piano 的第一个字母是 P", "", "", new String[]{"0", "", "sam", "", "p"}),
                new JadeVoiceInfo("p_game260_2_yangyang", "", "我们来玩个弹，piano，的小游戏吧。Let's play！", "", "", new String[]{"1", "", "sam", "", "p"}),
                new JadeVoiceInfo("p_game260_3_z", "", "great！sounds fun！", "", "", new String[]{"1", "", "lily", "", "p"}),
                new JadeVoiceInfo("p_game260_4_yangyang", "", "先看好琴谱上的字母，然后像这样，按顺序按写着对应小写字母的琴键，就能用，piano，把这段旋律弹出来了。", "", "", new String[]{"1", "", "sam", "", "p"}),
                new JadeVoiceInfo("p_game260_5_yangyang", "", "如果按错了一个键，就要从头开始哦。", "", "", new String[]{"1", "", "sam", "", "p"}),
                new JadeVoiceInfo("p_game260_6_yangyang", "", "一起来试试吧。Let’s have a try！", "", "", new String[]{"1", "", "sam", "", "p"}),

                new JadeVoiceInfo("p_game260_7_yangyang", "[name]p1", "_____ 根据琴谱上的字母，来按，piano，对应的琴键，弹出一段旋律吧。Let's play the piano.", "", "hint", new String[]{"", "", "sam", "", "p"}),
                new JadeVoiceInfo("p_game260_8_yangyang", "", "时间到了，来看看你的，piano，弹得好不好。", "", "story", new String[]{"", "", "sam", "", "p"}),


                new JadeVoiceInfo("<piano_en>", "", "piano", "", "response", new String[]{"", "谱子出来的时候说，一个谱子弹好以后说", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "p"})
        };

    }

}
