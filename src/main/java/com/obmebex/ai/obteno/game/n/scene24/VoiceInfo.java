/*
 * Lists the four scene 24 voice lines, each with 1 in the first slot of its extra array. One
 * entry's note says the speaker falls into the water.
 */
package com.obmebex.ai.obteno.game.n.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Subtitle text is Chinese, with English added on the first line only.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_scene24_2_bign", "", "不好！他们要逃跑了！They are getting away!", "", "", new String[]{"1", "", "vera", ""}),
                new JadeVoiceInfo("n_scene24_2a_pirateswabbie", "", "啊！", "", "", new String[]{"1", "掉到水里", "林小禾（男童）", ""}),
                new JadeVoiceInfo("n_scene24_4_bign", "", "海盗船上掉下来一个人，去把他救上来吧。", "", "", new String[]{"1", "", "vera", ""}),
                new JadeVoiceInfo("n_scene24_5_all", "", "好！", "", "", new String[]{"1", "", "oscar&mila", ""}),
        };
    }

}
