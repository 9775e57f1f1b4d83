/*
 * Fills the inherited data array with the d.scene1a voice table for a step-by-step baking
 * sequence. Each step's "game" instruction lines are followed by a "hint" line that repeats the
 * step with a name slot, and story lines between steps carry the numbers 1 to 4 with an empty
 * category.
 */
package com.obmebex.ai.obteno.game.d.scene1a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Array order follows the sequence, so d_scene1a_12a_baker and d_scene1a_12b_yangyang sit
     * between the 12 and 13 entries even though their ids are not plain numbers.
     */
    public VoiceInfo() {
        // Every hint line opens with the blank and uses "[name]p1"; game line d_scene1a_3_yangyang
        // has "好，" before its blank, so its template is "p1[name]p2". d_scene1a_21_baker and
        // d_scene1a_22_baker are two game lines in a row before hint 23, and the last entry's
        // speaker label joins two labels with "&".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene1a_1_baker", "", "这里是我制作丹麦酥饼，/ddd/danish，的厨房！", "", "", new String[]{"1", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_2_baker", "", "我已经把做，danish，的面团准备好了，你们先来把它，擀成一张面饼吧。", "", "game", new String[]{"", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_3_yangyang", "p1[name]p2", "好，_____来用擀面杖把面团擀成一张面饼, let's use a rolling pin to flatten the dough.", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1a_4_yangyang", "[name]p1", "____用擀面杖擀出一张面饼, can you flatten the dough with a rolling pin?", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1a_5_baker", "", "面饼擀好了，我们在上面撒上一些葡萄干。", "", "game", new String[]{"", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_6_yangyang", "[name]p1", "____在面饼上撒一些葡萄干, can you sprinkle some raisins on top of the dough?", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1a_7_baker", "", "然后把面饼卷起来，变成蛋糕卷的样子。", "", "game", new String[]{"", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_8_yangyang", "[name]p1", "____把面饼卷起来, roll the dough up.", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1a_9_baker", "", "把卷起来的面团切成几块。", "", "game", new String[]{"", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_10_yangyang", "[name]p1", "____来把面团切成几块。Let's cut the rolled up dough into pieces.", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1a_11_baker", "", "好了，现在把切好的面团放到烤盘上。", "", "game", new String[]{"", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_12_yangyang", "[name]p1", "____把面团放到烤盘上,  put the dough on the baking tray.", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1a_12a_baker", "", "再把这块布盖在面团上等一会。", "", "game", new String[]{"", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_12b_yangyang", "[name]p1", "____把布盖在面团上,  cover the dough and wait for it to leaven.", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1a_13_baker", "", "great！The dough is ready!", "", "", new String[]{"2", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_14_z", "", "wow，面团果然变大了好多！The dough is growing bigger!", "", "", new String[]{"2", "", "lily", ""}),
                new JadeVoiceInfo("d_scene1a_15_baker", "", "再给面团涂上鸡蛋就可以开始烘烤了。", "", "game", new String[]{"", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_16_yangyang", "[name]p1", "_____给面团涂上鸡蛋, can you add a layer of egg wash onto the dough?", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1a_17_baker", "", "现在把烤盘放进烤箱里。", "", "game", new String[]{"", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_18_yangyang", "[name]p1", "____把烤盘放进烤箱里。Let's put the baking tray into the preheated oven!", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1a_19_baker", "", "Danish，烤好了！", "", "", new String[]{"3", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_20_z", "", "哇，好香呀！", "", "", new String[]{"3", "", "lily", ""}),
                new JadeVoiceInfo("d_scene1a_21_baker", "", "我们还有最后一个步骤。", "", "game", new String[]{"", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_22_baker", "", "把果酱涂在烤好的，danish，上面，就会既香甜又好看。", "", "game", new String[]{"", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_23_yangyang", "[name]p1", "____把果酱涂在烤好的，danish，上面, can you add some jam to our danish?", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1a_24_baker", "", "嗯，真不错！香喷喷的，Danish，做好了！我们回店里去吧。", "", "", new String[]{"4", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1a_25_all", "", "嗯！", "", "", new String[]{"4", "", "ben&lily", ""}),
        };

    }

}
