/*
 * Builds the voice table for this scene as an array of JadeVoiceInfo rows and stores it in the
 * data field inherited from JadeVoiceInfo. Each constructor call creates a fresh array. Every row
 * pairs a key of the form k_scene9_<step>_<speaker> with a line of mixed Chinese and English text,
 * a category string and a four-element string array. Rows run in step order, lettered steps such
 * as 8a follow their base step, and the two responses rows close the array.
 */
package com.obmebex.ai.obteno.game.k.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each instance is itself a JadeVoiceInfo and also holds the rows for the scene.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Plain dialogue rows have an empty category. The first element of their array is a numeric
     * string from "1" to "4". Game, hint and responses rows leave that element empty. The third
     * element names the speaker, and group lines join several names with '&'. The second element
     * is empty on every row except one group row.
     */
    public VoiceInfo() {
        // Rows with the category "game" or "hint" pass "[name]p1" as their second argument, and
        // their text opens with a run of underscores. Every other row, including the responses
        // rows, passes an empty string there.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("k_scene9_0_yangyang", "", "我们把，kite，修好了！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_1_yangyang", "[name]p1", "_____把修好的，kite，还给那个穿红裙子的小女孩吧。Let's return the kite to the little girl in the red dress.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_2_yangyang", "[name]p1", "_____把修好的，kite，还给那个穿红裙子的小女孩。Return the fixed kite to the girl in the red dress.", "", "hint",  new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_3_girl1", "", "大哥哥，你们真棒！我的，kite，比之前更好看了, Thank you!", "", "", new String[]{"2", "", "amelia", ""}),
                new JadeVoiceInfo("k_scene9_4_yangyang", "", "You are welcome!", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_5_z", "", "wow， 从，/kkk/kite，风筝，里面出来了一张能量卡片。", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("k_scene9_8_z", "", "super！kite，风筝！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("k_scene9_8a_girl1", "", "大哥哥，你能帮我试试看这个新的风筝，能不能飞起来吗？", "", "", new String[]{"2", "", "amelia", ""}),
                new JadeVoiceInfo("k_scene9_8b_yangyang", "", "没问题！No problem。", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_8c_yangyang", "[name]p1", "____ 点一点让我跑起来，把风筝，kite，放上天。点的越快，我就会跑得越快哦。Let’s fly the kite.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_8d_yangyang", "[name]p1", "____点一点让我跑起来，把风筝，kite，放飞吧。Tap to let me run.", "", "hint",  new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_8e_yangyang", "", "look！Kite 飞起来了！", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_8f_girl1", "", "大哥哥，你们放风筝好厉害呀！", "", "", new String[]{"3", "", "amelia", ""}),
                new JadeVoiceInfo("k_scene9_9_yangyang", "", "小朋友们，你们知道放风筝，kite，的时候要注意什么吗？", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_10_boy", "", "我知道，我知道，要有风的时候，kite，才能飞起来！", "", "", new String[]{"3", "", "李明", ""}),
                new JadeVoiceInfo("k_scene9_11_yangyang", "", "没错，而且要在爸爸妈妈的陪同下，在空旷的地方玩。", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_11a_yangyang", "", "如果碰到打雷和下雨，就不能玩哦，会触电的。", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_12_girl2", "", "嗯，我们记住了！", "", "", new String[]{"3", "", "dora", ""}),
                new JadeVoiceInfo("k_scene9_12a_all", "", "bye bye", "", "", new String[]{"3", "", "dora&王芳&李明", ""}),
                new JadeVoiceInfo("k_scene9_13_yangyang", "", "咦？怎么这么多落叶？我的头好晕呀。What's happening?", "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_13a_z", "", "我也好晕~~", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("k_scene9_15_all", "", "啊~~~", "", "", new String[]{"4", "被吸进幻境", "adam&joy", ""}),
                new JadeVoiceInfo("k_scene9_16_z", "", "嘿！", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("k_scene9_17_koala", "", "可恶，他们竟然还给蛋糕施了保护魔法，我要快点把它解除掉。", "", "", new String[]{"4", "", "刘洋", ""}),

                new JadeVoiceInfo("k_scene9_game1_wrong1_yangyang", "", "要把，kite，拿给穿红裙子的小女孩，try again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("k_scene9_game1_wrong2_yangyang", "", "kite，不是这个小朋友的，要拿给穿红裙子的，那个小女孩。", "", "responses", new String[]{"", "", "adam", ""}),
        };
    }

}
