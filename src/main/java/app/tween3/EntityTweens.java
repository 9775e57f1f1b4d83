/*
 * Builds tween-engine timelines that move an entity. slideTo plans a path under constant
 * acceleration that lands on a target point after a set time, and wobble rocks the rotation back
 * and forth with shrinking swings. Each builder collects its settings through chained setters.
 * buildTimeline() reads the entity's current position or rotation at that moment, and start()
 * builds the timeline and starts it in the entity's world.
 */
package app.tween3;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import app.tween2.Easings;
import app.tween2.QuadraticEase;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;

import tween.accessor.EntityAccessor;
import tween.accessor.Vector2Accessor;

/**
 * Builders for slide and wobble timelines on entities.
 */
public class EntityTweens {

	public static SlideBuilder slideTo(Entity entity, Vector2 destination, float duration) {
		return new SlideBuilder(entity, destination, duration);
	}

	public static class SlideBuilder {
		private final Entity entity;
		private final Vector2 target;
		private final float duration;
		/**
		 * This is the acceleration of y, following y(t) = y0 + v0·t + gravity/2·t², so positive
		 * values make the y speed grow over time.
		 */
		private float gravity = 2000;
		/**
		 * This optional vector is overwritten by buildTimeline() with the starting speed, and its
		 * y is then tweened. Callers can read it during the motion.
		 */
		private Vector2 velocity;

		public SlideBuilder(Entity entity, Vector2 target, float duration) {
			this.entity = entity;
			this.target = target;
			this.duration = duration;
		}

		public SlideBuilder setGravity(float gravity) {
			this.gravity = gravity;
			return this;
		}

		public SlideBuilder setVelocity(Vector2 vector) {
			this.velocity = vector;
			return this;
		}

		public Timeline buildTimeline() {
			float sY0 = entity.getY();
			float eY1 = target.y;
			float t1a = duration;
			float gravity = this.gravity;
			// initial vertical speed needed to reach the target in the given duration
			float vY0a = (eY1 - sY0) / t1a - gravity * .5f * t1a;
			// Example: with y0 0, target 1500, duration 1 and gravity 2000, v0 is 1500 - 1000 =
			// 500. The speed only grows, so one eased tween from 500 to 2500 is enough.
			if (vY0a >= 0f) {
				float vY1a = vY0a + gravity * t1a;
				QuadraticEase yTweenEase = Easings.quadratic(vY0a, vY1a);
				Timeline yTweens = Timeline.createSequence();
				yTweens.push(Tween.to(entity, EntityAccessor.Y_DEFAULT, duration).target(eY1).ease(yTweenEase));
				Timeline tt = Timeline.createParallel();
				tt.push(Tween.to(entity, EntityAccessor.X_DEFAULT, duration).target(target.x).ease(Easings.LINEAR));
				tt.push(yTweens);

				// velocity.x is the constant speed of the linear x tween. velocity.y is tweened
				// linearly from v0 to the end speed, which matches constant acceleration.
				if (velocity != null) {
					velocity.x = (target.x - entity.getX()) / duration;
					velocity.y = vY0a;
					Timeline vTweens = Timeline.createSequence();
					vTweens.push(Tween.to(velocity, Vector2Accessor.Y, duration).target(vY1a).ease(Easings.LINEAR));
					tt.push(vTweens);
				}
				return tt;
			} else {
				// For a negative v0, if the speed would reach zero before the duration ends, the
				// path turns at t1 = v0 / -gravity and is split into two tweens. Example: y0 0,
				// target 100, duration 1 and gravity 2000 give v0 -900 and t1 0.45. The path turns
				// at y -202.5, then takes 0.55 s to reach 100 at speed 1100.
				if (t1a > vY0a / -gravity) {
					float t1 = vY0a / -gravity;
					float t2 = t1a - t1;
					float vMax = 0f;
					QuadraticEase tween1 = Easings.quadratic(vY0a, vMax);
					QuadraticEase tween2 = Easings.quadratic(vMax, gravity * t2);
					Timeline yTweens = Timeline.createSequence();
					// The turning height is y0 + v0·t1 + gravity/2·t1². Because v0 = -gravity·t1,
					// this reduces to y0 - gravity/2·t1².
					yTweens.push(Tween.to(entity, EntityAccessor.Y_DEFAULT, t1).target(sY0 - gravity * .5f * t1 * t1).ease(tween1));
					yTweens.push(Tween.to(entity, EntityAccessor.Y_DEFAULT, t2).target(eY1).ease(tween2));

					Timeline tt = Timeline.createParallel();
					tt.push(Tween.to(entity, EntityAccessor.X_DEFAULT, duration).target(target.x).ease(Easings.LINEAR));
					tt.push(yTweens);

					if (velocity != null) {
						velocity.x = (target.x - entity.getX()) / duration;
						velocity.y = vY0a;
						Timeline vTweens = Timeline.createSequence();
						vTweens.push(Tween.to(velocity, Vector2Accessor.Y, t1).target(vMax).ease(Easings.LINEAR));
						vTweens.push(Tween.to(velocity, Vector2Accessor.Y, t2).target(gravity * t2).ease(Easings.LINEAR));
						tt.push(vTweens);
					}
					return tt;
				} else {
					// The speed stays negative for the whole duration, so one tween from v0 to v0
					// + gravity·duration suffices.
					float vY1a = vY0a + gravity * t1a;
					QuadraticEase yTweenEase = Easings.quadratic(vY0a, vY1a);
					Timeline yTweens = Timeline.createSequence();
					yTweens.push(Tween.to(entity, EntityAccessor.Y_DEFAULT, duration).target(eY1).ease(yTweenEase));
					Timeline tt = Timeline.createParallel();
					tt.push(Tween.to(entity, EntityAccessor.X_DEFAULT, duration).target(target.x).ease(Easings.LINEAR));
					tt.push(yTweens);
					if (velocity != null) {
						velocity.x = (target.x - entity.getX()) / duration;
						velocity.y = vY0a;
						Timeline vTweens = Timeline.createSequence();
						vTweens.push(Tween.to(velocity, Vector2Accessor.Y, duration).target(vY1a).ease(Easings.LINEAR));
						tt.push(vTweens);
					}
					return tt;
				}
			}
		}

		public Timeline start() {
			return buildTimeline().startIn(entity.getWorld());
		}

	}

	public static WobbleBuilder wobble(Entity entity) {
		return new WobbleBuilder(entity);
	}

	public static class WobbleBuilder {
		private final Entity entity;
		private float duration = 0.5f;
		private float amplitude = 5;
		private int count = 1;

		public WobbleBuilder(Entity entity) {
			this.entity = entity;
		}

		public WobbleBuilder setDuration(float duration) {
			this.duration = duration;
			return this;
		}

		public WobbleBuilder setAmplitude(float amplitude) {
			this.amplitude = amplitude;
			return this;
		}

		public WobbleBuilder setCount(int count) {
			this.count = count;
			return this;
		}

		public Timeline buildTimeline() {
			// Defaults (amplitude 5, count 1, duration 0.5) give angleIn 1.25 and duIn 0.25. The
			// targets run r-5, r+3.75, r-2.5, r+1.25 and back to r, over 0.0625, 0.125, 0.125,
			// 0.125 and 0.0625 s.
			float angleIn = amplitude / (count + 1) / 2;
			float duIn = duration / (count + 1);
			float currentRotation = entity.getRotation();

			Timeline tb = Timeline.createSequence();
			tb.push(Tween.to(entity, EntityAccessor.ROTATION, duIn / 4).target(currentRotation - amplitude).ease(Easings.CUBIC_OUT));

			tb.push(Tween.to(entity, EntityAccessor.ROTATION, duIn / 2).target(currentRotation + amplitude - 1 * angleIn).ease(Easings.CUBIC_IN_OUT));

			// Each pass adds two half-steps and narrows the swing by 2·angleIn on each side.
			// Together with the two quarter-steps, the times total duIn·(count+1), which equals
			// duration. Count 0 leaves a single swing.
			for (int i = 0; i < count; i++) {
				tb.push(Tween.to(entity, EntityAccessor.ROTATION, duIn / 2).target(currentRotation - (amplitude - (i + 1) * angleIn * 2)).ease(Easings.CUBIC_IN_OUT));

				tb.push(Tween.to(entity, EntityAccessor.ROTATION, duIn / 2).target(currentRotation + amplitude - ((i + 1) * 2 + 1) * angleIn).ease(Easings.CUBIC_IN_OUT));
			}
			tb.push(Tween.to(entity, EntityAccessor.ROTATION, duIn / 4).target(currentRotation).ease(Easings.CUBIC_IN));

			return tb;
		}

		public Timeline start() {
			return buildTimeline().startIn(entity.getWorld());
		}
	}
}
