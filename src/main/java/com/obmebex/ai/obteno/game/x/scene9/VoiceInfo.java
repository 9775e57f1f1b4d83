/*
 * Holds the scene's thirteen voice lines in dialogue order. Each line has an id, mixed Chinese and
 * English text, and a four-string array. The first array entry is 1 for the first seven lines and
 * 2 for the remaining six. The third entry holds a name, and the final line joins two names with
 * an ampersand. Each id ends in a tag such as z, smallx, bigx, yangyang or all. Every line with
 * the same tag carries the same name in its array.
 */
package com.obmebex.ai.obteno.game.x.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Some texts put a /xx/ marker directly before a word, for example before jinx town, six
        // and t-rex.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene9_1_z", "", "就是那个吗？Is that the one?", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene9_2_smallx", "", "yes, that's the one！", "", "", new String[]{"1", "", "dora", ""}),
                new JadeVoiceInfo("x_scene9_3_z", "", "为什么呀？Why?", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene9_4_bigx", "", "因为这里是 /xx/jinx town，倒霉的小镇。", "", "", new String[]{"1", "", "benny", ""}),
                new JadeVoiceInfo("x_scene9_5_bigx", "", "小镇里有一股神秘的力量，大家必须遵守小镇的规定，不然就会倒霉的。we'll be jinxed if we don't follow the rules.", "", "", new String[]{"1", "", "benny", ""}),
                new JadeVoiceInfo("x_scene9_6_smallx", "", "就像广场上的色子，只有当它转成6，/xx/six，的时候，这一天才是幸运的，大家可以安全离开小镇。", "", "", new String[]{"1", "", "dora", ""}),
                new JadeVoiceInfo("x_scene9_7_z", "", "啊？我不信！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene9_8_smallx", "", "是真的！It's true!", "", "", new String[]{"2", "", "dora", ""}),
                new JadeVoiceInfo("x_scene9_9_smallx", "", "有一天，色子上不是，six，我们就跑出去玩了。没多久，就有一只霸王龙，/xx/t-rex，来追我们，吓死人了！that was scary!", "", "", new String[]{"2", "", "dora", ""}),
                new JadeVoiceInfo("x_scene9_10_bigx", "", "而且，在 jinx town，还有很多其他倒霉的事情，所以大家都相信，这里是被，jinx了。", "", "", new String[]{"2", "", "benny", ""}),
                new JadeVoiceInfo("x_scene9_11_z", "", "那也太奇怪了。That's so strange.", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("x_scene9_12_yangyang", "", "要不带我们去看看，小镇上有哪些倒霉的事情？Can you show us?", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("x_scene9_13_all", "", "okay！", "", "", new String[]{"2", "", "dora&benny", ""}),
        };
    }
}
