/*
 * Holds child effects in insertion order and passes manager lookup, action handler lookup, revert
 * and finish cleanup down to them; subclasses combine the children's tweens in createTween.
 */
package com.obmebex.gdx.tween.effect;

import com.obmebex.gdx.action.ActionManager;

import java.util.ArrayList;

/**
 * 连续动画的基类
 *
 * 包括办列动画和连续动画
 */
public abstract class EffectGroup<T extends EffectGroup> extends CleanableEffect<T> {

	protected ArrayList<Effect> effects = new ArrayList<Effect>();

	protected EffectGroup() {
	}

	@Override
	public EffectManager getManager() {
		// An empty group, or one whose children all return null, has no manager, so start, kill
		// and revert on it do nothing.
		for (Effect element : effects) {
			if (element != null) {
				EffectManager result = element.getManager();
				if (result != null) {
					return result;
				}
			}
		}
		return null;
	}

	@Override
	public ActionManager getActionHandler() {
		for (Effect element : effects) {
			if (element != null) {
				ActionManager result = element.getActionHandler();
				if (result != null) {
					return result;
				}
			}
		}
		return null;
	}
	@Override
	protected void onRevert() {
		for (Effect effect : effects) {
			effect.onRevert();
		}
	}

	@Override
	protected void onFinish() {
		// Only CleanableEffect children get onFinish; other effects have no cleanup hook.
		for (Effect effect : effects) {
			if (effect instanceof CleanableEffect) {
				((CleanableEffect) effect).onFinish();
			}
		}
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside the list.
	 */
	public Effect getEffect(int index) {
		return effects.get(index);
	}

	public T addEffect(Effect<?> effect) {
		effects.add(effect);
		return (T) this;
	}

}
