/*
 * Lists the narration lines for this game, each with a key, its spoken text, a category and an
 * array of extra fields.
 */
package com.obmebex.ai.obteno.game.review.game348;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries with an empty category come first, then one "hint", one "story" and two
        // "response" entries. Only the hint has "[name]p1" as its second field and text opening
        // with a blank. The first array field is "0" for the two opening lines, "1" for the next
        // two and empty for the rest. The third is "合音" or "adam", and every array ends in "Y".
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_game348_0a_all", "", "Y, yummy, 好吃。/yyy/ yummy", "", "", new String[]{"0", "", "合音", "", "Y"}),
                new JadeVoiceInfo("y_game348_0b_yangyang", "", "yummy 的第一个字母是 Y", "", "", new String[]{"0", "", "adam", "", "Y"}),
                new JadeVoiceInfo("y_game348_1_yangyang", "", "我们一起来做，yummy 的食物吧。Let’s make some yummy food！", "", "", new String[]{"1", "", "adam", "", "Y"}),
                new JadeVoiceInfo("y_game348_2_yangyang", "", "look！食物已经放进了炸锅里。当计时的进度条在绿色的地方，就炸好了，我们像这样把它放到盘子里，就可以得分。如果等到进度条到了红色的地方，食物就烧焦了。进度条在黄色这里，说明食物还没有炸好。正确的火候，才能做出 Yummy 的食物哦。", "", "", new String[]{"1", "", "adam", "", "Y"}),
                new JadeVoiceInfo("y_game348_3_yangyang", "[name]p1", "____ 当进度条在绿色的地方时，把炸好的 yummy 食物拿出来。Let’s make yummy food！", "", "hint", new String[]{"", "", "adam", "", "Y"}),
                new JadeVoiceInfo("y_game348_4_yangyang", "", "time’s up！来看看你做出了多少，yummy 的食物！", "", "story", new String[]{"", "", "adam", "", "Y"}),
                new JadeVoiceInfo("<yummy_en>", "", "yummy", "", "response", new String[]{"", "", "合音", "", "Y"}),
                new JadeVoiceInfo("<yucky_en>", "", "yucky", "", "response", new String[]{"", "", "合音", "", "Y"}),

        };
    }
}
