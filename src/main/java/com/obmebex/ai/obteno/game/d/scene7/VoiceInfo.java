/*
 * Holds the voice-line table for scene 7, where three speakers talk the player through recolouring
 * a page of the little mermaid story. The lines run in story order: an introduction, an ordering
 * game where paint bottles are lined up A to D, a dragging game where bottles go onto matching
 * lowercase letters, then closing remarks. Correct, wrong and per-letter responses follow the
 * story lines. Two hint lines carry a name placeholder in their second field, matching the blank
 * at the start of their subtitles. All state lives in the inherited data array, which is filled
 * each time an instance is constructed.
 */
package com.obmebex.ai.obteno.game.d.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and also stores JadeVoiceInfo records in its data array, so one type
 * serves both as the table and as each of its rows.
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene7_1_dog", "", "我们现在翻到了海的女儿, the little mermaid.的故事。", "", "",new String[]{
                        "1",
                        "",
                        "morgan",
                        ""}),
                new JadeVoiceInfo("d_scene7_2_z", "", "这是海吗？怎么看起来怪怪的, This picture looks a little incomplete.", "", "",new String[]{
                        "1",
                        "",
                        "riley",
                        ""}),
                new JadeVoiceInfo("d_scene7_3_dog", "", "这些图案上缺少了一部分颜色，我这里有跟童话书配套的魔法颜料瓶，我们来把缺失的颜色都补好吧。 let's recolour this page!", "", "",new String[]{
                        "1",
                        "",
                        "morgan",
                        ""}),
                new JadeVoiceInfo("d_scene7_4_yangyang", "", "好的!", "", "game",new String[]{
                        "",
                        "",
                        "casey",
                        ""}),
                new JadeVoiceInfo("d_scene7_5_dog", "", "你们看，颜料瓶上有字母，把它们按照，A，B，C，D，的字母顺序排好，就会出现我们需要的颜料了, The paint we need will appear after you line the bottles up in alphabetical orders.", "", "game",new String[]{
                        "",
                        "",
                        "morgan",
                        ""}),
                new JadeVoiceInfo("d_scene7_6_yangyang", "[name]p1", "______来把颜料瓶按照，A，B，C，D，的字母顺序排好吧，can you order the bottles from left to right by their alphabet?", "", "hint",new String[]{
                        "",
                        "",
                        "casey",
                        ""}),
                new JadeVoiceInfo("d_scene7_7_z", "", "yay~~~颜料出现了，书上缺少颜色的地方也出现了字母。", "", "",new String[]{
                        "2",
                        "",
                        "riley",
                        ""}),
                new JadeVoiceInfo("d_scene7_8_dog", "", "没错，现在来把颜料瓶，拖到书上标着跟它对应的小写字母的地方，给它涂色。We can drag the paint bottles to places with matching letters now to colour them!", "", "game",new String[]{
                        "",
                        "",
                        "morgan",
                        ""}),
                new JadeVoiceInfo("d_scene7_9_yangyang", "[name]p1", "_____把颜料瓶，拖到书上标着对应的小写字母的地方，来涂色。Can you colour the page by dragging the paint bottles to the places with matching letters?", "", "hint",new String[]{
                        "",
                        "",
                        "casey",
                        ""}),
                new JadeVoiceInfo("d_scene7_10_z", "", "颜色涂好了，we completed the picture! Look! 书里面的小美人鱼动了！ 她真迷人呀！", "", "",new String[]{
                        "3",
                        "",
                        "riley",
                        ""}),
                new JadeVoiceInfo("d_scene7_11_dog", "", "你们做的很棒！ Good job!", "", "",new String[]{
                        "3",
                        "",
                        "morgan",
                        ""}),
                new JadeVoiceInfo("d_scene7_12_dog", "", "现在的小美人鱼还是个无忧无虑的小公主。", "", "",new String[]{
                        "3",
                        "",
                        "morgan",
                        ""}),
                new JadeVoiceInfo("d_scene7_game1_right1_z", "", "great！颜料瓶都排好了。", "", "responses",new String[]{
                        "",
                        "先说这句，再报字母",
                        "riley",
                        ""}),
                new JadeVoiceInfo("d_scene7_game1_right2_all", "", "a, b, c, d", "", "responses",new String[]{
                        "",
                        "",
                        "合音",
                        ""}),
                new JadeVoiceInfo("d_scene7_game2_wrong1_yangyang", "", "不对哦，这个颜色不能涂在这里，换个地方吧，try another place", "", "responses",new String[]{
                        "",
                        "",
                        "casey",
                        ""}),
                new JadeVoiceInfo("d_scene7_game2_wrong2_yangyang", "", "no no，不是这里，try again", "", "responses",new String[]{
                        "",
                        "",
                        "casey",
                        ""}),
                new JadeVoiceInfo("d_scene7_game2_wrong3_yangyang", "", "nope，颜色不能涂在这里，look carefully", "", "responses",new String[]{
                        "",
                        "",
                        "casey",
                        ""}),
                new JadeVoiceInfo("<aa_a>", "", "/aa/a", "", "responses",new String[]{
                        "",
                        "涂颜色的时候报语音",
                        "合音",
                        ""}),
                new JadeVoiceInfo("<bb_b>", "", "/bb/b", "", "responses",new String[]{
                        "",
                        "",
                        "合音",
                        ""}),
                new JadeVoiceInfo("<cc_c>", "", "/kk/c", "", "responses",new String[]{
                        "",
                        "",
                        "合音",
                        ""}),
                new JadeVoiceInfo("<dd_d>", "", "/dd/d", "", "responses",new String[]{
                        "",
                        "",
                        "合音",
                        ""}),
        };
    }
}
