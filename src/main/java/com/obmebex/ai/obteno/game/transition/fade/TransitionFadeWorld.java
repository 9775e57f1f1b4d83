/*
 * Cross-fades between two games. startFade stores both games and tweens a progress value from 0 to
 * 1 over one second with quad in-out easing. Each draw renders the outgoing world with alpha 1 −
 * progress and the incoming one with alpha progress, each through its own alpha shader step. init
 * must run before any fade is drawn, because it creates those shaders. When the tween ends,
 * progress is cleared and the callback runs.
 */
package com.obmebex.ai.obteno.game.transition.fade;

import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shader.AlphaShader;
import com.obmebex.gdx.tween.target.FloatObject;

import render.ShaderStep;

public class TransitionFadeWorld extends JadeWorld<TransitionFadeGame, TransitionFadeAsset> {

	private AlphaShader fromShader;
	private AlphaShader toShader;
	private ShaderStep fromScreen;
	private ShaderStep toScreen;
	private JadeGame fromGame;
	private JadeGame toGame;
	private boolean fading;
	private FloatObject progress;

	public TransitionFadeWorld(TransitionFadeAsset a) {
		super(a);
	}

	private void onFadeComplete(Runnable callback) {
		fading = false;
		// Clearing progress is what stops draw from rendering both games; draw never reads the
		// fading flag.
		progress = null;
		if (callback != null) {
			callback.run();
		}
	}

	@Override
	public void init() {
		fromShader = new AlphaShader(asset, 0f);
		toShader = new AlphaShader(asset, 0f);
		fromScreen = new ShaderStep(fromShader);
		toScreen = new ShaderStep(toShader);
	}

	public void startFade(JadeGame from, JadeGame to, Runnable callback) {
		fading = true;
		this.fromGame = from;
		this.toGame = to;
		progress = new FloatObject(0f);
		progress.tweenTo(1f, 1f, getActionTarget())
				.ease(Quad.INOUT)
				.setTask(() -> onFadeComplete(callback));
	}

	public boolean isFading() {
		return fading;
	}

	public void runImmediately(JadeGame from, JadeGame to, Runnable callback) {
		if (callback != null) {
			callback.run();
		}
	}

	@Override
	public void draw(Batch spriteBatch) {
		super.draw(spriteBatch);
		if (progress != null) {
			// cross-fade: old game fades out while the new one fades in
			fromShader.getAlpha().value = 1 - progress.value;
			fromScreen.apply(spriteBatch, null);
			fromGame.getWorld().draw(spriteBatch);
			fromScreen.restore(spriteBatch, null);
			toShader.getAlpha().value = progress.value;
			toScreen.apply(spriteBatch, null);
			toGame.getWorld().draw(spriteBatch);
			toScreen.restore(spriteBatch, null);
		}
	}
}
