/*
 * Lists the game's voice lines as JadeVoiceInfo entries in the inherited data array: narration for
 * the intro, the rules and the time-up, the alligator's praise replies, the wrong-answer replies
 * and the alligator word lines. Each entry carries a key, an optional tag, the spoken text, a
 * category such as hint, story or response, and a five-string array of further settings.
 */
package com.obmebex.ai.obteno.game.review.game205;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys must match callers exactly; ReviewGame205World plays a_game205_8_yangyang from its
        // TimesUpStage, and that line's text announces that time is up. The narration lines name
        // brook in the third setting, the praise and wrong replies name dorian, and the two
        // alligator word lines name 合音. Only a_game205_7_yangyang carries the [name]p1 tag, and
        // only the first five lines set the first setting, to 0 or 1. <alligator_en> alone fills
        // the second setting, whose note ties it to each item put on.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_game205_0a_all", "", "a, alligator, 鳄鱼。/aaa/ alligator", "", "",
                        new String[]{"0", "", "合音", "", "A"}),
                new JadeVoiceInfo("a_game205_0b_yangyang", "", "alligator 的第一个字母是 a", "", "",
                        new String[]{"0", "", "brook", "", "A"}),
                new JadeVoiceInfo("a_game205_4_yangyang", "", "看，alligator，来了。他们今天要玩一个换衣服的游戏。按照这张照片上，" +
                        "alligator，的样子，像这样，帮他在衣柜里找到这件衣服，给他穿上。" +
                        "再换上裤子，别忘了还有假发和眼镜哦。", "", "",
                        new String[]{"1", "", "brook", "", "A"}),
                new JadeVoiceInfo("a_game205_5_yangyang", "", "装扮好了，看！他帅不帅！Look how handsome he is!", "", "",
                        new String[]{"1", "", "brook", "", "A"}),
                new JadeVoiceInfo("a_game205_6_yangyang", "", "现在我们来帮，alligator，继续换衣服吧。看看你能换得多快。", "", "",
                        new String[]{"1", "", "brook", "", "A"}),
                new JadeVoiceInfo("a_game205_7_yangyang", "[name]p1", "_____根据照片，帮，alligator，换装吧。Let's dress up the alligator!", "", "hint",
                        new String[]{"", "", "brook", "", "A"}),
                new JadeVoiceInfo("a_game205_8_yangyang", "", "时间到了，来看看，你帮，alligator，换了几套装扮。", "", "story",
                        new String[]{"", "", "brook", "", "A"}),


                new JadeVoiceInfo("a_game205_game1_right1_alligator", "", "nice！", "", "response",
                        new String[]{"", "", "dorian", "", "A"}),
                new JadeVoiceInfo("a_game205_game1_right2_alligator", "", "wow！", "", "response",
                        new String[]{"", "", "dorian", "", "A"}),
                new JadeVoiceInfo("a_game205_game1_right3_alligator", "", "great outfit！", "", "response",
                        new String[]{"", "", "dorian", "", "A"}),
                new JadeVoiceInfo("a_game205_game1_right4_alligator", "", "awesome！", "", "response",
                        new String[]{"", "", "dorian", "", "A"}),
                new JadeVoiceInfo("a_game205_game1_right5_alligator", "", "thank you！", "", "response",
                        new String[]{"", "", "dorian", "", "A"}),

                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "dorian", "", "A"}),

                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response",
                        new String[]{"", "", "dorian", "", "A"}),

                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response",
                        new String[]{"", "", "dorian", "", "A"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response",
                        new String[]{"", "", "dorian", "", "A"}),


                new JadeVoiceInfo("<alligator_en>", "", "alligator", "", "response",
                        new String[]{"", "每穿上一件东西", "合音", "", "A"}),


        };
    }
}
