/*
 * Wraps a libGDX ParticleEffect as an Entity: each update moves the effect to the entity's
 * position and advances it by delta, and draw renders it with the given batch; start forwards to
 * the effect's own start.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

/**
 * 粒子特效的实体包装
 */
public class ParticleEffectEntity extends Entity {
	private ParticleEffect mParticleEffect;

	public ParticleEffectEntity(ParticleEffect particleEffect) {
		this.mParticleEffect = particleEffect;
	}

	public ParticleEffectEntity(float scaleX, float scaleY, ParticleEffect particleEffect) {
		this(particleEffect);
		
		this.setScale(scaleX, scaleY);
	}

	/**
	 * 获取粒子特效展示持续时间
	 */
	public float getDuration() {
		// Returns the longest emitter duration in seconds: libGDX emitter durations are in
		// milliseconds, so emitters of 1500 and 800 give 1.5, and no emitters give 0.
		float duration = 0;
		float current = 0;

		for (int i = 0, size = mParticleEffect.getEmitters().size; i < size; i++) {
			current = mParticleEffect.getEmitters().get(i).duration / 1000f; 
			
			if (current > duration) {
				duration = current;
			}
		}

		return duration;
	}

	/**
	 * 设置最大的片断个数
	 */
	public void setMaxParticles(int maxParticles) {
		for (int i = 0, size = mParticleEffect.getEmitters().size; i < size; i++) {
			mParticleEffect.getEmitters().get(i).setMaxParticleCount(maxParticles);
		}
	}

	@Override
	public void onUpdate(float delta) {
		// Position is set before update so particles emitted this frame start at the current
		// entity position.
		mParticleEffect.setPosition(getX(), getY());
		mParticleEffect.update(delta);
	}

	@Override
	public void draw(Batch batch) {
		mParticleEffect.draw(batch);
	}

	public void start() {
		mParticleEffect.start();
	}

}
