/*
 * Lists the scene 23 voice lines as JadeVoiceInfo entries stored in the inherited data array. Each
 * entry pairs a clip key with its subtitle text, mostly Chinese followed by English, and a
 * category such as game, hint or response. Each entry also carries an extra four-slot string array
 * whose third slot names the voice.
 */
package com.obmebex.ai.obteno.game.n.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Keys in angle brackets are the shared wrong-answer responses, while the two game1 keys
        // voice the big and little letter names. Only the hint entry fills the second field, with
        // [name]p1, and its text opens with a blank.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_scene23_1_bign", "", "你们快来按照字母给大炮装上炮弹，反击海盗！Let's fire the cannons.", "", "game", new String[]{"", "", "vera", ""}),

                new JadeVoiceInfo("n_scene23_6_yangyang", "[name]p1", "_____把炮弹装进跟它一样字母的大炮里，发射！Load the letter cannonballs, and fire!", "", "hint", new String[]{"", "", "oscar", ""}),

                new JadeVoiceInfo("n_scene23_13_z", "", "太棒了，他们已经没有还手之力了！We beat them!", "", "", new String[]{"2", "", "mila", ""}),

                new JadeVoiceInfo("n_scene23_game1_bign", "", "big N", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("n_scene23_game1_littlen", "", "little n", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),
        };
    }

}
