/*
 * Splash screen world. onPrepare caps frames at 24 per second, applies stored debug unlocks and
 * randomly shows either a tips attachment or the awards slot. findSplashAnimation hides every
 * Spine entity and sets its animation to "cutscene", and playSplashAnimation runs the cutscene
 * stage with the given action. launchGame starts the launch game unless the confirm dialog is
 * open.
 */
package com.obmebex.ai.obteno.game.ui.splash;

import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;

import app.config.GameDialogs;

import java.util.ArrayList;
import java.util.List;

public class UiSplashWorld extends com.obmebex.lib.gdx.core.ui.splash.UiSplashWorld {

	public UiSplashWorld(UiSplashAsset asset) {
		super(asset);
	}

	/**
	 * Only Spine entities are kept; other entity types are skipped.
	 */
	private void collectSpineEntity(Entity entity) {
		if (entity instanceof SpineAnimationEntity3) {
			spineEntities.add((SpineAnimationEntity3) entity);
		}
	}

	private static void prepareCutscene(SpineAnimationEntity3 entity) {
		entity.setVisible(false);
		entity.setAnimationName("cutscene");
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 使用帧率限制管理器
		setFrameManager(new JadeWorld.CappedFrameManager(1f / 24f));

		DebugUnlock.applyUnlockFromPrefs();

		// 显示 tips 或 awards
		SpineAnimationEntity3 tips = (SpineAnimationEntity3) getEntity("tips");
		// Half the time the tips slot is hidden. Otherwise a tips_N attachment with N from 1 to 7
		// (for example tips_3) is shown and awards is hidden.
		if (RandomUtil.nextBoolean()) {
			com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(tips.findSlotByName("tips"), false); // 隐藏 tips
		} else {
			tips.setAttachment("tips", "tips_" + RandomUtil.nextIntRangeInclusive(1, 7, true)); // 更换 tips
			com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(tips.findSlotByName("awards"), false); // 隐藏 awards
		}
	}

	@Override
	protected void launchGame() {
		// 对话框已激活时不载入游戏
		if (GameDialogs.confirmGame.isActive()) {
			return;
		}

		// 打开载入游戏界面
		Plugins.gameLauncher.startNewGame(game.getLaunchGame());
	}

	@Override
	protected void playSplashAnimation(Runnable action) {
		new FluentSpineStage().withName("cutscene").start(getWorld(), action);
	}

	@Override
	protected void findSplashAnimation() {
		// 初始化
		spineEntities = new ArrayList<>();

		// 抓取
        getAllEntities().stream().forEach(this::collectSpineEntity);

		// 处理
        spineEntities.stream().forEach(UiSplashWorld::prepareCutscene);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * findSplashAnimation rebuilds this list on each call, and it stays null until that first
	 * runs.
	 */
	private List<SpineAnimationEntity3> spineEntities;

}
