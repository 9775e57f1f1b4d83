/*
 * Lists the voice lines of the x.family game: the constructor fills the inherited data array with
 * one JadeVoiceInfo per line, each holding a key, the spoken text, a category string and a
 * four-string array.
 */
package com.obmebex.ai.obteno.game.x.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Fourteen entries. The six numbered intro lines have "1" as the array's first element and
        // an empty category. The eight bracketed keys are each a word containing the letter x,
        // with category game and an empty first element, so either field tells the two groups
        // apart.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_family_1_yangyang", "", "我们来和爸爸妈妈一起玩个种树的对战游戏吧。Let's plant trees together", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("x_family_2_yangyang", "", "等一下你会听到能让小树苗快速生长的魔法咒语。", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("x_family_3_all", "", "alligator", "", "", new String[] {"1", "", "合音", ""}),
                new JadeVoiceInfo("x_family_4_yangyang", "", "听到了吗？这次的魔法咒语是，alligator。我们像这样，找到，alligator，的图片，把它放进下面的凹槽里，小树苗就长高了。", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("x_family_5_yangyang", "", "凹槽上面这条黄色的线，代表了时间，要在它走完之前，把正确的图片放进去哦。", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("x_family_6_yangyang", "", "快来跟爸爸妈妈比一比，看看谁能先让小树苗长成一棵参天大树。", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("<x>", "", "x", "", "game", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wax_en>", "", "wax", "", "game", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<t_rex_en>", "", "t-rex", "", "game", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<six_en>", "", "six", "", "game", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<jinx_en>", "", "jinx", "", "game", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<fox_en>", "", "fox", "", "game", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<fix_en>", "", "fix", "", "game", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<box_en>", "", "box", "", "game", new String[] {"", "", "合音", ""}),
        };
    }
}
