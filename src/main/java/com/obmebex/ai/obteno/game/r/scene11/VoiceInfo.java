/*
 * Builds the voice table for scene 11 as a fixed array of JadeVoiceInfo entries, keyed by clip id.
 * The first group holds the scene's story and game lines; the second holds short response words in
 * angle-bracket ids. The clip ids match the names played in RScene11World, such as
 * "r_scene11_3_smallr" or "r_scene11_11_yangyang".
 */
package com.obmebex.ai.obteno.game.r.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * A VoiceInfo is itself a JadeVoiceInfo whose inherited data field holds all of the entries.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Lines tagged "game" or "hint" leave the first element of their array empty, and
        // narrative lines carry "1" to "4" there. Entries whose second argument contains "[name]"
        // have a run of underscores in their text. The angle-bracket ids share stems with effect
        // names used in RScene11World, such as wrong_nope_$ or grass_en_$.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("r_scene11_1_smallr", "", "你们看，就是这个！", "", "", new String[]{"1", "", "王小明", ""}),
                new JadeVoiceInfo("r_scene11_1a_smallr", "", "圣诞节的时候，驯鹿，reindeer 会拉着魔法雪橇，带着圣诞老人去给小朋友们送礼物。", "", "", new String[]{"1", "", "王小明", ""}),
                new JadeVoiceInfo("r_scene11_1b_z", "", "啊！这个，Reindeer，我知道，就是圣诞歌里面唱的，Rudolph, the red-nosed reindeer，Had a very shiny nose。（唱一段）", "", "", new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("r_scene11_2_z", "", "拉雪橇的驯鹿，/rrr/reindeer，在哪里呢？Where is the reindeer?", "", "", new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("r_scene11_3_smallr", "", "摇一摇雪橇上的这个铃铛，就能召唤驯鹿了，reindeer。", "", "game", new String[]{"", "", "王小明", ""}),
                new JadeVoiceInfo("r_scene11_5_yangyang", "p1[name]p2", "好，_____我们来摇一摇雪橇上的铃铛吧, Can you tap the bell on the sleigh?", "", "game", new String[]{"", "", "sam", ""}),
                new JadeVoiceInfo("r_scene11_6_yangyang", "[name]p1", "______点一点雪橇上的铃铛。tap the bell on the sleigh.", "", "hint", new String[]{"", "", "sam", ""}),
                new JadeVoiceInfo("r_scene11_7_z", "", "咦？这是什么？What is this?", "", "", new String[]{"2", "", "lily", ""}),
                new JadeVoiceInfo("r_scene11_8_smallr", "", "这是一个魔法盘。我们要把这些颜料，滴进跟它颜色相同的四个圆圈里。", "", "game", new String[]{"", "", "王小明", ""}),
                new JadeVoiceInfo("r_scene11_10_yangyang", "p1[name]p2", "好的，_____一起来把颜料，滴进颜色相同的字母圆圈里。Time to match the colors!", "", "game", new String[]{"", "", "sam", ""}),
                new JadeVoiceInfo("r_scene11_11_yangyang", "[name]p1", "_____把颜料滴进相同颜色的字母圆圈里。drop the paint into the letter circles.", "", "hint", new String[]{"", "", "sam", ""}),
                new JadeVoiceInfo("r_scene11_12_smallr", "", "good job！", "", "", new String[]{"3", "", "王小明", ""}),
                new JadeVoiceInfo("r_scene11_13_z", "", "看！魔法盘中间出现了一个驯鹿，/rrr/reindeer的图案。", "", "", new String[]{"3", "", "lily", ""}),
                new JadeVoiceInfo("r_scene11_14_smallr", "", "嗯，下面出现的树叶，蘑菇，和青草，都是，reindeer，爱吃的食物，我们把这些喂给魔法盘上的，reindeer，吃吧。Let's feed the reindeer.", "", "game", new String[]{"", "", "王小明", ""}),
                new JadeVoiceInfo("r_scene11_16_yangyang", "p1[name]p2", "好的，_____来把食物喂给，reindeer吃。Can you feed the reindeer?", "", "game", new String[]{"", "", "sam", ""}),
                new JadeVoiceInfo("r_scene11_17_yangyang", "[name]p1", "_____把食物喂给，reindeer，吃。let's feed the reindeer!", "", "hint", new String[]{"", "", "sam", ""}),
                new JadeVoiceInfo("r_scene11_18_z", "", "wow，驯鹿，reindeer，出现了！the reindeer's here!", "", "", new String[]{"4", "", "lily", ""}),
                new JadeVoiceInfo("r_scene11_19_yangyang", "", "还有一张驯鹿，/rrr/reindeer，的能量卡片！An energy card！", "", "", new String[]{"4", "", "sam", ""}),
                new JadeVoiceInfo("r_scene11_20_z", "", "super！Reindeer 驯鹿！", "", "", new String[]{"4", "", "lily", ""}),
                new JadeVoiceInfo("r_scene11_21_smallr", "", "我们出发！Let's go！", "", "", new String[]{"4", "", "王小明", ""}),

                // 系统语音
                new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<grass_en>", "", "grass", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<leaves_en>", "", "leaves", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<mushroom_en>", "", "mushroom", "", "response", new String[]{"", "", "合音", ""}),

        };
    }

}
