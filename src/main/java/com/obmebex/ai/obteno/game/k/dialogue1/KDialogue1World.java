/*
 * Binds this level's game and asset types to the dialogue world base and hands the given asset
 * straight to it.
 */
package com.obmebex.ai.obteno.game.k.dialogue1;

import com.obmebex.ai.obteno.game.k.base.KDialogueWorld;

/**
 * 关卡: k.dialogue1
 * 
 * 相当于一个模块，代表游戏的某一个区域。每个world管一些东西，像是游戏物件，自身的背景音乐，以及自己的输入操作。在游戏的运行中，活跃的就只有一个world。world间的互动接要透过game来处理。
 */
public class KDialogue1World extends KDialogueWorld<KDialogue1Game, KDialogue1Asset> {

    public KDialogue1World(KDialogue1Asset asset) {
        super(asset);
    }

}
