/*
 * Plays a scripted key sequence and ignores the user: every input handler returns true, and
 * isKeyBlocked always reports blocked. startWave fills in default params when none are set, then
 * repeats runWave at a period that covers one pass plus the tail. Each pass schedules pressKey for
 * each key code in order, spaced offset plus gap apart. A trigger cancels the repeating task once
 * isFinished reports true.
 */
package com.obmebex.gdx.tv.manager;

import app.timing.DelayedAction;

import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.tv.TVConstants;

/**
 * 按顺序循环模拟按键的TVIM, 屏蔽所有用户输入
 */
public class WaveFocusTVIM extends TVSelectionIM {

	/**
	 * With the defaults (one confirm key, offset 0, gap 0.1, tail 0.1), the repeat period is (0 +
	 * 0.1) * 1 + 0.1 = 0.2 s.
	 */
	public static class WaveParams {

		/**
		 * 依次模拟的按键
		 */
		public int[] order = {TVConstants.ACTION_CONFIRM};

		/**
		 * 触碰模拟间隔(s)
		 */
		public float gap = 0.1f;

		/**
		 * 触碰动画偏移
		 */
		public float offset = 0;

		/**
		 * 整轮结束延迟
		 */
		public float tail = 0.1f;
	}

	/**
	 * 波动参数
	 */
	public WaveParams params;

	public WaveFocusTVIM(JadeWorld world) {
		super(world);

		// 默认关闭自动焦点
		setFocusTriggerEnabled(false);

		setAutoMoveEnabled(false);
	}

	//------------------------------------------------------------------------
	// 私有操作
	//------------------------------------------------------------------------

	/**
	 * 按一次按键触碰模拟动画
	 */
	private void focusIndex(int keyCode) {
		pressKey(keyCode, params.offset);
	}

	/**
	 * 释放"水波"
	 */
	private void runWave() {

		// Example: with three keys, offset 0.05 and gap 0.1, the presses come at 0, 0.15 and 0.30
		// s. params is read on every pass, so a changed order affects later passes but not the
		// period fixed in startWave.
		float nextDelay = 0;
		for (int keyCode : params.order) {
			world.delayRun(() -> {
				focusIndex(keyCode);
			}, nextDelay);

			nextDelay += params.offset + params.gap;
		}
	}

	private boolean isWaveFinished() {
		return isFinished();
	}

	private static void cancelTask(DelayedAction task) {
		task.cancel();
	}

	//---------------------------------------------------------------------------
	// TVSelectionIM
	//---------------------------------------------------------------------------

	@Override
	public boolean isKeyBlocked() {

		// 永远屏蔽用户输入
		return true;
	}

	@Override
	public boolean onKeyDown(int keycode) {
		// 永远屏蔽用户输入
		return true;
	}

	@Override
	public boolean onKeyPress(int keycode) {
		// 永远屏蔽用户输入
		return true;
	}

	@Override
	public boolean onTouchDown(int pointer) {
		// 永远屏蔽用户输入
		return true;
	}

	@Override
	public boolean onEnterPressed() {
		// 永远屏蔽用户输入
		return true;
	}

	@Override
	public void startWave() {
		// 默认参数
		if (params == null) {
			params = new WaveParams();
		}

		// 循环释放水波, 结束后取消
		DelayedAction task = DelayedAction.ofRunnable(this::runWave).repeat(-1, (params.offset + params.gap) * params.order.length + params.tail).startIn(world);

		// The repeat period is computed once from params; this trigger cancels the task when the
		// wave finishes.
		world.addTriggerIf(this::isWaveFinished, () -> {
			cancelTask(task);
		});
	}
}
