/*
 * Lists the voice lines of scene 27. Each line has a clip key, its spoken text in Chinese (some
 * with English added), and a four-string array whose third item names the voice.
 */
package com.obmebex.ai.obteno.game.n.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each clip key is n_scene27 followed by a number and a word such as pirateswabbie or
        // bign, as in n_scene27_6_pirateswabbie.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_scene27_1_pirateswabbie", "", "怎么回事？What is happening?", "", "", new String[] { "1", "", "张晓明（男童）", "" }),
                new JadeVoiceInfo("n_scene27_2_bign", "", "你被 Norway，皇家海军俘虏了。", "", "", new String[] { "1", "", "melody", "" }),
                new JadeVoiceInfo("n_scene27_5_bign", "", "你能不能告诉我们你是怎么变成这半人半蛇的模样的呢？Can you tell us what happened?", "", "", new String[] { "1", "", "melody", "" }),
                new JadeVoiceInfo("n_scene27_6_pirateswabbie", "", "唉，这件事情说来话长！", "", "", new String[] { "1", "", "张晓明（男童）", "" }),
                new JadeVoiceInfo("n_scene27_7_pirateswabbie", "", "我们曾经是一艘商船上的船员，在一次航行中，我们的船遇到 了连夜的风暴，迷失了方向。", "", "", new String[] { "1", "", "张晓明（男童）", "" })
        };
    }
}
