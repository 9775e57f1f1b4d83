/*
 * Lists the voice lines for this game as JadeVoiceInfo records in the inherited data array. The
 * first six entries use keys that start with w_game329 and hold mixed Chinese and English
 * narration. The last six use angle-bracket keys, carry the tag response, and hold short English
 * replies. Every record ends with a five-string array whose last item is W.
 */
package com.obmebex.ai.obteno.game.review.game329;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each record takes a key, a second field, the spoken text, an empty field, a tag (hint,
        // story, response or empty), and the five-string array. Only the hint entry fills the
        // second field, with [name]p1, and its text opens with a blank (____). Of the wrong-answer
        // replies, only try again carries a note in the array's second slot.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("w_game329_0a_all", "", "W, wheel, 轮子。/www/ wheel", "", "", new String[]{"0", "", "合音", "", "W"}),
                new JadeVoiceInfo("w_game329_0b_yangyang", "", "wheel 的第一个字母是 W", "", "", new String[]{"0", "", "adam", "", "W"}),
                new JadeVoiceInfo("w_game329_1_yangyang", "", "我们来玩个换轮胎，wheels，的游戏！Let's change the wheels.", "", "", new String[]{"", "", "adam", "", "W"}),
                new JadeVoiceInfo("w_game329_2_yangyang", "", "你知道吗？小汽车行驶在不同的路上，需要用不同的 wheels，这样才会更安全。Look！现在是公路，用普通 wheels，就可以了，当路变成了坑坑洼洼的土路，我们要像这样点一点，换上越野 wheels，如果下雪了，路上会很滑，这时就要用雪地 wheels！你会了吗？快来试试吧！", "", "", new String[]{"", "", "adam", "", "W"}),
                new JadeVoiceInfo("w_game329_3_yangyang", "[name]p1", "____ 来根据路的情况，给小汽车换上正确的 wheels. Time to change the correct wheels！", "", "hint", new String[]{"", "", "adam", "", "W"}),
                new JadeVoiceInfo("w_game329_4_yangyang", "", "yay！来看看你的分数吧。", "", "story", new String[]{"", "", "adam", "", "W"}),

                new JadeVoiceInfo("<wheels_en>", "", "wheels", "", "response", new String[]{"", "选对了说", "合音", "", "W"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "放错", "合音", "", "W"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "W"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "W"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "W"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "W"}),
        };
    }

}
