/*
 * Builds the voice table for game 322 as an array of JadeVoiceInfo entries, each pairing a voice
 * key with its text and further string fields. The world plays v_game322_3_yangyang as the
 * gameplay stage's exit action and v_game322_4_yangyang on victory. The angle-bracket keys share
 * their stems with response names the world picks, such as virus_en and wrong_nope.
 */
package com.obmebex.ai.obteno.game.review.game322;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Fills the inherited data field; the fifth argument marks entries as hint, story or
        // response, and the numbered intro lines leave it empty.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_game322_0a_all", "", "V, virus, 病毒。/vvv/ virus", "", "", new String[]{"0", "", "合音", "", "V"}),
                new JadeVoiceInfo("v_game322_0b_yangyang", "", "virus 的第一个字母是 V", "", "", new String[]{"0", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game322_1_yangyang", "", "病毒 virus 会让我们生病，我们一起来消灭它。Let’s shoot the virus.", "", "", new String[]{"1", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game322_2_yangyang", "", "look！virus 的周围出现了一些碎片，选中能把 virus 图片拼完整的碎片，就能攻击！Yay！打中了！快来一起加速攻击吧！", "", "", new String[]{"1", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game322_3_yangyang", "[name]p1", "____ 用碎片把下面的图片拼完整，做成炮弹，来消灭，virus！Let’s fight！", "", "hint", new String[]{"", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game322_4_yangyang", "", "Wonderful！Virus 被消灭了！", "", "story", new String[]{"", "", "adam", "", "V"}),
                new JadeVoiceInfo("<virus_en>", "", "virus", "", "response", new String[]{"", "拼对", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "拼错", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "V"}),
        };
    }

}
