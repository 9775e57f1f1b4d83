/*
 * Holds scene 24's spoken lines as JadeVoiceInfo entries built in the constructor. MScene24World
 * refers to them by id: it talks m_scene24_4_yangyang and m_scene24_5_yangyang in the find game
 * and keys SleepCutscene callbacks to m_scene24_6_mushroomspirit and m_scene24_8_mushroomspirit.
 */
package com.obmebex.ai.obteno.game.m.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("m_scene24_1_z", "", "这里有好多蘑菇，mushrooms！", "", "", new String[] {"1", "加个泡泡", "amy", ""}),

                new JadeVoiceInfo("m_scene24_3_yangyang", "", "咦？我好像听到了打呼噜的声音。I can hear someone snoring!", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("m_scene24_3a_z", "", "嗯，我也听到了，在哪里呀？Where is it coming from?", "", "", new String[] {"1", "", "amy", ""}),
                new JadeVoiceInfo("m_scene24_4_yangyang", "[name]p1", "_____我们一起在周围找一找，是谁在打呼噜？Can you find where the snoring is coming from?", "", "game", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("m_scene24_5_yangyang", "[name]p1", "_____来找一找，是谁在打呼噜？Find where the snoring is coming from.", "", "hint", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("m_scene24_5aa_mushroomspirit", "", "谁呀？Who is it？", "", "", new String[] {"2", "", "李小云", ""}),
                new JadeVoiceInfo("m_scene24_5a_z", "", "we found you! 原来是你在打呼噜！", "", "", new String[] {"2", "", "amy", ""}),
                new JadeVoiceInfo("m_scene24_6_mushroomspirit", "", "Hey! 我才睡着呢，你们就把我吵醒了，不知道我们，mushroom，精灵非常需要充足的睡眠吗？I need my sleep!", "", "", new String[] {"2", "加个mushroom泡泡", "李小云", ""}),
                new JadeVoiceInfo("m_scene24_7_yangyang", "", "对不起， mushroom ，精灵，我们正在找一只， monkey，听说， monkeys ，都住在这座山上。你知道去哪里能找到他们吗？Do you know where to find them?", "", "", new String[] {"2", "说找一只monkey的时候，出来一个monkey泡泡", "ben", ""}),
                new JadeVoiceInfo("m_scene24_8_mushroomspirit", "", "哦，/mmm/monkeys ，都住在山顶，上山的岔路很多，容易迷路。The path is very messy up there, 你们可要小心点。", "", "", new String[] {"2", "", "李小云", ""}),
                new JadeVoiceInfo("m_scene24_9_z", "", "哎呀！我们不认识路，这可怎么办呀？What should we do?", "", "", new String[] {"3", "", "amy", ""}),
                new JadeVoiceInfo("m_scene24_10_mushroomspirit", "", "嗯。。。。如果你们能帮我一个忙，我倒是可以给你们带路。I can show you the way if you do me a little favor.", "", "", new String[] {"3", "", "李小云", ""}),
                new JadeVoiceInfo("m_scene24_11_yangyang", "", "great！你需要我们帮什么忙呢？ How can we help you?", "", "", new String[] {"3", "", "ben", ""}),
                new JadeVoiceInfo("m_scene24_12_mushroomspirit", "", "大人们都出去了，家里的，/mmm/mushroom，宝宝一直在哭，你们能帮我照顾他们一下吗？Can you look after the babies for me? 我要去找一朵大大的，mushroom ，好好睡一觉。", "", "", new String[] {"3", "说找一朵大大的mushroom的时候，出来一个mushroom泡泡", "李小云", ""}),
                new JadeVoiceInfo("m_scene24_13_all", "", "no problem！", "", "", new String[] {"3", "", "ben&amy", ""}),

        };
    }

}
