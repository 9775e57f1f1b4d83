/*
 * Holds the twelve voice lines of scene 34 in the inherited data array, in the order written. Each
 * id ends with a speaker tag (yangyang, z, nut or all). The third element of each string array has
 * one value per tag, and the all entry joins two of the other values with &.
 */
package com.obmebex.ai.obteno.game.n.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 对话信息。
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Builds the table once per instance, so each new VoiceInfo gets its own array.
     */
    public VoiceInfo() {
        // All twelve entries leave the second, fourth and fifth arguments empty, unlike scene 33's
        // table, which fills in categories such as game and responses. The first element of each
        // string array is "1" for the first four entries and "2" for the remaining eight, so the
        // lines split into two groups between n_scene34_6_z and n_scene34_7_nut. Ids need not be
        // consecutive, and two entries share the number 15, told apart by the suffixes a and b.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo(
                        "n_scene34_0_yangyang",
                        "",
                        "nutty 小哥哥，我们回来了！",
                        "",
                        "",
                        new String[]{"1", "", "adam", ""}),



                new JadeVoiceInfo(
                        "n_scene34_1_z",
                        "",
                        "水里的 golden nuts 都捞起来了。Here are your golden nuts!",
                        "",
                        "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo(
                        "n_scene34_2_nut",
                        "",
                        "太好了，谢谢你们！我这里有一 张/nnn/nut 坚果，的能量卡片，送给你们。",
                        "",
                        "",
                        new String[]{"1", "", "wangxiaoyu", ""}),



                new JadeVoiceInfo(
                        "n_scene34_6_z",
                        "",
                        "yay，nut，坚果！Thank you！",
                        "",
                        "",
                        new String[]{"1", "", "joy", ""}),


                new JadeVoiceInfo(
                        "n_scene34_7_nut",
                        "",
                        "对了，你们来 nut 小岛上做什么呀？",
                        "",
                        "",
                        new String[]{"2", "", "wangxiaoyu", ""}),


                new JadeVoiceInfo(
                        "n_scene34_8_yangyang",
                        "",
                        "我们听说，Naga prince，住在这里，他唱歌非常好听，我们想请他唱给我们的朋友听。",
                        "",
                        "",
                        new String[]{"2", "", "adam", ""}),


                new JadeVoiceInfo(
                        "n_scene34_9_nut",
                        "",
                        "可是他一般不唱给别人听。只有在心情好的时候，会一边洗澡一边唱歌。",
                        "",
                        "",
                        new String[]{"2", "", "wangxiaoyu", ""}),


                new JadeVoiceInfo(
                        "n_scene34_12_yangyang",
                        "",
                        "好的，谢谢你 nutty 小哥哥",
                        "",
                        "",
                        new String[]{"2", "", "adam", ""}),


                new JadeVoiceInfo(
                        "n_scene34_13_nut",
                        "",
                        "不客气的，Bye bye！",
                        "",
                        "",
                        new String[]{"2", "", "wangxiaoyu", ""}),




                new JadeVoiceInfo(
                        "n_scene34_14_all",
                        "",
                        "bye bye！",
                        "",
                        "",
                        new String[]{"2", "", "adam&joy", ""}),


                new JadeVoiceInfo(
                        "n_scene34_15a_z",
                        "",
                        "那怎么办呀？",
                        "",
                        "",
                        new String[]{"2", "", "joy", ""}),




                new JadeVoiceInfo(
                        "n_scene34_15b_yangyang",
                        "",
                        "小z，我想到一个办法，你快跟我来。Follow me！",
                        "",
                        "",
                        new String[]{"2", "", "adam", ""}),

        };
    }

}
