/*
 * Voice-line table for scene 11, filled once in the constructor into the inherited data array.
 * Each entry pairs an audio key with a text pattern, a subtitle mixing Chinese and English, a
 * category and a four-string array. The third element of that array follows the key's suffix:
 * every _bigp key shares one value, every _yangyang key another, and every _z key a third.
 */
package com.obmebex.ai.obteno.game.p.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Exists only to populate data, and the per-line entries are themselves JadeVoiceInfo instances.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Entries are grouped by their fifth field into empty, game, hint and responses categories.
     * Each empty-category line has a first array element between 1 and 4, while each game, hint
     * and response line leaves it empty.
     */
    public VoiceInfo() {
        // The pattern field is non-empty exactly on the lines whose subtitle contains the _____
        // blank, and each such pattern holds a [name] token. For example, p_scene11_3_yangyang
        // pairs p1[name]p2 with a subtitle that opens in Chinese and contains that blank. The
        // right and wrong feedback lines for the three games sit together after the blank line,
        // all in the responses category.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene11_1_bigp", "", "这里这个传送阵，可以把我们送到南极。", "", "" , new String[]{"1", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene11_2_bigp", "", "我们需要在周围找到一些写着字母P的石头。Let’s find the rocks with the letter 'P' on them.", "", "game" , new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene11_3_yangyang", "p1[name]p2", "好的，我们来找一找吧，_____找到写着字母，P，的石头. Can you find the rocks with the letter P on them?", "", "game" , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("p_scene11_3a_yangyang", "[name]p1", "_____找到写着字母，P，的石头, find the rocks with the letter P on them.", "", "hint" , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("p_scene11_4_bigp", "", "great！", "", "" , new String[]{"2", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene11_5_bigp", "", "接下来把字母P的石头，放到柱子上的洞里, Put the 'P' rocks in the holes", "", "game" , new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene11_6_yangyang", "[name]p1", "_____把字母，P，的石头，放到柱子上的洞里, Put the 'P' rocks in the holes", "", "hint" , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("p_scene11_7_z", "", "wow，地上出现了一张世界地图, a world map!", "", "" , new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("p_scene11_8_bigp", "", "嗯，现在要在这张地图上找到南极。Now we need to find the South Pole on the map.", "", "" , new String[]{"3", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene11_10_bigp", "", "南极, the south pole， 在地球的最南端，也就是地图的最下方", "", "" , new String[]{"3", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene11_12_yangyang", "p1[name]p2", "好的 _____试一试在世界地图上找到南极, can you find the south pole?", "", "game" , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("p_scene11_13_yangyang", "[name]p1", "_____在世界地图上找到最下方的南极, Find the south pole at the bottom of the map.", "", "hint" , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("p_scene11_14_bigp", "", "太好了，传送阵启动了，我们出发吧！Let's go!", "", "" , new String[]{"4", "", "kelvin", ""}),

                new JadeVoiceInfo("<pp_p>", "", "/pp/p", "", "responses" , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("p_scene11_game1_wrong1_yangyang", "", "不对哦，这不是字母P的石头，look carefully", "", "responses" , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("p_scene11_game1_wrong2_yangyang", "", "no no，这块石头不对，要找到字母P的石头，try again", "", "responses" , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("p_scene11_game1_wrong3_yangyang", "", "nope，要把字母P的石头找出来，we need stones with letter P on them, 再看看", "", "responses" , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("p_scene11_game2_wrong1_bigp", "", "不对哦，这块石头不能放在这里，try somewhere else", "", "responses" , new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene11_game2_wrong2_bigp", "", "no no，这里放不进去，换个地方再试试，try again", "", "responses" , new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene11_game2_wrong3_bigp", "", "nope，要把这块石头放进对应形状的能量柱里，look carefully", "", "responses" , new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene11_game3_right1_z", "", "找到了！南极, the south pole", "", "responses" , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("p_scene11_game3_wrong1_z", "", "不对哦，这里不是南极，look carefully", "", "responses" , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("p_scene11_game3_wrong2_z", "", "no no，南极在地图的最下面，try again", "", "responses" , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("p_scene11_game3_wrong3_z", "", "nope，要找到在地图最下面的南极，再看看吧", "", "responses" , new String[]{"", "", "joy", ""}),

        };
    }
}
