/*
 * Lists the voice lines for game231 and installs them as data. Each entry holds an id, an audio
 * path, a transcript, two further text fields and a five-string array. Several entries reuse
 * game203 audio files under game231 ids. Two entries give a path made of a bracketed name token
 * followed by the id of a _p1 entry defined lower in the list.
 */
package com.obmebex.ai.obteno.game.review.game231;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // ReviewGame231World uses a_game231_7_yangyang as the ant stage's start action and
        // a_game231_8_yangyang as the times-up sound.
        JadeVoiceInfo[] data1 = {
                new JadeVoiceInfo("a_game203_0a_all", "/review/game203/a_game203_0a_all.mp3", "a, ant, 蚂蚁。/aaa/ ant", "", "", new String[]{"0", "", "合音", "", "A"}),
                new JadeVoiceInfo("a_game203_0b_yangyang", "/review/game203/a_game203_0b_yangyang.mp3", "ant 的第一个字母是 a", "", "", new String[]{"0", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game231_4_yangyang", "/review/game203/a_game203_4_yangyang.mp3", "这里有只，ant，正要把食物搬回窝里。我们一起来帮帮它吧。Let's help him！", "", "", new String[]{"1", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game231_5_yangyang", "", "看，有食物掉下来了。我们像这样，按左右键，帮，ant，捡起食物，再送回它的窝里。", "", "", new String[]{"1", "", "adam", "", "A"}),
                new JadeVoiceInfo("a_game231_6_yangyang", "[name][a_game231_6_yangyang_p1]", "____准备好了吗? 我们一起来试试吧。Let's have a try!", "", "", new String[]{"1", "", "adam","", "A"}),
                new JadeVoiceInfo("a_game231_7_yangyang", "[name][a_game231_7_yangyang_p1]", "_____按左右键，来帮助，ant，捡起食物，送回窝里。Press the buttons to help the ant pick his food.", "", "hint", new String[]{"", "", "adam","", "A"}),
                new JadeVoiceInfo("a_game231_8_yangyang", "", "时间到了，来看看你帮，ant，搬了多少食物吧。", "", "story", new String[]{"", "", "adam","", "A"}),
                new JadeVoiceInfo("<ant_en>", "", "ant", "", "response", new String[]{"", "", "合音", "", "A"}),

                new JadeVoiceInfo("a_game231_6_yangyang_p1", "/review/game203/a_game203_6_yangyang_p1.mp3", "____准备好了吗? 我们一起来试试吧。Let's have a try!", "", "", new String[]{"1", "", "adam","", "A"}),
                new JadeVoiceInfo("a_game231_7_yangyang_p1", "/review/game203/a_game203_7_yangyang_p1.mp3", "_____按左右键，来帮助，ant，捡起食物，送回窝里。Press the buttons to help the ant pick his food.", "", "hint", new String[]{"", "", "adam","", "A"}),


        };

        data = data1;

    }
}
