/*
 * Tweens the entity with tween type 210 toward the x and y of a fixed vector over duration with
 * easing2, and starts it through startTween.
 */
package com.obmebex.gdx.tween.animation;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Vector2;

/**
 * 移动至某一位置
 */
@Deprecated
public class MoveToAnimation extends EntityAnimation {

	private Vector2 targetPosition;

	public MoveToAnimation(Vector2 targetPosition) {	
		this.targetPosition = targetPosition;	
	}

	@Override
	public BaseTween<?> createTween() {
		// The vector's coordinates are read when createTween runs, so later changes to it affect
		// only tweens built afterwards.
		Tween t = Tween.to(entity, 210, duration);
		t.target(targetPosition.x, targetPosition.y).ease(easing2);
		startTween(t);
		return t;
	}

}
