/*
 * Base for chainable effect definitions that EffectManager turns into running tweens. Setters
 * record duration, easing, repeat, delay, listener and target entity and return this cast to T.
 * build asks the subclass for a tween through createTween and applies those settings to it. start,
 * kill and revert hand the effect to the manager from getManager, which tracks and cleans up the
 * tween, and the tween runs on the ActionManager reached through the entity's world.
 */
package com.obmebex.gdx.tween.effect;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.entity.Entity;

public abstract class Effect<T extends Effect> {

	final static String TAG = "Effect";

	protected Effect() {
	}

	public Effect(Entity entity) {
		this.entity = entity;
	}

	protected float duration;

	protected boolean immediate;

	protected EffectCallback listener;

	/**
	 * Bit mask of TweenCallback event types the listener should receive.
	 */
	protected int listenerEvents;

	protected TweenEquation easing = aurelienribon.tweenengine.equations.Quad.INOUT;

	/**
	 * -1 repeats forever; plain repeat and yoyo repeat share repeatDelayValue.
	 */
	protected int repeatCount = 0;

	protected int repeatYoyoCount = 0;

	protected float repeatDelayValue = 0f;

	protected float delayValue = 0f;

	protected boolean autoKill;

	protected Entity entity;

	/**
	 * Builds the tween; does not start the effect.
	 */
	public BaseTween build() {
		BaseTween result = createTween();

		// Easing only applies to Tween; a Timeline from a group keeps no easing of its own.
		if (result instanceof Tween) {
			((Tween) result).ease(easing);
		}

		if (repeatCount > 0) {
			result.repeat(repeatCount, repeatDelayValue);
		} else if (repeatCount == -1) {
			result.repeat(-1, repeatDelayValue);
		}

		// Only positive counts apply here, so yoyo has no forever case through this field.
		if (repeatYoyoCount > 0) {
			result.repeatYoyo(repeatYoyoCount, repeatDelayValue);
		}

		// Only exactly zero is skipped; any other value, negative included, is passed to the
		// tween.
		if (delayValue != 0) {
			result.delay(delayValue);
		}

		return result;
	}

	protected abstract BaseTween createTween();

	protected abstract void onRevert();

	/**
	 * Listens for COMPLETE only; setListener takes any other event mask.
	 */
	public T onComplete(EffectCallback listener) {
		return setListener(listener, TweenCallback.COMPLETE);
	}

	public T setListener(EffectCallback listener, int events) {
		this.listener = listener;
		this.listenerEvents = events;
		return (T) this;
	}

	public T setDelay(float delay) {
		delayValue = delay;
		return (T) this;
	}

	public T setEasing(TweenEquation easing) {
		this.easing = easing;
		return (T) this;
	}

	public T setEntity(Entity entity) {
		this.entity = entity;
		return (T) this;
	}

	public EffectManager getManager() {
		return EffectManager.getInstance();
	}

	/**
	 * Null when there is no entity, world or action target; startEffect then registers the tween
	 * but does not start it.
	 */
	public ActionManager getActionHandler() {
		if (this.entity != null && this.entity.getWorld() != null
				&& this.entity.getWorld().getActionTarget() != null) {

			return this.entity.getWorld().getActionTarget();
		}

		return null;
	}

	public T kill() {
		EffectManager manager = getManager();
		if (manager != null) {
			manager.killEffect(this);
		}
		return (T) this;
	}

	public T setDuration(float duration) {
		this.duration = duration;
		return (T) this;
	}

	public T setAutoKill(boolean autoKill) {
		this.autoKill = autoKill;
		return (T) this;
	}

	public T setRepeat(int repeatCount, int repeatDelayValue) {

		this.repeatCount = repeatCount;
		this.repeatDelayValue = repeatDelayValue;

		return (T) this;
	}

	public T revert() {
		EffectManager manager = getManager();
		if (manager != null) {
			manager.revertEffect(this);
		}
		return (T) this;
	}

	public T start() {
		EffectManager manager = getManager();
		if (manager != null) {
			manager.startEffect(this);
		}
		return (T) this;
	}

	public T setRepeatYoyo(int repeatYoyoCount, int repeatDelayValue) {

		this.repeatYoyoCount = repeatYoyoCount;
		this.repeatDelayValue = repeatDelayValue;

		return (T) this;
	}

}
