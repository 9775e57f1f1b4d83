/*
 * Lists the spoken lines for the kite game as JadeVoiceInfo entries: five opening dialogue lines
 * that introduce the game and show how to tap the kite matching the colour around the circle, then
 * a hint line, a times-up line and six short response lines. ReviewGame201World uses
 * k_game201_6_yangyang as its prompt and k_game201_7_yangyang as its times-up sound.
 */
package com.obmebex.ai.obteno.game.review.game201;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Acts as a container whose entries live in the inherited data array rather than in fields of its
 * own.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * All setup happens in the constructor, so each new instance builds the same thirteen entries
     * again.
     */
    public VoiceInfo() {
        // Each entry takes an id, the spoken text as its third argument, a tag as its fifth (empty
        // for the opening lines, then hint, story or response) and a five-element string array.
        // Ids in angle brackets mark the short responses, whose stems kite_en and wrong_* also
        // appear in the sound names the world picks from.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_game201_1_z",
                        "",
                        "阳阳，小女孩拿着修好的，kite，可以和朋友们一起去放风筝了。",
                        "",
                        "", new String[]{"1", "", "joy", "", "K"}
                ),
                new JadeVoiceInfo("k_game201_2_yangyang",
                        "",
                        "嗯，我们也来玩一个，kite，的游戏。Let's play a kite game.",
                        "",
                        "", new String[]{"1", "", "adam", "", "K"}
                ),
                new JadeVoiceInfo("k_game201_3_z",
                        "",
                        "好呀好呀！",
                        "",
                        "", new String[]{"1", "", "joy", "", "K"}
                ),
                new JadeVoiceInfo("k_game201_4_yangyang",
                        "",
                        "look，圆圈里有好多，kites，我们要根据圆圈外面的颜色，来选择里面的，kite。现在外面的颜色是粉红色，像这样点一点，粉红色的，kite，它就飞走了。" +
                                "看，外面的颜色变成了蓝色，这次我们要点一点，蓝色的，kite。",
                        "",
                        "", new String[]{"1", "", "adam", "", "K"}
                ),
                new JadeVoiceInfo("k_game201_5_yangyang",
                        "",
                        "你会了吗？快来试试吧。",
                        "",
                        "", new String[]{"1", "", "adam", "", "K"}
                ),
                new JadeVoiceInfo("k_game201_6_yangyang",
                        "[name]p1",
                        "_____根据圆圈外面的颜色，选出跟它颜色一样的，kite！Choose the kite with the right color.",
                        "",
                        "hint", new String[]{"", "", "adam", "", "K"}
                ),
                new JadeVoiceInfo("k_game201_7_yangyang",
                        "",
                        "时间到了，来看看飞走了多少，kites！",
                        "",
                        "story", new String[]{"", "", "adam", "", "K"}
                ),
                new JadeVoiceInfo("<kite_en>",
                        "",
                        "kite",
                        "",
                        "response", new String[]{"", "", "合音", "", "K"}),
                new JadeVoiceInfo("<wrong_no_no>",
                        "",
                        "no no",
                        "",
                        "response", new String[]{"", "", "合音", "", "K"}),
                new JadeVoiceInfo("<wrong_nope>",
                        "",
                        "nope",
                        "",
                        "response", new String[]{"", "", "合音", "", "K"}),
                new JadeVoiceInfo("<wrong_not_right>",
                        "",
                        "not right",
                        "",
                        "response", new String[]{"", "", "合音", "", "K"}),

                new JadeVoiceInfo("<wrong_buduio>",
                        "",
                        "不对哦",
                        "",
                        "response", new String[]{"", "", "合音", "", "K"}),
                new JadeVoiceInfo("<wrong_try_again>",
                        "",
                        "try again",
                        "",
                        "response", new String[]{"", "", "合音", "", "K"})
        };
    }
}
