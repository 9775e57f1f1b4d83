/*
 * Lists the scene's voice lines by id in story order, each with a placeholder pattern, its text, a
 * tag and a flag. Lines with an empty tag have the flag false and carry their cutscene number (1,
 * 2, 4, 5 or 6) in the first string of the array. Lines tagged game, hint or responses have the
 * flag true and that string empty. Each hint line comes right after the game line it prompts
 * again, for example c_scene10_3_yangyang after c_scene10_2_beaver.
 */
package com.obmebex.ai.obteno.game.c.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音频映射列表
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The second field marks where [name] sits in the text, matching the run of underscores. With
     * "[name]p1" the underscores stand at the start, as in c_scene10_3_yangyang, and with
     * "p1[name]p2" they stand after 好！, as in c_scene10_7_yangyang. Lines with no underscores
     * leave the field empty.
     */
    public VoiceInfo() {
        // The entries after the story lines are all tagged responses: <cry_en>, the word cry on
        // its own, and two wrong-answer lines each for game1, the drag of the fruits into the
        // cauldron, and game4, the tap that gives the potion to little beaver.
        data = new JadeVoiceInfo[]{

                // 1
                new JadeVoiceInfo("c_scene10_1_yangyang", "", "little beaver，我们带着，cry，的果子回来了。Here are the cry fruits!", "", "", false, new String[]{"1", "", "leo",""}),
                // 2
                new JadeVoiceInfo("c_scene10_2_beaver", "", "太好了，现在把，cry，的果子倒进这个魔法锅里。Can you put all the cry fruits into the cauldron?", "", "game", true, new String[]{"", "", "林小禾",""}),
                // 2-提示
                new JadeVoiceInfo("c_scene10_3_yangyang", "[name]p1", "____把，cry，的果子，倒进魔法锅里。Let’s put all the cry fruits into the cauldron", "", "hint", true, new String[]{"", "", "leo",""}),
                // 3
                new JadeVoiceInfo("c_scene10_4_beaver", "", "嗯，来用勺子搅拌一下。Now you need to stir it!", "", "game", true, new String[]{"", "", "林小禾",""}),
                // 3-提示
                new JadeVoiceInfo("c_scene10_5_yangyang", "[name]p1", "____来拖动勺子搅拌一下。Can you stir the potion with the spoon?", "", "hint", true, new String[]{"", "", "leo",""}),
                // 4
                new JadeVoiceInfo("c_scene10_6_beaver", "", "搅拌好了，还有最后一步，说出魔法咒语，/kkk/cry，就能做出药水了。", "", "", false, new String[]{"2", "", "林小禾",""}),
                // 4-提示
                new JadeVoiceInfo("c_scene10_7_yangyang", "p1[name]p2", "好！____跟我一起说，/kkk/cry", "", "game", true, new String[]{"", "", "leo",""}),
                // 5
                new JadeVoiceInfo("c_scene10_8_z", "", "great！Cry，的药水做好了！", "", "game", true, new String[]{"", "", "mia",""}),
                // 6
                new JadeVoiceInfo("c_scene10_9_yangyang", "[name]p1", "_____来把，cry ，的药水拿给，little beaver，喝吧。Let’s give the cry potion to little beaver", "", "game", true, new String[]{"", "", "leo",""}),
                // 6-提示
                new JadeVoiceInfo("c_scene10_10_yangyang", "[name]p1", "_____把，cry ，的药水给，little beaver，喝。give the cry potion to little beaver", "", "hint", true, new String[]{"", "", "leo",""}),
                // 7
                new JadeVoiceInfo("c_scene10_11_beaver", "", "啊~~~终于可以不哭了，thank you！", "", "", false, new String[]{"4", "", "林小禾",""}),
                // 8
                new JadeVoiceInfo("c_scene10_12_yangyang", "", "look，药水的瓶子变成了一张，/kkk/cry，哭，的能量卡片。", "", "", false, new String[]{"4", "", "leo",""}),
                // 9
                new JadeVoiceInfo("c_scene10_13_z", "", "fantastic，cry，哭", "", "", false, new String[]{"4", "", "mia",""}),
                // 10
                new JadeVoiceInfo("c_scene10_14_z", "", "little beaver，你之前为什么哭呀？Why were you crying?", "", "", false, new String[]{"5", "", "mia",""}),
                // 11
                new JadeVoiceInfo("c_scene10_15_beaver", "", "是这样的，你们知道吗？我们河狸，beaver，被称为动物建筑师。我们造的房子很厉害，房间在水上面，但是房子的门口却藏在水下面，在房间和门之间，还有一条长长的通道。这样不会游泳的动物，就找不到我们房子的门口了。很多会游泳的动物，虽然可以从门口游进来，但也到不了水上面的房间里。这样的房子让我们很安全。", "", "", false, new String[]{"5", "", "林小禾",""}),
                // 12
                new JadeVoiceInfo("c_scene10_16_z", "", "这么厉害呀！", "", "", false, new String[]{"5", "", "mia",""}),
                // 13
                new JadeVoiceInfo("c_scene10_17_beaver", "", "嗯，如果我们造房子的时候，发觉河水还不够深，不能把门口藏在水下面，就会用木块和树枝，再搭建一个能把河水拦住的东西，这样河水流不过去，越积越多，变深以后，我们就能造房子了。这种能拦住河水的东西，就是水坝。", "", "", false, new String[]{"6", "", "林小禾",""}),
                // 14
                new JadeVoiceInfo("c_scene10_18_yangyang", "", "哦，水坝，我知道，我们人类也会造水坝。", "", "", false, new String[]{"6", "", "leo",""}),
                // 15
                new JadeVoiceInfo("c_scene10_19_beaver", "", "我之前哭就是因为贪玩，没有照看好爸爸妈妈辛苦搭好的水坝。结果下了一场大雨，水坝被雨水冲坏了，我越想越害怕，就哭起来了。", "", "", false, new String[]{"6", "", "林小禾",""}),
                // 16
                new JadeVoiceInfo("c_scene10_20_yangyang", "", "原来是这样，你别担心，我们一起来帮忙把水坝修好吧。We can fix the dam together!", "", "", false, new String[]{"6", "", "leo",""}),
                // 17
                new JadeVoiceInfo("c_scene10_21_beaver", "", "太好了！", "", "", false, new String[]{"6", "", "林小禾",""}),


                // 合成
                new JadeVoiceInfo("<cry_en>", "", "cry", "", "responses", true, new String[]{"", "", "合音",""}),

                // 第一个格子(拖动类)
                new JadeVoiceInfo("c_scene10_game1_wrong1_yangyang", "", "no no，要把，cry，的果子放进魔法锅里，try again", "", "responses", true, new String[]{"", "", "leo",""}),
                new JadeVoiceInfo("c_scene10_game1_wrong2_yangyang", "", "cry，的果子不能放在这里，要放进魔法锅里", "", "responses", true, new String[]{"", "", "leo",""}),


                // 第二个格子(触击类)
                new JadeVoiceInfo("c_scene10_game4_wrong1_yangyang", "", "要把，cry，的药水给，little beaver，喝", "", "responses", true, new String[]{"", "", "leo",""}),
                new JadeVoiceInfo("c_scene10_game4_wrong2_yangyang", "", "no no，这不是，little beaver，look carefully", "", "responses", true, new String[]{"", "", "leo",""}),

        };
    }
}
