/*
 * Supplies one scene's voice lines as a fixed table: the constructor fills the inherited data
 * array with 34 JadeVoiceInfo entries. Each entry pairs a key string with its bilingual text, a
 * kind marker and a four-string array that carries a group number and a speaker name. Entries
 * whose kind marker is empty belong to a numbered group from 1 to 4. The game, hint and response
 * entries leave that group slot empty.
 */
package com.obmebex.ai.obteno.game.r.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class declares no fields of its own, so data is the field inherited from JadeVoiceInfo, and
 * it exists only to preload it.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The parent's no-argument constructor runs first and data is assigned afterwards, so each new
     * VoiceInfo builds a fresh array.
     */
    public VoiceInfo() {
        // Every entry passes six arguments: a key, a slot holding either an empty string or
        // [name]p1, the spoken text, an empty string, a kind that is empty, game, hint or
        // response, and a four-string array. In that array, only the first slot (group number) and
        // the third slot (speaker name) are ever filled. The [name]p1 entries are exactly the six
        // whose text opens with a run of underscores. The final entry, keyed <r>, breaks the
        // r_scene2_ key pattern and shares the response kind and third-slot name of the seven food
        // entries above it.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_scene2_1_yangyang", "", "到了。We are here！那边有个守卫，我们去问问吧。Let’s go ask him！", "", "", new String[]{"1", "", "ethan", ""}),
                new JadeVoiceInfo("r_scene2_2_z", "", "okay！", "", "", new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("r_scene2_3_yangyang", "", "守卫大哥，你好！我们是来找大小R精灵的，请问他们在这里吗？Are the R fairies here?", "", "", new String[]{"1", "", "ethan", ""}),
                new JadeVoiceInfo("r_scene2_4_police", "", "Yes，他们就在大楼里面，进去之前，我需要先确认你们的身份。", "", "", new String[]{"1", "", "oscar", ""}),
                new JadeVoiceInfo("r_scene2_5_all", "", "好！", "", "", new String[]{"1", "", "ethan&lily", ""}),

                new JadeVoiceInfo("r_scene2_6_police", "", "我这里有一个卷轴，上面是R精灵提的问题。", "", "", new String[]{"2", "", "oscar", ""}),
                new JadeVoiceInfo("r_scene2_8_police", "", "你们需要把R精灵喜欢吃的东西放进这两个圆圈里。", "", "", new String[]{"2", "", "oscar", ""}),
                new JadeVoiceInfo("r_scene2_9_z", "", "no problem，他们爱吃的我都知道。I know exactly what they like!", "", "", new String[]{"2", "", "lily", ""}),
                new JadeVoiceInfo("r_scene2_10_z", "", "这3样都是大R精灵喜欢吃的东西。我们来把它们放进写着字母大R的圆圈里. Can you drag the food into the uppercase R circle?", "", "game", new String[]{"", "", "lily", ""}),
                new JadeVoiceInfo("r_scene2_11_yangyang", "[name]p1", "_____把这3样东西，放进写着字母大R的圆圈里, drag the food into the Big R circle.", "", "hint", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("r_scene2_12_z", "", "又出来的东西是小r精灵最爱吃的。把它们放进小r字母的圆圈里, can you drag them into the lowercase r circle?", "", "game", new String[]{"", "", "lily", ""}),
                new JadeVoiceInfo("r_scene2_13_yangyang", "[name]p1", "_____把这3样东西，放进写着小r字母的圆圈里。Drag the food into the small r circle.", "", "hint", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("r_scene2_14_z", "", "最后一个是咖啡，coffee，这是他们两个都喜欢的，来把它放进中间两个圆圈重合的地方吧。Let's put coffee in the middle since both fairies like it.", "", "game", new String[]{"", "", "lily", ""}),
                new JadeVoiceInfo("r_scene2_15_yangyang", "[name]p1", "_____把咖啡，coffee，放进中间两个圆圈重合的地方。Can you drag coffee to the middle?", "", "hint", new String[]{"", "", "ethan", ""}),

                new JadeVoiceInfo("r_scene2_24_police", "", "干得不错，安全问题回答正确。That's all correct!", "", "", new String[]{"3", "", "oscar", ""}),
                new JadeVoiceInfo("r_scene2_25_police", "", "现在你们用我的对讲机，联系一下R精灵吧", "", "", new String[]{"3", "", "oscar", ""}),
                new JadeVoiceInfo("r_scene2_27_police", "", "来按上下键切换字母，调到代表R精灵的字母R。", "", "", new String[]{"3", "", "oscar", ""}),
                new JadeVoiceInfo("r_scene2_28_yangyang", "", "好的，Let's do this!", "", "game", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("r_scene2_29_yangyang", "[name]p1", "______按一按上下键，切换到字母R。find the letter R.", "", "game", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("r_scene2_30_yangyang", "[name]p1", "______用上下键，切换到字母R。Let’s find the letter R!", "", "hint", new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("r_scene2_30a_police", "", "好，现在来按下通话键。Now you can press the call button.", "", "game", new String[]{"", "", "oscar", ""}),
                new JadeVoiceInfo("r_scene2_30b_yangyang", "[name]p1", "______来按下通话键。Press the call button!", "", "hint", new String[]{"", "", "ethan", ""}),

                new JadeVoiceInfo("r_scene2_31_bigr", "", "hello！", "", "", new String[]{"4", "", "felix", ""}),
                new JadeVoiceInfo("r_scene2_32_z", "", "大R精灵，我是小z，我们从魔法学院来找你帮忙的。", "", "", new String[]{"4", "", "lily", ""}),
                new JadeVoiceInfo("r_scene2_33_bigr", "", "好的，你们进来吧。Come in！", "", "", new String[]{"4", "", "felix", ""}),
                new JadeVoiceInfo("r_scene2_34_police", "", "你们跟我来吧。Follow me.", "", "", new String[]{"4", "", "oscar", ""}),

                new JadeVoiceInfo("r_scene2_game1_rice_all", "", "米饭，rice", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("r_scene2_game1_bananas_all", "", "香蕉，bananas", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("r_scene2_game1_pizza_all", "", "披萨饼，pizza", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("r_scene2_game1_noodles_all", "", "面条，noodles", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("r_scene2_game1_grapes_all", "", "葡萄，grapes", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("r_scene2_game1_dumplings_all", "", "饺子，dumplings", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("r_scene2_game1_coffee_all", "", "咖啡，coffee", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{"", "", "合音", ""})
        };
    }
}
