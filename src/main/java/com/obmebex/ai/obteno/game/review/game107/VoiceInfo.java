/*
 * Lists the spoken lines and button labels for this game as JadeVoiceInfo records: a key, a second
 * string that is empty or bracketed, the text, an empty fourth field, a category, and an array of
 * five extra strings. The constructor stores them in the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game107;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each entry whose second string is non-empty has text starting with four underscores; that
     * string is [name]p1, except for a_game107_22c_yangyang, which names the key
     * a_game107_22_yangyang, whose text matches its own.
     */
    public VoiceInfo() {
        // Twenty-one entries: the first fifteen hold dialogue, the next four, keyed in angle
        // brackets, are marked response, and the last two are button labels marked story.
        // Categories are empty, game, hint, story or response. The first of the five extra strings
        // is set only on the five entries with an empty category, and the last is the same in
        // every entry.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("a_game107_1_z", "", "阳阳，火精灵做的那首非洲，Africa，的曲子，真好听。The African music is really good!", "", "", new String[]{"1", "", "joy", "", "A"}),
                new JadeVoiceInfo("a_game107_2_yangyang", "", "嗯，你知道吗？通常用节奏和旋律就能组成一段简单的音乐了。", "", "", new String[]{"1", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game107_13_yangyang", "", "我有一个编节奏的工具。里面放了4种声音。第一种是镲打开时，敲出来的声音，第二种是把它关上再敲的声音，第三种是拍手声，第四种是敲底鼓的响声。这些旁边的小格子，就代表了拍子。点中格子，就能把这种声音编进去了。", "", "", new String[]{"1", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game107_14_yangyang", "", "我刚刚设计了一段节奏。", "", "", new String[]{"1", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game107_15_yangyang", "[name]p1", "____来点一点虚线圈出来的地方，就能听到我的节奏了。", "", "game", new String[]{"", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game107_16_yangyang", "[name]p1", "____点一点虚线圈出来的地方。Tap the circled blocks.", "", "hint", new String[]{"", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game107_17_yangyang", "", "现在来按一按上面的播放键，来听听这4种声音合在一起是怎么样的吧。", "", "game", new String[]{"", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game107_18_yangyang", "[name]p1", "____按一按播放键，听听这段节奏。", "", "hint", new String[]{"", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game107_19_z", "", "wow~~这些声音放在一起，做出来的节奏真好听。", "", "", new String[]{"4", "", "joy", "", "A"}),
                new JadeVoiceInfo("a_game107_20_yangyang", "[name]p1", "____现在来试试自己编一段节奏吧。", "", "game", new String[]{"", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game107_22_yangyang", "[name]p1", "____点一点方格，来编一段节奏。", "", "hint", new String[]{"", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game107_22a_z", "", "你做的这段节奏真好听！", "", "story", new String[]{"", "", "joy", "", "A"}),
                new JadeVoiceInfo("a_game107_22b_yangyang", "[name]p1", "____再来编一段新的吧。Let's make another one.", "", "game", new String[]{"", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game107_22c_yangyang", "[a_game107_22_yangyang]", "____点一点方格，来编一段节奏。", "", "hint", new String[]{"", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game107_23_z", "", "fantastic！你编的这段节奏超有动感的！", "", "story", new String[]{"", "", "joy", "", "A"}),
                // 应答
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "A"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "A"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "A"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "A"}),

                // 按钮
                new JadeVoiceInfo("a_game107_teach_all", "", "看教学", "", "story", new String[]{"", "", "adam&joy", "", "A"}),
                new JadeVoiceInfo("a_game107_game_all", "", "玩游戏", "", "story", new String[]{"", "", "adam&joy", "", "A"}),
        };
    }
}
