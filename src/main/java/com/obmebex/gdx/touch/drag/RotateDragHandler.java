/*
 * Rotates the entity so it follows the angle of the touch point around the entity's position.
 * onPress records the starting rotation and touch angle and, depending on the mode, installs an
 * updater. onDragMove computes the target angle and clamps it to the optional limits. It then
 * either sets the rotation at once or stores the angle in targetRotation for the updater to
 * approach. onDragEnd clears the target, removes the updater and fires the up listener.
 */
package com.obmebex.gdx.touch.drag;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.util.MathUtil;
import functional.TwoArgConsumer;

/**
 * 拖出旋转的触摸处理器。
 * <br/>
 * 可以追加此组件到 Entity 上让它支援拖出旋转。
 */
public class RotateDragHandler<T extends Entity> extends BaseDragHandler<T> {

	/**
	 * 旋转模式。
	 */
	public interface RotateMode {
	}

	/**
	 * 恒定速率模式，速度为0代表没有上限，立即旋转到目标角度。
	 */
	public static class ConstantSpeedMode implements RotateMode {
		float speed; // 每秒旋转的角度。

		public ConstantSpeedMode() {
			this(0);
		}

		public ConstantSpeedMode(float speed) {
			this.speed = speed;
		}
	}

	/**
	 * 步进旋转模式，每隔固定时间间隔朝目标角度旋转固定的角度差量。
	 */
	public static class SpinMode implements RotateMode {
		float angleStep; // 角度差量。
		float interval; // 角度变化的时间间隔。

		public SpinMode(float angle, float interval) {
			this.angleStep = angle;
			this.interval = interval;
		}
	}

	protected TwoArgConsumer<Float, Float> touchDownListener;
	protected TwoArgConsumer<Float, Float> touchUpListener;
	protected TwoArgConsumer<Float, Float> rotationListener;

	/**
	 * A null limit means no bound on that side.
	 */
	protected Float minAngle;
	protected Float maxAngle;
	protected RotateMode mode = new ConstantSpeedMode();

	/**
	 * Written by onDragMove and read each frame by the updater installed in onPress; null means
	 * there is no target yet.
	 */
	protected Float targetRotation;
	protected ValueModifier<Entity> rotationTask;
	// 拖拽开始时的实体角度。
	protected float startRotation;
	// 拖拽开始时触碰点相对实体位置的角度。
	protected float startAngleOffset;

	@Override
	public void onDragEnd(T focus, float x, float y, float startX, float startY, float deltaX, float deltaY) {
		if (targetRotation != null) {
			targetRotation = null;
		}

		if (rotationTask != null) {
			focus.removeUpdater(rotationTask);
		}

		if (touchUpListener != null) {
			touchUpListener.accept(x, y);
		}
	}

	/**
	 * 根据目前触碰的点位计算实体应旋转到的角度。
	 */
	public float getAngleOffset(T focus, float x, float y) {
		// 拖拽开始时的实体角度加上拖拽角度差。
		return MathUtil.wrapDegrees(startRotation +
				new Vector2(x - focus.getX(), y - focus.getY()).angle()
				- startAngleOffset);
	}

	/**
	 * 设定角度上限
	 */
	public RotateDragHandler<T> setMaxAngle(float angle) {
		this.maxAngle = angle;
		return this;
	}

	/**
	 * 设定角度下限
	 */
	public RotateDragHandler<T> setMinAngle(float angle) {
		this.minAngle = angle;
		return this;
	}

	public RotateDragHandler<T> setMode(RotateMode mode) {
		this.mode = mode;
		return this;
	}

	public RotateDragHandler<T> setRotationListener(TwoArgConsumer<Float, Float> handler) {
		this.rotationListener = handler;
		return this;
	}

	public RotateDragHandler<T> setTouchDownListener(TwoArgConsumer<Float, Float> handler) {
		this.touchDownListener = handler;
		return this;
	}

	public RotateDragHandler<T> setTouchUpListener(TwoArgConsumer<Float, Float> handler) {
		this.touchUpListener = handler;
		return this;
	}

	///*** TouchHandler 的事件 ***///

	@Override
	public void onPress(T focus, float x, float y) {
		// A disabled entity gets no new start state, no updater and no down listener call.
		if (!focus.isEnabled()) {
			return;
		}

		super.onPress(focus, x, y); // 储存初始位置

		startRotation = focus.getRotation();
		// getLastX and getLastY were just set by super.onPress to this press's x and y.
		startAngleOffset = new Vector2(getLastX() - focus.getX(), getLastY() - focus.getY())
				.angle();

		if (mode instanceof SpinMode) {
			final SpinMode spin = (SpinMode) mode;
			final JadeWorld world = (JadeWorld) focus.getWorld();
			// A new updater is added on every press; rotationTask keeps the latest one so
			// onDragEnd can remove it.
			focus.addUpdater(rotationTask = new ValueModifier<Entity>() {
				private float lastSpinTime;

				@Override
				public void apply(Entity entity, float delta) {
					// lastSpinTime moves forward only when a step is taken, so once rotation
					// stops, the next step can come as soon as the target changes.
					if (world.getElapsedTime() - lastSpinTime < spin.interval) {
						return;
					}

					if (targetRotation != null) {
						float rotation = focus.getRotation();
						float dist = MathUtil.wrapDegrees(targetRotation - rotation);
						float step = spin.angleStep;

						// Example: with step 15, rotation 60 and target 100, rotation goes to 75
						// and then 90; the remaining 10 is under one step, so rotation stays at
						// 90.
						if (dist > step) {
							step = step;
						} else if (dist < -step) {
							step = -step;
						} else {
							step = 0;
						}

						if (step != 0) {
							float newRotation = rotation + step;
							focus.setRotation(newRotation);

							if (rotationListener != null) {
								rotationListener.accept(rotation, newRotation);
							}

							lastSpinTime = world.getElapsedTime();
						}
					}
				}
			});
		} else if (mode instanceof ConstantSpeedMode) {
			final ConstantSpeedMode constant = (ConstantSpeedMode) mode;
			// Speed 0 installs no updater; onDragMove then sets the rotation directly.
			if (constant.speed > 0) {
				focus.addUpdater(rotationTask = new ValueModifier<Entity>() {
					@Override
					public void apply(Entity entity, float delta) {
						if (targetRotation != null) {
							float rotation = focus.getRotation();
							float dist = MathUtil.wrapDegrees(targetRotation - rotation);
							// Clamping the wrapped distance to speed times delta caps each frame's
							// turn. At 90 degrees per second and delta 0.1, the turn is at most 9
							// degrees, and a smaller gap is closed exactly.
							float step = MathUtil.clamp(dist, -constant.speed * delta, constant.speed * delta);
							if (step != 0) {
								float newRotation = rotation + step;
								focus.setRotation(newRotation);
								if (rotationListener != null) {
									rotationListener.accept(rotation, newRotation);
								}
							}
						}
					}
				});
			}
		}

		if (touchDownListener != null) {
			touchDownListener.accept(x, y);
		}
	}

	@Override
	public void onDragMove(T focus, float x, float y, float startX, float startY, float deltaX, float deltaY) {
		if (!focus.isEnabled()) {
			return;
		}

		focus.getWorld().getActionTarget().stopTweensOfTargetAndType(focus, 100);
		// Example: start rotation 30, press to the right of the entity (angle 0), drag to straight
		// above it (angle 90); the new angle is 30 + 90 - 0 = 120, then wrapped by
		// MathUtil.wrapDegrees.
		float newAngle = getAngleOffset(focus, x, y);
		if (minAngle != null || maxAngle != null) {
			// Example: with limits 0 and 90, a computed 120 becomes 90.
			if (minAngle != null && newAngle < minAngle) {
				newAngle = minAngle;
			}
			if (maxAngle != null && newAngle > maxAngle) {
				newAngle = maxAngle;
			}
		}

		if (mode instanceof SpinMode) {
			targetRotation = newAngle;
		} else if (mode instanceof ConstantSpeedMode) {
			if (((ConstantSpeedMode) mode).speed > 0) {
				targetRotation = newAngle;
			} else {
				float rotation = focus.getRotation();
				focus.setRotation(newAngle);
				if (rotationListener != null) {
					rotationListener.accept(rotation, newAngle);
				}
			}
		}
	}
}
