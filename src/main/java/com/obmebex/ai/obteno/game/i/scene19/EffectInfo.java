/*
 * Lists the sound effects of scene 19. Each entry has an id, a kind, a path and a note. Every
 * entry is MUSIC except fire_idle_3, which is SOUND and whose note marks it as the background
 * loop. Only seven entries have a path, all under /audio/effect/ as mp3 files or, for fire_idle_3,
 * a wav; the rest leave the path empty. Some notes tie an effect to a scene-19 voice line id.
 */
package com.obmebex.ai.obteno.game.i.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * As in the other info classes, this type is both the container and the type of each array
 * element.
 */
public class EffectInfo extends JadeEffectInfo {

    //@formatter:off
    public EffectInfo() {
        // The three wrong_answer entries are noted as random choices 1, 2 and 3 for the
        // wrong-answer shake, and the two touch_down entries are noted as the clicks for picking a
        // toy and picking an accessory. The numbered ids from 1fixed to 16bye form a sequence.
        // Within it, 2remember, 3game, 9beard, 10cloth and 11hat each note a voice line that they
        // start with, and they stop on their own when the effect finishes playing. 4magiccard_out
        // and 14magiccard_out are separate ids, as are 5magiccard_back and 15magiccard_back.
        data = new JadeEffectInfo[]{
        		new JadeEffectInfo("1_match","MUSIC","",""),
        		new JadeEffectInfo("2_match","MUSIC","",""),
        		new JadeEffectInfo("3_match","MUSIC","",""),
        		new JadeEffectInfo("book_in","MUSIC","",""),
        		new JadeEffectInfo("book_open","MUSIC","",""),
        		new JadeEffectInfo("box_in","MUSIC","",""),
        		new JadeEffectInfo("box_out","MUSIC","",""),
        		new JadeEffectInfo("card_move_1","MUSIC","/audio/effect/card_move_1.mp3",""),
        		new JadeEffectInfo("codex_wordcard_in","MUSIC","",""),
        		new JadeEffectInfo("dragon_action","MUSIC","",""),
        		new JadeEffectInfo("fire_idle_3","SOUND","/audio/effect/fire_idle_3.wav","背景循环"),
        		new JadeEffectInfo("game_1_match","MUSIC","",""),
        		new JadeEffectInfo("game_2_1_match","MUSIC","",""),
        		new JadeEffectInfo("photo_in","MUSIC","",""),
        		new JadeEffectInfo("photo_out","MUSIC","",""),
        		new JadeEffectInfo("picture_effect","MUSIC","",""),
        		new JadeEffectInfo("picture_in","MUSIC","",""),
        		new JadeEffectInfo("picture_out","MUSIC","",""),
        		new JadeEffectInfo("put_down_photos","MUSIC","",""),
        		new JadeEffectInfo("r1_in","MUSIC","",""),
        		new JadeEffectInfo("r2_in","MUSIC","",""),
        		new JadeEffectInfo("select_in_1","MUSIC","",""),
        		new JadeEffectInfo("select_out","MUSIC","",""),
        		new JadeEffectInfo("spin","MUSIC","",""),
        		new JadeEffectInfo("star","MUSIC","",""),
        		new JadeEffectInfo("walk_dragon","MUSIC","",""),
        		new JadeEffectInfo("touch_down_20","MUSIC","/audio/effect/touch_down_20.mp3","点击选择玩具"),
        		new JadeEffectInfo("wrong_answer_5","MUSIC","/audio/effect/wrong_answer_5.mp3","错误摇一摇 all：随机1"),
        		new JadeEffectInfo("wrong_answer_18","MUSIC","/audio/effect/wrong_answer_18.mp3","错误摇一摇 all：随机2"),
        		new JadeEffectInfo("wrong_answer_23","MUSIC","/audio/effect/wrong_answer_23.mp3","错误摇一摇 all：随机3"),

        		new JadeEffectInfo("touch_down_5","MUSIC","/audio/effect/touch_down_5.mp3","点击选择科学家配饰"),
        		new JadeEffectInfo("star_4","MUSIC","",""),
        		new JadeEffectInfo("bubble","MUSIC","",""),
        		new JadeEffectInfo("action_4","MUSIC","",""),
        		new JadeEffectInfo("action_5","MUSIC","",""),
        		new JadeEffectInfo("book_out","MUSIC","",""),
                new JadeEffectInfo("1fixed","MUSIC","",""),
                new JadeEffectInfo("2remember","MUSIC","","i_scene19_3_iguanababy开始时开始，音效放完自动结束"),
                new JadeEffectInfo("3game","MUSIC","","i_scene19_6b_iguanababy开始时开始，音效放完自动结束"),
                new JadeEffectInfo("4magiccard_out","MUSIC","",""),
                new JadeEffectInfo("5magiccard_back","MUSIC","",""),
                new JadeEffectInfo("6happy","MUSIC","",""),
                new JadeEffectInfo("7familiar","MUSIC","",""),
                new JadeEffectInfo("8oh","MUSIC","",""),
                new JadeEffectInfo("9beard","MUSIC","","i_scene19_23a_yangyang开始时开始，音效放完自动结束"),
                new JadeEffectInfo("10cloth","MUSIC","","i_scene19_23d_yangyang开始时开始，音效放完自动结束"),
                new JadeEffectInfo("11hat","MUSIC","","i_scene19_23g_yangyang开始时开始，音效放完自动结束"),
                new JadeEffectInfo("12yes","MUSIC","",""),
                new JadeEffectInfo("13great","MUSIC","",""),
                new JadeEffectInfo("14magiccard_out","MUSIC","",""),
                new JadeEffectInfo("15magiccard_back","MUSIC","",""),
                new JadeEffectInfo("16bye","MUSIC","",""),
        };
        //@formatter:on
    }
}
