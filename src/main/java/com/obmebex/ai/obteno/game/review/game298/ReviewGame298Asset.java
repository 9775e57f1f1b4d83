/*
 * Builds the list of assets this game loads by default. It takes the base class's list and appends
 * the shared review-game groups in a fixed order: level board, timer, scoreboard, star effect,
 * ready-go, game-out, times-up and stage-cleared.
 */
package com.obmebex.ai.obteno.game.review.game298;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame298Asset extends BaseReviewAsset {

	public ReviewGame298Asset(JadeGame<?, ?> game) {
		super(game);
	}
	
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The base list is extended in place, so it must be mutable, and the method returns that
		// same list object.
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		
		// 关卡展示
		list.addAll(this.getLevelboardAssets());
		
		// 计时器
		list.addAll(this.getTimerAssets());
		
		// 计分板
		list.addAll(this.getScoreboardAssets());
		
		// 五角星
		list.addAll(this.getStarVfxAssets());
		
		// 预备开始
		list.addAll(this.getReadyGoAssets());
		
		// 小游戏结束演出
		list.addAll(this.getGameOutAssets());
		
		// 时间到了
		list.addAll(this.getTimesUpAssets());
		
		// 关卡演出3颗星
		list.addAll(this.getStageClearedAssets());
		
		return list;
	}
}
