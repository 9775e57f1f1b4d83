/*
 * Builds a fixed table of bilingual voice lines for a guided blood-draw sequence, filling the
 * inherited data field with one JadeVoiceInfo per line each time an instance is constructed.
 * Entries run in story order: the steps on the bear, the same steps on the fairy, closing lines
 * for everyone else, then wrong-tool feedback. Each step ends with a hint line that restates its
 * prompt, and the bear's tourniquet and cotton-ball steps each have two game lines before that
 * hint. The class declares no methods, so any reading of these entries happens outside its own
 * code.
 */
package com.obmebex.ai.obteno.game.b.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no fields of its own. Because the array is built in an instance initializer, each new
 * instance gets its own freshly allocated array holding the same literal values in the same order.
 * Every entry's first argument is a distinct id ending in a speaker suffix, and the text argument
 * mixes Chinese and English.
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
        // Across all entries, the fifth argument is "game", "hint", "responses" or empty, and the
        // boolean is true exactly when it is non-empty; the second argument is "[name]p1" exactly
        // where the text opens with underscores; the array's first element holds "1", "3" or "4"
        // only on empty-category lines; its third element follows the id's speaker suffix, so
        // every _yangyang id shares one value. Feedback covers game1 tourniquet, game2 swab, game3
        // needle insertion, game3a withdrawal and game4 cotton ball, two lines each;
        // game3a_invalid1 names game3_invalid1 in brackets and copies its text.
        data = new JadeVoiceInfo[] {
                // 去采集bear的血样。
                new JadeVoiceInfo("b_scene20_2_yangyang", "", "我们来帮大B护士，一起给大家抽血吧，let’s help the nurse draw blood from everyone.", "", "", false, new String[]{"1", "", "oliver", ""}),
                // 捆好止血带
                new JadeVoiceInfo("b_scene20_3_nursebigb", "", "先要给手臂上绑好止血带, the tourniquet", "", "game", true, new String[]{"", "止血带提前点出来", "mira", ""}),
                new JadeVoiceInfo("b_scene20_4_yangyang", "[name]p1", "____来给Mr. bear 手臂上绑好止血带吧, let’s apply the tourniquet to Mr. Bear’s arm.", "", "game", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_5_yangyang", "[name]p1", "____来给Mr. bear 手臂上绑好止血带吧, apply the tourniquet to Mr. Bear’s arm.", "", "hint", true, new String[]{"", "", "oliver", ""}),

                // 用棉签给手臂消毒
                new JadeVoiceInfo("b_scene20_6_nursebigb", "", "接下来，要用棉签给手臂消消毒, we need to clean the skin above the vein.", "", "game", true, new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("b_scene20_7_yangyang", "[name]p1", "____来用棉签给Mr. bear 手臂消消毒, let’s clean Mr. Bear’s arm with a cotton swab.", "", "hint", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_8_nursebigb", "", "消毒好了，现在可以把针插入血管开始采血了, now we can draw blood with a needle.", "", "game", true, new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("b_scene20_9_yangyang", "[name]p1", "____来把采血针插入血管里, insert the needle into the vein.", "", "hint", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_11a_nursebigb", "", "可以针拔出来了. We can withdraw the needle now.", "", "game", true, new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("b_scene20_11b_yangyang", "[name]p1", "_____来把针拔出来吧。withdraw the needle now", "", "hint", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_12_nursebigb", "", "用棉球压住针孔止血。Press the cotton ball against the wound to stop the bleeding.", "", "game", true, new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("b_scene20_13_yangyang", "[name]p1", "____我们来用棉球压住针孔，帮, Mr. Bear, 止血吧, let’s help to stop Mr.bear’s bleeding", "", "game", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_14_yangyang", "[name]p1", "_____来用棉球压住针孔给，Mr. Bear, 止血, press the cotton ball onto Mr. Bear’s wound.", "", "hint", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_14_a_bear", "", "谢谢你们", "", "", false, new String[]{"3", "", "宋先生", ""}),

                // 给大B精灵采集血样
                new JadeVoiceInfo("b_scene20_15_nursebigb", "", "好的, well done! Mr. Bear的血样收集好了。接下来给大B精灵也采集一下血样. It’s the big B fairy’s turn to draw blood.", "", "", false, new String[]{"3", "", "mira", ""}),
                new JadeVoiceInfo("b_scene20_16_yangyang", "", "先给大B精灵的手臂上绑好止血带, let’s apply the tourniquet to the big B fairy’s arm.", "", "game", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_17_yangyang", "[name]p1", "____在大B精灵的手臂上绑好止血带, apply the tourniquet", "", "hint", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_18_yangyang", "", "接下来，用棉签给血管位置消毒, clean the spot above the vein with a cotton swab", "", "game", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_19_yangyang", "[name]p1", "____用棉签给血管位置消消毒, clean the skin above the vein.", "", "hint", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_20_yangyang", "[name]p1", "_____ 现在可以把针插入血管了, now, insert the needle into the vein.", "", "game", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_21_yangyang", "[name]p1", "____把针插入血管里, insert the needle", "", "hint", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_21b_yangyang", "", "好了，把针拔出来吧。 We can withdraw the needle now.", "", "game", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_21c_yangyang", "[name]p1", "_____来把针拔出来。withdraw the needle now", "", "hint", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_22_yangyang", "", "最后，我们来用棉球帮大B精灵止血吧, lastly, let’s press the cotton ball onto the wound to stop the bleeding.", "", "game", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_23_yangyang", "[name]p1", "_____来用棉球压住针孔给大B精灵止血, stop the bleeding with a cotton ball.", "", "hint", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_23_a_fairybigb", "", "十分感谢！", "", "", false, new String[]{"4", "", "宋先生", ""}),

                // 采集其他人的血样
                new JadeVoiceInfo("b_scene20_24_yangyang", "", "大B精灵的血样收集好了。the big B fairy’s blood sample is collected.", "", "", false, new String[]{"4", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_25_nursebigb", "", "good job! 其他人的血液样本，我们也一样操作就好了。 Now we can do the same to everyone else.", "", "", false, new String[]{"4", "", "mira", ""}),
                new JadeVoiceInfo("b_scene20_26_policebigb", "", "都采集好了，我们把血液样本送去实验室吧。", "", "", false, new String[]{"4", "", "dexter", ""}),

                // 反馈
                new JadeVoiceInfo("b_scene20_game1_invalid1_yangyang", "", "这不是止血带，look closer", "", "responses", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_game1_invalid2_yangyang", "", "要用托盘上的止血带，try again", "", "responses", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_game2_invalid1_yangyang", "", "no no 这不是棉签，look again", "", "responses", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_game2_invalid2_yangyang", "", "要用托盘上的棉签来消毒，try again", "", "responses", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_game3_invalid1_yangyang", "", "nope 这不是采血针，look carefully", "", "responses", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_game3_invalid2_yangyang", "", "要用托盘上的采血针来采血，try again", "", "responses", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_game3a_invalid1_yangyang", "[b_scene20_game3_invalid1_yangyang]", "nope 这不是采血针，look carefully", "", "responses", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_game3a_invalid2_yangyang", "", "要把采血针拔出来，try again", "", "responses", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_game4_invalid1_yangyang", "", "不对哦，这不是棉球，look again", "", "responses", true, new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("b_scene20_game4_invalid2_yangyang", "", "要用托盘上的棉球来止血，try again", "", "responses", true, new String[]{"", "", "oliver", ""}),

        };
    }
}
