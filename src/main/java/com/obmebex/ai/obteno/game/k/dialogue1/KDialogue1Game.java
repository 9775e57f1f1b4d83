/*
 * Lazily creates one shared game object for this level and reports this package's AssetInfo type
 * key as its asset type.
 */
package com.obmebex.ai.obteno.game.k.dialogue1;

import com.obmebex.ai.obteno.game.k.base.KDialogueGame;

/**
 * 关卡: k.dialogue1
 * 
 * 入口，相当于"main"函数，整个游戏从这里开始。这是游戏的根，底下管着很多world。同一时间只有一个world在运行。 大部分重要的函数，像是显示屏的变换，都是这里处理
 */
public class KDialogue1Game extends KDialogueGame<KDialogue1World, KDialogue1Asset> {

	private static KDialogue1Game instance;

	public static KDialogue1Game getInstance() {
		// The first call builds it, and later calls reuse it.
		if (instance == null) {
			instance = new KDialogue1Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
