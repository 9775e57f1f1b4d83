/*
 * Runs a callback when a BooleanCondition reads true, checked from the action manager's update at
 * most once per interval seconds, or every frame when interval is 0 or below. It fires once unless
 * repeat is enabled, and cancel or onLeave stops it for good. isActive gates both firing and
 * isRunning.
 */
package com.obmebex.gdx.action.trigger;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.Cancelable;

import condition.BooleanCondition;

/**
 * 条件出发器。
 * 
 */
public class ConditionTrigger extends BaseAction<ConditionTrigger> implements Cancelable {

	/**
	 * 条件监测频率（秒），0代表每帧监测。
	 */
	protected float interval;

	/**
	 * 触发条件
	 */
	protected BooleanCondition condition;

	/**
	 * 回调函数
	 */
	protected Runnable callback;

	/**
	 * 重复触发标志，否则为一次性触发
	 */
	protected boolean repeatable;

	/**
	 * 已触发标志
	 */
	private boolean triggered;

	/**
	 * 未触发就被取消动画后确保再不触发
	 */
	private boolean cancelled;

	/**
	 * 上次检测时间（秒）
	 */
	private float lastTime;

	private ConditionTrigger() {

	}

	/**
	 * Leaves interval at 0 and repeatable false, so the trigger polls every frame and fires once;
	 * neither argument is null-checked.
	 */
	public static ConditionTrigger create(BooleanCondition condition, Runnable callback) {
		ConditionTrigger ConditionTrigger = new ConditionTrigger();
		ConditionTrigger.condition = condition;
		ConditionTrigger.callback = callback;
		return ConditionTrigger;
	}

	public ConditionTrigger enableRepeat() {
		return setRepeatable(true);
	}

	public ConditionTrigger setRepeatable(boolean repeatable) {
		this.repeatable = repeatable;
		return this;
	}

	@Override
	public void init(ActionManager pool) {

	}

	@Override
	public synchronized void cancel() {
		this.cancelled = true;
	}

	@Override
	public void onUpdate(ActionManager pool, float deltaTime) {
		// checkInterval runs first, so lastTime moves on each due tick even while inactive or when
		// the condition is false; the condition is read only when active.
		if (this.checkInterval(pool.getElapsedTime()) && this.isActive() && this.checkCondition()) {
			// Set before the callback, so a callback that reads isTriggered sees true.
			this.triggered = true;
			this.callback.run();
		}
	}

	@Override
	public boolean isRunning() {
		return this.isActive();
	}

	@Override
	public void onLeave(ActionManager pool) {
		this.cancel();
	}

	public boolean checkInterval(float elapsedTime) {
		if (this.interval > 0) {
			// lastTime starts at 0 and is reset to the check time, not advanced by interval: with
			// interval 1, a check at 1.05 puts the next due check at 2.05 or later.
			float dt = elapsedTime - this.lastTime;
			if (dt >= this.interval) {
				this.lastTime = elapsedTime;
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	public boolean checkCondition() {
		return this.condition.value();
	}

	public boolean isActive() {
		return (this.repeatable || (!this.triggered)) && (!this.cancelled);
	}

	public BooleanCondition getCondition() {
		return condition;
	}

	public float getInterval() {
		return interval;
	}

	public Runnable getCallback() {
		return callback;
	}

	public ConditionTrigger setInterval(float interval) {
		this.interval = interval;
		return this;
	}

	public boolean isRepeatable() {
		return repeatable;
	}

	public boolean isTriggered() {
		return triggered;
	}	

}
