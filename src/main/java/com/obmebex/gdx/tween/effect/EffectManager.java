/*
 * Tracks each running effect together with the tween built for it and is where effects are
 * started, killed and reverted. startEffect builds the tween, stores it, marks PositionEffect
 * entities as in layout and wraps the effect's listener in a callback that unregisters the effect
 * on completion. killEffect stops the stored tween, unregisters the effect, clears the in-layout
 * flags and runs onFinish; revertEffect does the same and then calls onRevert. The bulk kill and
 * revert methods first collect matching effects into a list and only then act on them.
 */
package com.obmebex.gdx.tween.effect;

import app.config.DebugFlags;
import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.TweenCallback;
import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.element.PositionEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EffectManager {

	final static String TAG = "EffectManager";

	private static EffectManager instance;

	/**
	 * Keys are the registered effects and values the tweens built from them; a ConcurrentHashMap
	 * iterator does not throw when entries change during iteration.
	 */
	private Map<Effect, BaseTween> effects;

	public EffectManager() {
		effects = new ConcurrentHashMap<Effect, BaseTween>();
	}
	/**
	 * Recurses through groups and clears the flag only for effects whose class is exactly
	 * PositionEffect, so subclasses of it are not matched.
	 */
	private void disableEntities(Effect effect) {
		if (effect instanceof EffectGroup) {
			for (Effect e : ((EffectGroup<?>) effect).effects) {
				disableEntities(e);
			}
		} else {
			Class<?> c = effect.getClass();
			if (PositionEffect.class == c) {
				Entity entity = effect.entity;
				if (entity != null) {
					entity.setInLayout(false);
				}
			}
		}
	}
	private void enableEntities(Effect effect) {
		if (effect instanceof EffectGroup) {
			for (Effect e : ((EffectGroup<?>) effect).effects) {
				enableEntities(e);
			}
		} else {
			Class<?> c = effect.getClass();
			if (PositionEffect.class == c) {
				Entity entity = effect.entity;
				if (entity != null) {
					entity.setInLayout(true);
				}
			}
		}
	}
	/**
	 * Singleton
	 */
	public static EffectManager getInstance() {
		// Created lazily on the first call, with no locking.
		if (instance == null) {
			instance = new EffectManager();
		}
		return instance;
	}

	public void clear() {
		effects.clear();
	}

	public synchronized void killEntityEffects(Entity entity) {
		List<Effect> killList = new ArrayList<Effect>();
		for (Effect effect : effects.keySet()) {
			// Entities are compared by reference.
			if (effect.entity == entity) {
				killList.add(effect);
			}
		}

		for (Effect effect : killList) {
			killEffect(effect);
		}
	}

	public <T extends Effect> void killEntityEffectsOfType(Entity entity,
			Class<T> type) {
		List<Effect> killList = new ArrayList<Effect>();
		for (Effect effect : effects.keySet()) {
			// Exact class match, so a subclass of type is not included.
			if (effect.entity == entity && type == effect.getClass()) {
				killList.add(effect);
			}
		}

		for (Effect effect : killList) {
			killEffect(effect);
		}
	}

	public void killEffect(Effect effect) {
		if (DebugFlags.logEffects) {
			Gdx.app.log(TAG, "killing effect, class:" + this.getClass().getSimpleName());
		}

		// Unregistered effects are ignored, so killing the same effect twice runs onFinish only
		// once.
		if (effects.containsKey(effect)) {
			BaseTween t = effects.get(effect);
			if (t != null) {
				t.kill();
			}
			effects.remove(effect);
			disableEntities(effect);
			if (effect instanceof CleanableEffect) {
				((CleanableEffect) effect).onFinish();
			}
		}
	}

	public <T extends Effect> void killEffectsOfType(Class<T> cls) {
		List<Effect> killList = new ArrayList<Effect>();
		for (Effect effect : effects.keySet()) {
			if (cls == effect.getClass()) {
				killList.add(effect);
			}
		}

		for (Effect effect : killList) {
			killEffect(effect);
		}
	}

	public void killAll() {
		Iterator<Map.Entry<Effect, BaseTween>> iter = effects.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<Effect, BaseTween> entry = iter.next();
			// Each effect's kill goes through its own getManager, which stops the tween and runs
			// cleanup.
			entry.getKey().kill();
			iter.remove();
		}
	}


	public void revertEntityEffects(Entity entity) {
		List<Effect> revertList = new ArrayList<Effect>();
		for (Effect effect : effects.keySet()) {
			if (effect.entity == entity) {
				revertList.add(effect);
			}
		}

		for (Effect effect : revertList) {
			revertEffect(effect);
		}
	}

	public <T extends Effect> void revertEntityEffectsOfType(Entity entity,
			Class<T> type) {

		List<Effect> revertList = new ArrayList<Effect>();
		for (Effect effect : effects.keySet()) {
			if (effect.entity == entity && type == effect.getClass()) {
				revertList.add(effect);
			}
		}

		for (Effect effect : revertList) {
			revertEffect(effect);
		}
	}

	public void revertEffect(Effect effect) {
		if (DebugFlags.logEffects) {
			Gdx.app.log(TAG, "reverting effect, class:" + this.getClass().getSimpleName());
		}

		// Killing first stops the tween and runs onFinish, then onRevert runs on the effect.
		if (effects.containsKey(effect)) {
			killEffect(effect);
			effect.onRevert();
		}
	}

	public <T extends Effect> void revertEffectsOfType(Class<T> cls) {

		List<Effect> revertList = new ArrayList<Effect>();
		for (Effect effect : effects.keySet()) {
			if (cls == effect.getClass()) {
				revertList.add(effect);
			}
		}

		for (Effect effect : revertList) {
			revertEffect(effect);
		}
	}

	public void revertAll() {
		Iterator<Map.Entry<Effect, BaseTween>> iter = effects.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<Effect, BaseTween> entry = iter.next();
			entry.getKey().revert();
			iter.remove();
		}
	}

	public void startEffect(final Effect effect) {
		if (DebugFlags.logEffects) {
			Gdx.app.log(TAG, "starting effect, class:" + this.getClass().getSimpleName());
		}

		// build applies easing, repeat and delay before the effect is registered.
		final BaseTween tween = effect.build();

		effects.put(effect, tween);
		enableEntities(effect);

		// COMPLETE is always added to the listener's mask so the cleanup below fires even when the
		// listener asked only for other events.
		tween.setCallbackTriggers(effect.listenerEvents | TweenCallback.COMPLETE);
		tween.setCallback(new TweenCallback() {

			@Override
			public void onEvent(int type, BaseTween<?> source) {
				if (type == TweenCallback.COMPLETE) {
					// Unregister before calling the listener, so a listener that starts the same
					// effect again registers a fresh entry that this cleanup will not remove.
					effects.remove(effect);
					disableEntities(effect);
					if (effect instanceof CleanableEffect) {
						((CleanableEffect) effect).onFinish();
					}
				}
				// The listener sees every triggered event type, including COMPLETE after cleanup
				// has run.
				if (effect.listener != null) {
					effect.listener.onEvent(type, source);
				}
			}
		});

		// Without an action handler the tween stays registered but is not started.
		if (effect.getActionHandler() != null) {
			tween.start(effect.getActionHandler());
		}
	}
}
