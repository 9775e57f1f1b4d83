/*
 * Uses an invisible, sensor-flagged circle target as a free focus point; it is placed at the
 * world's center and added to the overlay. While a key is held, the target is no longer a sensor,
 * and Enter either taps it or swipes it to a chosen drag target. startWave sweeps the target
 * across the world in a zigzag while a repeating action presses Enter.
 */
package com.obmebex.gdx.tv.manager;

import tween.accessor.EntityAccessor;
import app.geometry2.AngleMath;
import app.timing.DelayedAction;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.CircleEntity;
import com.obmebex.gdx.touch.drag.SlideDragHandler;

/**
 * Find mode moves a free target. A sweep drives the cursor across the world in a zigzag while
 * pressing Enter repeatedly.
 */
public class FindTVIM extends TVBoundedIM {

	private static final float DEFAULT_SPEED = 0.5f;

	public enum EnterKeyAction {
		Drag,
		Click,
	}

	public static class SweepConfig {
		/** 每次横向扫过的时长 */
		public float sweepDuration = 1.5f;

		/** 每段蛇行折线时长 */
		public float stepDuration = 0.25f;

		/** 蛇行折线段数 */
		public int stepCount = 12;

		/** 扫描期间重复按回车键的时间参数（秒） */
		public float startDelay = 0.05f;
	}

	private EnterKeyAction enterKeyAction = EnterKeyAction.Click;
	private Entity dragTarget;

	/** 扫描配置（为 null 时使用默认值） */
	public SweepConfig config;

	public FindTVIM(JadeWorld world) {
		super(world, new CircleEntity(world.getWorldWidth() / 2f, world.getWorldHeight() / 2f, 50));

		setIndicatorVisible(true);
		target.addTouchListener(new SlideDragHandler<>());
		target.setSensor(true);
		target.setAlpha(0f);
		this.world.getOverlay().addChild(target);

		// With the default margins the bounds start at (10, 10) and are the world size minus 20
		// wide and minus 60 high; a 1280 by 720 world gives a 1260 by 660 rectangle.
		setBounds(new Rectangle(DEFAULT_EDGE_MARGIN, DEFAULT_EDGE_MARGIN, world.getWorldWidth() - DEFAULT_SIDE_MARGIN - DEFAULT_EDGE_MARGIN,
				world.getWorldHeight() - DEFAULT_BOTTOM_MARGIN - DEFAULT_TOP_MARGIN));
	}

	@Override
	public boolean onKeyPress(int keycode) {
		// The sensor flag is cleared before the event is forwarded, and onKeyUp restores it after
		// forwarding.
		target.setSensor(false);
		super.onKeyPress(keycode);
		return true;
	}

	@Override
	public boolean onKeyUp(int keycode) {
		super.onKeyUp(keycode);
		target.setSensor(true);
		return true;
	}

	@Override
	public boolean onKeyDown(int keycode) {
		super.onKeyDown(keycode);
		return true;
	}

	@Override
	public boolean onEnterPressed() {
		playClickAnimation();
		// Drag mode without a drag target falls back to a tap.
		if (enterKeyAction == EnterKeyAction.Drag && dragTarget != null) {
			world.swipeEntitiesTimed(target, dragTarget, 0.5f);
		} else {
			world.tapEntity(target);
		}
		return true;
	}

	@Override
	public boolean onBack() {
		onBackHook();
		return true;
	}

	@Override
	public void dispose() {
		super.dispose();
		if (world != null && world.getOverlay() != null) {
			world.getOverlay().removeChild(target);
		}
	}

	public void setEnterKeyAction(EnterKeyAction action) {
		enterKeyAction = action;
	}

	public EnterKeyAction getEnterKeyAction() {
		return enterKeyAction;
	}

	public void setDragTarget(Entity entity) {
		dragTarget = entity;
	}

	@Override
	public Vector2 getStepPosition(Entity entity, int keycode) {
		return entity.getCenter().add(speed * AngleMath.cosDegrees(getDirectionAngle(keycode)),
				speed * AngleMath.sinDegrees(getDirectionAngle(keycode)));
	}

	@Override
	public void startWave() {
		if (config == null) {
			config = new SweepConfig();
		}
		// The config is created on first use, and the sweep starts through a world trigger that
		// waits until the target is focusable.
		world.addTriggerIf(this::isSweepReady, this::startSweep);
	}

	private boolean isSweepReady() {
		return isFocusable(target);
	}

	private void startSweep() {
		// A repeating action scheduled with startDelay presses Enter while the tweens move the
		// target to (0, 0). Each step then moves X to the right edge on even steps and the left
		// edge on odd ones, and sets Y to height * i / stepCount; with 12 steps and a height of
		// 720, Y goes 0, 60, up to 660. When the sequence finishes, the repeating action is
		// cancelled.
		DelayedAction radarAction = world.scheduleRepeat(this::runWave, 0, config.startDelay);
		ChainedSequenceAction action = Action
				.sequence()
				.append(target.createTween(EntityAccessor.X_DEFAULT, 0, 0.1f))
				.append(target.createTween(EntityAccessor.Y_DEFAULT, 0, 0.1f));
		for (int i = 0; i < config.stepCount; i++) {
			action.append(target.createTween(EntityAccessor.X_DEFAULT, (i % 2 == 0) ? world.getWorldWidth() : 0, config.sweepDuration))
					.append(target.createTween(EntityAccessor.Y_DEFAULT, (float) world.getWorldHeight() * i / config.stepCount, config.stepDuration));
		}
		action.append(target.createTween(EntityAccessor.X_DEFAULT, world.getWorldWidth(), config.sweepDuration));
		action.startIn(world).setTask(() -> radarAction.cancel());
	}

	private void runWave() {
		pressEnterNow();
	}
}
