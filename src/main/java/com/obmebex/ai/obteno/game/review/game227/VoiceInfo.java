/*
 * Registers the game's voice clips as JadeVoiceInfo entries. Each entry gives a key, an audio path
 * (empty for several), the spoken text, two more text fields and a five-string attribute array.
 */
package com.obmebex.ai.obteno.game.review.game227;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Two keys are used directly by the world: AxeCutStage plays "a_game227_6_yangyang" as its
 * pre-action, and TimesUpStage gets "a_game227_7_yangyang". The bracketed keys share stems with
 * the names played by cutLog and onWrongCut: axe_en, wrong_oops, wrong_no_no, wrong_nope and
 * wrong_try_again.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The fifth argument tags some entries as "hint", "story" or "response". All five
        // bracketed entries are tagged "response", the group that the world plays after a hit or a
        // miss.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("a_game121_0a_all",
                        "/review/game121/a_game121_0a_all.mp3",
                        "a, axe, 斧子。/aaa/ axe",
                        "", "",
                        new String[]{"0", "", "合音", "", "A"}),

                new JadeVoiceInfo("a_game121_0b_yangyang",
                        "/review/game121/a_game121_0b_yangyang.mp3",
                        "axe 的第一个字母是 a",
                        "", "",
                        new String[]{"0", "", "adam", "", "A"}),

                new JadeVoiceInfo("a_game227_2_yangyang",
                        "/review/game121/a_game121_2_yangyang.mp3",
                        "快来试试用，axe，砍点木材吧。Let's chop some wood.",
                        "", "",
                        new String[]{"1", "", "adam", "", "A"}),

                new JadeVoiceInfo("a_game227_4_yangyang",
                        "",
                        "看！木头移进来了，我们要在木头上白色的线正好移到，axe，头上的时候，按一按，就能把木头砍断了。没对准可不行哦。",
                        "", "",
                        new String[]{"1", "", "adam", "", "A"}),

                new JadeVoiceInfo("a_game227_5_yangyang",
                        "",
                        "快来一起试试吧。Let's have a try!",
                        "", "",
                        new String[]{"1", "", "adam", "", "A"}),

                new JadeVoiceInfo("a_game227_6_yangyang",
                        "[name]p1",
                        "____ 对准白色的线，按一按，用，axe，来砍木头。Let's use the axe to chop wood.",
                        "", "hint",
                        new String[]{"", "", "adam", "", "A"}),

                new JadeVoiceInfo("a_game227_7_yangyang",
                        "",
                        "时间到了，time's up，来看看你一共砍了多少木头。",
                        "", "story",
                        new String[]{"", "", "adam", "", "A"}),

                new JadeVoiceInfo("<axe_en>",
                        "",
                        "axe",
                        "", "response",
                        new String[]{"", "砍到了", "合音", "", "A"}),

                new JadeVoiceInfo("<wrong_oops>",
                        "",
                        "oops",
                        "", "response",
                        new String[]{"", "没砍到", "合音", "", "A"}),

                new JadeVoiceInfo("<wrong_no_no>",
                        "",
                        "no no",
                        "", "response",
                        new String[]{"", "", "合音", "", "A"}),

                new JadeVoiceInfo("<wrong_nope>",
                        "",
                        "nope",
                        "", "response",
                        new String[]{"", "", "合音", "", "A"}),

                new JadeVoiceInfo("<wrong_try_again>",
                        "",
                        "try again",
                        "", "response",
                        new String[]{"", "", "合音", "", "A"}),
        };
    }
}
