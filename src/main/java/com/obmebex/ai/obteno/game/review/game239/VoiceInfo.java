/*
 * Lists the voice clips this game can play, each named after game205. Every entry gives a name, an
 * audio path under /review/game205/ or an empty path, the spoken text, two further strings and a
 * four-string array. Named clips cover the story lines, the hint, the times-up line and five
 * correct responses. Angle-bracketed entries with empty paths cover the wrong responses and the
 * word alligator.
 */
package com.obmebex.ai.obteno.game.review.game239;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Entries are set in the instance initializer, so each new VoiceInfo fills data with a new array
 * of 21 entries in this order.
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
        // a_game205_8_yangyang is the name that ReviewGame239World passes to
        // TimesUpStage.withSound. The a_game205_7_yangyang entry holds a bracketed reference to
        // a_game205_7_yangyang_p1 in place of a file path, and that p1 entry, last in the array,
        // carries the mp3 path with the same text. The fifth field reads hint, story or response
        // where it is set. Entries 0a through 6 leave it empty and instead carry a number in the
        // array's first slot.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_game205_0a_all", "/review/game205/a_game205_0a_all.mp3", "a, alligator, 鳄鱼。/aaa/ alligator", "", "", new String[]{"0", "", "合音", ""}),
                new JadeVoiceInfo("a_game205_0b_yangyang", "/review/game205/a_game205_0b_yangyang.mp3", "alligator 的第一个字母是 a", "", "", new String[]{"0", "", "oliver", ""}),
                new JadeVoiceInfo("a_game205_1_z", "/review/game205/a_game205_1_z.mp3", "阳阳，alligator，终于被我们抓住了，它不能再伤害别人了。", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("a_game205_2_yangyang", "/review/game205/a_game205_2_yangyang.mp3", "嗯，他已经认识到了自己的错误，感到很抱歉，he feels very sorry! 作为赔礼道歉，他现在每天都在陪小朋友们玩游戏。", "", "", new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("a_game205_3_z", "/review/game205/a_game205_3_z.mp3", "really？我们去看看吧。Let's check it out!", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("a_game205_4_yangyang", "/review/game205/a_game205_4_yangyang.mp3", "看，alligator，来了。他们今天要玩一个换衣服的游戏。按照这张照片上，alligator，的样子，像这样，帮他在衣柜里找到这件衣服，给他穿上。再换上裤子，别忘了还有假发和眼镜哦。", "", "", new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("a_game205_5_yangyang", "/review/game205/a_game205_5_yangyang.mp3", "装扮好了，看！他帅不帅！Look how handsome he is!", "", "", new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("a_game205_6_yangyang", "/review/game205/a_game205_6_yangyang.mp3", "现在我们来帮，alligator，继续换衣服吧。看看你能换得多快。", "", "", new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("a_game205_7_yangyang", "[name][a_game205_7_yangyang_p1]", "_____根据照片，帮，alligator，换装吧。Let's dress up the alligator!", "", "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("a_game205_8_yangyang", "/review/game205/a_game205_8_yangyang.mp3", "时间到了，来看看，你帮，alligator，换了几套装扮。", "", "story", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("a_game205_game1_right1_alligator", "/review/game205/a_game205_game1_right1_alligator.mp3", "nice！", "", "response", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("a_game205_game1_right2_alligator", "/review/game205/a_game205_game1_right2_alligator.mp3", "wow！", "", "response", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("a_game205_game1_right3_alligator", "/review/game205/a_game205_game1_right3_alligator.mp3", "great outfit！", "", "response", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("a_game205_game1_right4_alligator", "/review/game205/a_game205_game1_right4_alligator.mp3", "awesome！", "", "response", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("a_game205_game1_right5_alligator", "/review/game205/a_game205_game1_right5_alligator.mp3", "thank you！", "", "response", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("<alligator_en>", "", "alligator", "", "response", new String[]{"", "每穿上一件东西", "合音", ""}),
                new JadeVoiceInfo("a_game205_7_yangyang_p1", "/review/game205/a_game205_7_yangyang_p1.mp3", "_____根据照片，帮，alligator，换装吧。Let's dress up the alligator!", "", "", new String[]{"", "", "oliver", ""}),

        };
    }
}
