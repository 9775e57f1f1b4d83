/*
 * Lists the scene's voice lines. Each entry has a key, an optional extra field, the spoken text,
 * an empty field, a category of game, hint, response or none, and a four-element array. The world
 * plays s_scene22a_13_smalls when level 1 starts and s_scene22a_14_yangyang as each level's
 * primary action. The angle-bracketed response entries share base names with the seeds_en_$ and
 * wrong_…_$ keys the world plays.
 */
package com.obmebex.ai.obteno.game.s.scene22a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_scene22a_13_smalls", "", "接下来，我们来把种子，seeds，种进去。time to plant the seeds in those plant pillows!", "", "game", new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("s_scene22a_14_yangyang", "[name]p1", "____来把种子，seeds，种进去。Can you plant the seeds onto the plant pillows?", "", "hint", new String[]{"", "", "tom", ""}),
                new JadeVoiceInfo("s_scene22a_15_bigs", "", "种子，seeds 都种好了, good work! 你们看，上面有一盏灯，这是用来模拟地球上的太阳的。我们把它打开吧。Let's turn on the light for these seeds!", "", "", new String[]{"2", "", "ben", ""}),
                new JadeVoiceInfo("s_scene22a_16_all", "", "好！", "", "", new String[]{"2", "", "tom&lily", ""}),

                new JadeVoiceInfo("<seeds_en>", "", "seeds", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),

        };
    }
}
