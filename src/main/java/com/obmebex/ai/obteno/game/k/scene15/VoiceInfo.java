/*
 * Fills the scene 15 voice table. The constructor assigns one array of JadeVoiceInfo rows to the
 * inherited data field, so the same type serves as both the table and each of its rows. Rows run
 * in the order of the scene: the opening dialogue, the drawer game with its hint, and the
 * key-and-lock game with its hint, then the closing lines. The response lines for both games
 * follow at the end.
 */
package com.obmebex.ai.obteno.game.k.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Builds the whole table at construction, so each new VoiceInfo gets its own array.
     */
    public VoiceInfo() {
        // Each row gives a key, a name tag, the spoken text, an empty slot, a kind (empty, game,
        // hint or responses) and a four-value array whose last value is always empty. The first
        // array value is 1, 2 or 3 on rows of empty kind and empty on the rest. The third matches
        // the key suffix: _z rows carry joy, _yangyang rows carry adam, and _all rows carry
        // adam&joy or 合音. Rows tagged [name]p1 are exactly those whose text opens with a run of
        // underscores.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("k_scene15_1_z", "", "咦？Koala 师傅怎么不见了，where's Mr. Koala?", "", "", new String[] {
                "1", "", "joy", "" }),
            new JadeVoiceInfo("k_scene15_2_yangyang", "", "这里好奇怪，this place looks so strange. 墙上有很多抽屉，门上还有这么多钥匙孔，我们可能需要找到钥匙，keys。", "", "", new String[] {
                "1", "", "adam", "" }),
            new JadeVoiceInfo("k_scene15_3_z", "", "是呀，这里会不会又是一个幻境？", "", "", new String[] {
                "1", "", "joy", "" }),
            new JadeVoiceInfo("k_scene15_4_yangyang", "", "嗯，我们快点想办法离开这里吧。", "", "", new String[] {
                "1", "", "adam", "" }),
            new JadeVoiceInfo("k_scene15_5_yangyang", "[name]p1", "____试一试拉开墙上的抽屉，看看吧。Let's try opening the drawers on the wall.", "", "game", new String[] {
                "", "", "adam", "" }),
            new JadeVoiceInfo("k_scene15_6_yangyang", "[name]p1", "____ 点一点抽屉，把它打开。tap to open the drawers.", "", "hint", new String[] {
                "", "", "adam", "" }),
            new JadeVoiceInfo("k_scene15_7_z", "", "超棒，找到了这么多，keys。", "", "", new String[] {
                "2", "", "joy", "" }),
            new JadeVoiceInfo("k_scene15_13_yangyang", "", "嗯，我们来试试，用这些，keys，把锁打开吧。", "", "game", new String[] {
                "", "", "adam", "" }),
            new JadeVoiceInfo("k_scene15_14_yangyang", "[name]p1", "_____来把，keys，按照颜色，插进对应的锁头里试试, Can you use the keys to open the locks with matching colours?", "", "game", new String[] {
                "", "", "adam", "" }),
            new JadeVoiceInfo("k_scene15_15_yangyang", "[name]p1", "_____把，keys，按照颜色，插进对应的锁头里。Put the keys into the locks according to their colours.", "", "hint", new String[] {
                "", "", "adam", "" }),
            new JadeVoiceInfo("k_scene15_16_z", "", "yay！门打开了！", "", "", new String[] {
                "3", "", "joy", "" }),
            new JadeVoiceInfo("k_scene15_16a_yangyang", "", "看！剩下的一把钥匙，变成了一张，/kkk/key，钥匙，的能量卡片。", "", "", new String[] {
                "3", "", "adam", "" }),
            new JadeVoiceInfo("k_scene15_16b_z", "", "fantastic！key，钥匙", "", "", new String[] {
                "3", "", "joy", "" }),
            new JadeVoiceInfo("k_scene15_17_all", "", "let's go！", "", "", new String[] {
                "3", "", "adam&joy", "" }),
            new JadeVoiceInfo("k_scene15_game1_right1_z", "", "哇，有一把钥匙，key！", "", "responses", new String[] {
                "", "拉开第一个抽屉", "joy", "" }),
            new JadeVoiceInfo("<key_en>", "", "key", "", "responses", new String[] {
                "", "第二个往后", "合音", "" }),
            new JadeVoiceInfo("k_scene15_game2_red_all", "", "red key", "", "responses", new String[] {
                "", "钥匙插对以后说", "合音", "" }),
            new JadeVoiceInfo("k_scene15_game2_yellow_all", "", "yellow key", "", "responses", new String[] {
                "", "", "合音", "" }),
            new JadeVoiceInfo("k_scene15_game2_green_all", "", "green key", "", "responses", new String[] {
                "", "", "合音", "" }),
            new JadeVoiceInfo("k_scene15_game2_orange_all", "", "orange key", "", "responses", new String[] {
                "", "", "合音", "" }),
            new JadeVoiceInfo("k_scene15_game2_purple_all", "", "purple key", "", "responses", new String[] {
                "", "", "合音", "" }),
            new JadeVoiceInfo("k_scene15_game2_blue_all", "", "blue key", "", "responses", new String[] {
                "", "", "合音", "" }),
            new JadeVoiceInfo("k_scene15_game2_wrong1_yangyang", "", "不对哦，这把，key，不能打开这把锁头，try another one", "", "responses", new String[] {
                "", "颜色选错了", "adam", "" }),
            new JadeVoiceInfo("k_scene15_game2_wrong2_yangyang", "", "no no，key，的颜色和锁头不一样，look again", "", "responses", new String[] {
                "", "", "adam", "" }),
            new JadeVoiceInfo("k_scene15_game2_fail1_yangyang", "", "nope，这里插不进去，换个地方再试试。", "", "responses", new String[] {
                "", "不是锁孔", "adam", "" }),
            new JadeVoiceInfo("k_scene15_game2_fail2_yangyang", "", "no no，要把，key，插进锁孔里，try again", "", "responses", new String[] {
                "", "", "adam", "" }), };
    }
}
