/*
 * Lists the voice lines for game187 as a table of JadeVoiceInfo rows, which the constructor stores
 * in the inherited data field. There are five numbered narration lines, six bracketed praise
 * words, three numbered wrong-answer lines and one bracketed spoken word. Each row gives a key, an
 * optional name field, the spoken text, a category and a five-field string array.
 */
package com.obmebex.ai.obteno.game.review.game187;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Only the fourth row, the repeated instruction to press the buttons, fills the second
        // field ("[name]p1"). Its text starts with a blank for that name. The first three rows
        // leave the category empty and put "1" first in their arrays. The rest use "hint", "story"
        // or "response" with an empty first field.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_game187_1_yangyang", "", "look，有三只，iguana，宝宝在等着吃东西。let's feed the baby iguanas",
                        "", "", new String[] {"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game187_2_yangyang", "", "在传送带上会出现不同的食物。Iguana，宝宝爱吃跟它颜色一样的东西。像这样，出现的食物和，iguana，宝宝颜色一样时，按一下下面的按钮，iguana，宝宝就能吃到你喂给他的食物了。要注意哦，如果你给，iguana，宝宝吃了颜色不对的东西，它会很生气哦。",
                        "", "", new String[] {"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game187_3_yangyang", "", "我们马上开始吧。Let's start!",
                        "", "", new String[] {"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game187_4_yangyang", "[name]p1", "_____按对应的按钮，帮，iguana，宝宝吃到跟它颜色一样的食物。press the buttons to help baby iguanas get the food,",
                        "", "hint", new String[] {"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game187_5_yangyang", "", "time's up 来看看你帮，iguana，宝宝吃到了多少食物。",
                        "", "story", new String[] {"", "", "adam", "", "i"}),

                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("i_game187_game1_wrong1_yangyang", "", "no no，iguana，不爱吃这个", "", "response", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game187_game1_wrong2_yangyang", "", "nope，这不是，iguana，喜欢的食物", "", "response", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game187_game1_wrong3_yangyang", "", "食物不对哦，iguana，生气了", "", "response", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("<iguana_en>", "", "iguana", "", "response", new String[]{"", "", "合音", "", "i"}),

        };
    }
}
