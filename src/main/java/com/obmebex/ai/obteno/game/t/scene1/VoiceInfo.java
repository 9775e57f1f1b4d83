/*
 * Fills the inherited data table with the scene's dialogue, one JadeVoiceInfo per line, each
 * holding a key, a name pattern, the text, an empty string, a category and a four-string array.
 * Every entry with an empty category carries a group number from 1 to 5 in the array's first
 * element, and every entry tagged game, hint or responses leaves that element empty. The array's
 * third element is adam or joy, or 合音 for the two entries whose keys are in angle brackets.
 */
package com.obmebex.ai.obteno.game.t.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds nothing to JadeVoiceInfo but the constructor that sets data.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Builds the table as a single array literal, so entry order is exactly the source order.
     */
    public VoiceInfo() {
        // Numbered keys run in ascending order, and each hint entry restates, more briefly, the
        // game entry just before it, as t_scene1_14 does for t_scene1_13. The name pattern is set
        // only where the text has an underscore blank: p1[name]p2 when the blank follows a leading
        // 好，, as in t_scene1_13 and t_scene1_21, and [name]p1 when the text opens with the blank,
        // as in t_scene1_14, 22, 26 and 27. The /ttt/ marker appears inside t_scene1_1 and
        // t_scene1_16 and is the whole text of <funny_ttt>.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("t_scene1_1_yangyang", "",
                "yay！我们到了土耳其，/ttt/Turkey！", "", "", new String[] { "1", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_2_z", "",
                "哇！这里好多热气球啊，hot air balloons！", "", "", new String[] { "1", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_3_yangyang", "",
                "嗯，在土耳其，Turkey，很多游客都会乘坐热气球观光。Hot air balloons are very popular in Turkey!", "", "",
                new String[] { "1", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_4_z", "", "这里的景色好漂亮呀！So pretty!", "", "", new String[] { "1", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_5_yangyang", "", "嗯，这里很久很久以前有火山喷发，喷发出来的岩浆，冷却以后，经过了风吹日晒，变成了下面看到的这些奇特的石头。", "", "",
                new String[] { "1", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_6_z", "",
                "这些热气球也没有翅膀，它是怎么飞上天的呀？How do these hot air balloons fly without wings?", "", "",
                new String[] { "2", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_7_yangyang", "",
                "热气球要起飞的时候，先要加热气球里的空气，让空气膨胀开来，多余的空气就被挤出气球了，这时候气球里面剩下的热空气就变得比气球外面轻了，就可以漂浮起来了。", "", "",
                new String[] { "2", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_8_z", "", "原来是这样！This is so cool!", "", "", new String[] { "2", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_10_z", "",
                "对了，我带了一个魔法追踪盘，可以帮我们找到T精灵。It will help us find the t fairies.", "", "",
                new String[] { "2", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_11_yangyang", "", "great！", "", "", new String[] { "2", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_12_z", "", "我们先在追踪盘上面，描出代表大T精灵的字母大T。Let's trace the big T first.", "", "game",
                new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_13_yangyang", "p1[name]p2",
                "好，_____来跟着箭头描出代表大T精灵的字母大T, can you trace the big T?", "", "game",
                new String[] { "", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_14_yangyang", "[name]p1", "_____跟着箭头描出字母大T。trace the big T.", "", "hint",
                new String[] { "", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_15_z", "", "yes！You did it! look！字母大T里面有很多叶子。", "", "",
                new String[] { "3", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_16_yangyang", "", "这些是茶树的叶子，它们可以做成茶叶，用来泡茶，/ttt/tea。", "", "",
                new String[] { "3", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_17_z", "", "哦，大小T精灵最喜欢喝茶，tea。", "", "", new String[] { "3", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_18_yangyang", "", "好巧呀，大小T精灵喜欢喝，tea！", "", "", new String[] { "3", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_20_z", "", "接下来，需要描出代表小t精灵的字母小t, let‘s trace the little t!", "", "game",
                new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_21_yangyang", "p1[name]p2",
                "好，____描出代表小t精灵的字母小t, can you trace the little t?", "", "game",
                new String[] { "", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_22_yangyang", "[name]p1", "___描出字母小t, trace the little t.", "", "hint",
                new String[] { "", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_23_z", "", "yay！描好了！Well done!", "", "", new String[] { "4", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_25_z", "", "这个追踪盘的外面一圈可以转动，", "", "", new String[] { "4", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_25a_z", "", "我们来把它的外圈，全都转成红色。Let's make it all red!", "", "game",
                new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_26_yangyang", "[name]p1", "____来转动追踪盘的外圈，让一圈都变成红色的。spin the ring to make it all red.", "",
                "game", new String[] { "", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_27_yangyang", "[name]p1", "____转动外圈，让一圈都变成红色的。Make the ring all red!", "", "hint",
                new String[] { "", "", "adam", "" }),
            new JadeVoiceInfo("t_scene1_28_z", "", "太棒了！Good job!", "", "", new String[] { "5", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_32_z", "", "现在我们只要跟着这些字母T的魔法小球，就可以了。Now, we need to follow the 'T' balls!", "", "",
                new String[] { "5", "", "joy", "" }),
            new JadeVoiceInfo("t_scene1_33_yangyang", "", "okay！Let's go!", "", "", new String[] { "5", "", "adam", "" }),
            new JadeVoiceInfo("<funny_ttt>", "", "/ttt/", "", "responses", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<t>", "", "t", "", "responses", new String[] { "", "", "合音", "" }),
        };
    }
}
