/*
 * Supplies the voice table for review game 257 by filling the inherited data array with
 * JadeVoiceInfo entries. Each entry ends in a five-string array whose last element is p. Keys with
 * the p_game257_ prefix run from 0a through 6, with 5 tagged hint and 6 tagged story. The
 * angle-bracket keys that follow are short clips tagged response.
 */
package com.obmebex.ai.obteno.game.review.game257;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The first array element is 0 for 0a and 0b, 1 for 1 through 4, and empty for the hint,
        // story and response entries. Only the hint entry passes [name]p1 and opens its text with
        // a run of underscores. The speaker is adam except for 0a and the responses, which use 合音,
        // and 2, which uses joy.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("p_game257_0a_all", "", "P, paddle, 船桨。/ppp/ paddle", "", "", new String[] {"0", "", "合音", "", "p"}),
                new JadeVoiceInfo("p_game257_0b_yangyang", "", "paddle 的第一个字母是 P", "", "", new String[] {"0", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game257_1_yangyang", "", "小z，我们一起来玩个把船桨，paddles， 和小船配对的游戏吧。", "", "", new String[] {"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game257_2_z", "", "sounds great！", "", "", new String[] {"1", "", "joy", "", "p"}),
                new JadeVoiceInfo("p_game257_3_yangyang", "", "look，船桨，paddles 和小船上面都有字母，我们像这样，把这个写着字母小a的，paddle，放到写着字母大A的小船上，就配对成功啦！", "", "", new String[] {"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game257_4_yangyang", "", "你会玩了吗？Let’s have a try！", "", "", new String[] {"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game257_5_yangyang", "[name]p1", "____ 把 paddles 放到跟它是一样字母的小船上，配起来。Match the paddles with the boats.", "", "hint", new String[] {"", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game257_6_yangyang", "", "time’s up！来看看你完成了几次，paddles 配对。", "", "story", new String[] {"", "", "adam", "", "p"}),
                new JadeVoiceInfo("<paddle_en>", "", "paddle", "", "response", new String[] {"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] {"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] {"", "", "合音", "", "p"}),
        };
    }
}
