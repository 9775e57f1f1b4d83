package com.obmebex.ai.obteno.game.c.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Fills data with this scene's voice lines. Each entry's first argument is its id, the string
     * playVoice calls name, so renaming an id means renaming every call that uses it. The text
     * argument repeats the comment above each entry.
     */
    public VoiceInfo() {
        // Entries fall into kinds that keep consistent fields. Dialogue ids end in
        // _<number>_<speaker>, numbered 1 to 18 in order. Those not marked "game" or "hint" have
        // an empty fifth argument, false, and "1" or "2" as the array's first element. Entries
        // with "game", "hint" or "responses" as the fifth argument all pass true and leave the
        // array's first element empty. Each "game" line (8, 10, 12) is followed by its "hint" line
        // (9, 11, 13). Only the hint lines pass "[name]p1" as the second argument, and their text
        // opens with an underscore blank. Feedback ids follow game<n>_<item or failN>_<speaker>.
        // Game 1 has lines for both wrong tools, game 2 only for the bucket and game 3 for
        // neither. Every game has fail1 and fail2 lines. New entries should keep to these
        // patterns.
        data = new JadeVoiceInfo[] {

                // Beaver：Here it is! 这棵最粗的，就是你们要找的古老枫树！
                new JadeVoiceInfo("c_scene15_1_beaver", "",
                        "Here it is! 这棵最粗的，就是你们要找的古老枫树！",
                        "", "", false, new String[] {"1", "", "张晓林", ""}),

                // Z：太好了，但是它的汁，在哪里呢？How do we harvest the sap from it?
                new JadeVoiceInfo("c_scene15_2_z", "", "太好了，但是它的汁，在哪里呢？How do we harvest the sap from it?",
                        "", "", false, new String[] {"1", "", "lily", ""}),

                // Beaver：枫树的汁就存在树干里，只要在树干上钻个小洞，这些汁就会自己流出来，甜甜的，可好喝了。
                new JadeVoiceInfo("c_scene15_3_beaver", "",
                        "枫树的汁就存在树干里，只要在树干上钻个小洞，这些汁就会自己流出来，甜甜的，可好喝了。",
                        "", "", false, new String[] {"1", "", "张晓林", ""}),

                // Z：哇！这么神奇？
                new JadeVoiceInfo("c_scene15_4_z", "", "哇！这么神奇？",
                        "", "", false, new String[] {"1", "", "lily", ""}),

                // Beaver：嗯，收集枫树汁的工具我都有，我来教你们吧。I can teach you how to harvest them if you like!
                new JadeVoiceInfo("c_scene15_5_beaver", "", "嗯，收集枫树汁的工具我都有，我来教你们吧。I can teach you how to harvest them if you like!",
                        "", "", false, new String[] {"1", "", "张晓林", ""}),

                // All：好！
                new JadeVoiceInfo("c_scene15_6_all", "", "好！",
                        "", "", false, new String[] {"1", "", "ben&lily&max", ""}),

                // Beaver：我们要用这3样工具，电钻，水桶，还有插管。drill, bucket, and spile.
                new JadeVoiceInfo("c_scene15_7_beaver", "", "我们要用这3样工具，电钻，水桶，还有插管。drill, bucket, and spile.",
                        "", "", false, new String[] {"1", "", "张晓林", ""}),

                // Beaver：你们先用电钻，在树干上钻个小洞。We are going to drill a hole in the tree trunk first.
                new JadeVoiceInfo("c_scene15_8_beaver", "", "你们先用电钻，在树干上钻个小洞。We are going to drill a hole in the tree trunk first.",
                        "", "game", true, new String[] {"", "", "张晓林", ""}),

                // ____用电钻在树干上钻个小洞。Can you drill a hole in the tree trunk with the drill?
                new JadeVoiceInfo("c_scene15_9_yangyang", "[name]p1", "_____用电钻在树干上钻个小洞。Can you drill a hole in the tree trunk with the drill?",
                        "", "hint", true, new String[] {"", "", "ben", ""}),

                // Beaver：Good job! 不错，接下来把蓝色的插管, the blue spile，插进刚钻好的小洞里。We can insert the spile into the hole next!
                new JadeVoiceInfo("c_scene15_10_beaver", "", "Good job! 不错，接下来把蓝色的插管, the blue spile，插进刚钻好的小洞里。We can insert the spile into the hole next!",
                        "",  "game", true, new String[] {"", "", "张晓林", ""}),

                // ____把蓝色的插管，插进小洞里。Can you insert the blue spile into the hole we just drilled?
                new JadeVoiceInfo("c_scene15_11_yangyang", "[name]p1", "____把蓝色的插管，插进小洞里。Can you insert the blue spile into the hole we just drilled?",
                        "", "hint", true, new String[] {"", "", "ben", ""}),

                // Beaver：最后，把水桶挂在插管的挂钩上，这样枫树的汁就会流进水桶里了。Finally! We can hang the bucket underneath the spile for the maple sap!
                new JadeVoiceInfo("c_scene15_12_beaver", "", "最后，把水桶挂在插管的挂钩上，这样枫树的汁就会流进水桶里了。Finally! We can hang the bucket underneath the spile for the maple sap!",
                        "", "game", true, new String[] {"", "", "张晓林", ""}),

                // ____把水桶挂在插管下面。Can you hang the bucket under the spile?
                new JadeVoiceInfo("c_scene15_13_yangyang", "[name]p1", "____把水桶挂在插管下面。Can you hang the bucket under the spile?",
                        "", "hint", true, new String[] {"", "", "ben", ""}),

                // Z：哇！真的有汁流出来了，好神奇！
                new JadeVoiceInfo("c_scene15_14_z", "", "哇！真的有汁流出来了，好神奇！",
                        "", "", false, new String[] {"2", "", "lily", ""}),

                // Cat：不错不错，very nice! 我们现在有了一小桶枫树汁, maple sap!
                new JadeVoiceInfo("c_scene15_15_cat", "", "不错不错，very nice! 我们现在有了一小桶枫树汁, maple sap!",
                        "", "", false, new String[] {"2", "", "max", ""}),

                // Yang Yang：接下来怎么把它变成枫树糖浆，maple syrup呢？How do we turn maple sap into maple syrup?
                new JadeVoiceInfo("c_scene15_16_yangyang", "", "接下来怎么把它变成枫树糖浆，maple syrup呢？How do we turn maple sap into maple syrup?",
                        "", "", false, new String[] {"2", "", "ben", ""}),

                // Beaver：你们需要把枫树汁，煮一煮，/kkk/cook，We need to cook the maple sap, 我知道附近就有个地方能做，你们跟我来吧。
                new JadeVoiceInfo("c_scene15_17_beaver", "", "你们需要把枫树汁，煮一煮，/kkk/cook，We need to cook the maple sap, 我知道附近就有个地方能做，你们跟我来吧。",
                        "", "", false, new String[] {"2", "", "张晓林", ""}),

                // All：好！
                new JadeVoiceInfo("c_scene15_18_all", "", "好！",
                        "", "", false, new String[] {"2", "", "ben&lily&max", ""}),

                // 游戏1答对语音：drill
                new JadeVoiceInfo("c_scene15_game1_drill_all", "", "drill",
                        "", "responses", true, new String[] {"", "", "合音", ""}),

                // 游戏1 水桶不对：不对哦，这是水桶，不是电钻，look closer
                new JadeVoiceInfo("c_scene15_game1_bucket_yangyang", "", "不对哦，这是水桶，不是电钻，look closer",
                        "", "responses", true, new String[] {"", "", "ben", ""}),

                // 游戏1 插管不对：no no，这是插管，我们要用电钻，try another one
                new JadeVoiceInfo("c_scene15_game1_spile_yangyang", "", "no no，这是插管，我们要用电钻，try another one",
                        "", "responses", true, new String[] {"", "", "ben", ""}),

                // 游戏1 游戏1答错1次语音：要把电钻放进虚线框里，try again
                new JadeVoiceInfo("c_scene15_game1_fail1_yangyang", "", "要把电钻放进虚线框里，try again",
                        "", "responses", true, new String[] {"", "", "ben", ""}),

                // 游戏1 游戏1答错2次语音：电钻不能放在这里，look carefully
                new JadeVoiceInfo("c_scene15_game1_fail2_yangyang", "", "电钻不能放在这里，look carefully",
                        "", "responses", true, new String[] {"", "", "ben", ""}),

                // 游戏2 答对语音：spile
                new JadeVoiceInfo("c_scene15_game2_spile_all", "", "spile",
                        "", "responses", true, new String[] {"", "", "合音", ""}),

                // 游戏2 水桶放错区域：不对哦，这是水桶，look again
                new JadeVoiceInfo("c_scene15_game2_bucket_yangyang", "", "不对哦，这是水桶，look again",
                        "", "responses", true, new String[] {"", "", "ben", ""}),

                // 游戏2 游戏2答错1次语音：要把插管插进树干上的洞里，try harder
                new JadeVoiceInfo("c_scene15_game2_fail1_yangyang", "", "要把插管插进树干上的洞里，try harder",
                        "", "responses", true, new String[] {"", "", "ben", ""}),

                // 游戏2 游戏2答错2次语音：插管不能放在这里，try somewhere else
                new JadeVoiceInfo("c_scene15_game2_fail2_yangyang", "", "插管不能放在这里，try somewhere else",
                        "", "responses", true, new String[] {"", "", "ben", ""}),

                // 游戏3 答对语音：bucket
                new JadeVoiceInfo("c_scene15_game3_bucket_all", "", "bucket",
                        "", "responses", true, new String[] {"", "", "合音", ""}),

                // 游戏3 游戏3答错1次语音：要把水桶挂在插管上，try again
                new JadeVoiceInfo("c_scene15_game3_fail1_yangyang", "", "要把水桶挂在插管上，try again",
                        "", "responses", true, new String[] {"", "", "ben", ""}),

                // 游戏3 游戏3答错2次语音：水桶不能放在这里哦，look carefully
                new JadeVoiceInfo("c_scene15_game3_fail2_yangyang", "", "水桶不能放在这里哦，look carefully",
                        "", "responses", true, new String[] {"", "", "ben", ""}),

        };
    }
}
