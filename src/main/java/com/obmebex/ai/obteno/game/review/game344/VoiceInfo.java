/*
 * Lists the nine voice entries for review game 344 in the data array from the base class. Each
 * entry has a key, a second field, the spoken text, an empty fourth field, a role tag and a
 * five-element string array whose last element is always "Y".
 */
package com.obmebex.ai.obteno.game.review.game344;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first four entries have an empty role tag and "0" or "1" as their first array
        // element. The rest leave that element empty and use "hint", "story" or "response".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_game344_0a_all", "", "Y, yogurt, 酸奶。/yyy/ yogurt", "", "",
                        new String[]{"0", "", "合音", "", "Y"}),

                new JadeVoiceInfo("y_game344_0b_yangyang", "", "yogurt 的第一个字母是 Y",  "", "", new String[]{"0", "", "adam", "", "Y"}),

                new JadeVoiceInfo("y_game344_1_yangyang", "", "我们一起来做，yogurt 吧！Let’s make some yogurt！", "", "", new String[]{"1", "", "adam", "", "Y"}),

                new JadeVoiceInfo("y_game344_2_yangyang", "", "look！一瓶牛奶已经装好了，我们像这样，先把它放到喷头下面，加入酸奶菌粉。然后，再把它送进温暖的发酵箱里进行发酵。时间到了！一瓶 yogurt 做好了！最后我们把它装进小车里一起运走！加油吧！", "", "", new String[]{"1", "", "adam", "", "Y"}),

                new JadeVoiceInfo("y_game344_3_yangyang", "[name]p1", "____按照步骤，做出好吃的，yogurt。 Let’s make yummy yogurt.", "", "hint", new String[]{"", "", "adam", "", "Y"}),

                new JadeVoiceInfo("y_game344_4_yangyang", "", "time‘s up！来看看你做了多少，yogurt!", "", "story", new String[]{"", "", "adam", "", "Y"}),

                new JadeVoiceInfo("<yogurt_en>",  "", "yogurt", "", "response", new String[]{"", "拖瓶子", "合音", "", "Y"}),

                new JadeVoiceInfo("<wrong_try_again>",  "", "try again", "", "response", new String[]{"", "放错地方", "合音", "", "Y"}),

                new JadeVoiceInfo("<wrong_oops>",  "", "oops", "", "response", new String[]{"", "", "合音", "", "Y"}),
        };
    }
}
