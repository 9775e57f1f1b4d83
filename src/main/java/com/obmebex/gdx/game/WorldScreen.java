/*
 * Draws a JadeWorld each frame with libGDX. render advances the world by a time step adjusted by
 * its frame manager, refreshes the cameras, and sets the batch projection from the main camera. It
 * then optionally clears the screen to opaque black and has the world draw into a shared
 * ShapeSpriteBatch. load() creates that batch and must run before render, applyCamera or the batch
 * helpers. dispose() releases the batch and drops the game and world references, so later render
 * calls return early.
 */
package com.obmebex.gdx.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.util.StopWatch;

import app.config.DebugFlags;

/**
 * 渲染世界场景
 */
public class WorldScreen implements Screen {

	private JadeGame game;
	private JadeWorld world;
	/**
	 * Created in load(); null before then and after dispose().
	 */
	protected ShapeSpriteBatch batch;

	/**
	 * When true, render skips glClear, so whatever is already in the color buffer stays under the
	 * new drawing.
	 */
	private boolean skipClear;

	public WorldScreen(JadeGame game, JadeWorld world) {
		this.game = game;
		this.world = world;
	}

	@Override
	public void render(float delta) {
		if (this.world == null || !this.world.isInitialized()) {
			return;
		}

		// A zero or negative delta skips the world update but still redraws its current state.
		if (delta > 0) {

			// 计算动画帧
			delta = this.world.getFrameManager().adjustTime(delta);

			if (DebugFlags.LOG_RENDER) {
				Gdx.app.log("RENDER", "update world, delta:" + delta);
			}

			this.world.update(delta);
		}

		// 更新世界后可能已被释放
		if (this.world == null || !this.world.isInitialized()) {
			return;
		}

		// 更新Camera

		this.updateCameras();

		if (DebugFlags.LOG_RENDER) {
			Gdx.app.log("RENDER", "update camera, interval:" + StopWatch.lap("RENDER"));
		}

		this.applyCamera();

		if (DebugFlags.LOG_RENDER) {
			Gdx.app.log("RENDER", "update batch, interval:" + StopWatch.lap("RENDER"));
		}

		if (!this.skipClear) {
			Gdx.gl.glClearColor(0, 0, 0, 1);
			// GL_COLOR_BUFFER_BIT
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		}

		// 开始绘图
		this.beginBatch();
		// 渲染世界
		this.world.draw(this.batch);

		if (DebugFlags.LOG_RENDER) {
			Gdx.app.log("RENDER", "draw entities, interval:" + StopWatch.lap("RENDER"));
		}

		// 结束绘图
		this.endBatch();
	}

	public void beginBatch() {
		// The check stops repeated calls from beginning the batch twice.
		if (!this.batch.isDrawing()) {
			this.batch.begin();
		}
	}

	public void endBatch() {
		if (this.batch.isDrawing()) {
			this.batch.end();
		}
	}

	public ShapeSpriteBatch getBatch() {
		return this.batch;
	}

	@Override
	public void dispose() {
		if (this.batch != null) {
			this.batch.dispose();
		}
		// Nulling the batch lets dispose run again without disposing it a second time.
		this.batch = null;

		this.game = null;
		this.world = null;
	}

	public JadeGame getGame() {
		return this.game;
	}

	public GameWorld getWorld() {
		return this.world;
	}

	public boolean isSkipClear() {
		return skipClear;
	}

	public void load() {

		this.batch = new ShapeSpriteBatch();

		// 更新摄像机信息
		this.updateCameras();
		this.applyCamera();

		if (DebugFlags.LOG_GAME_LAUNCH) {
			Gdx.app.log("GAME_LAUNCH", "load screen, game:" + this.game.getGameName() + ", interval:" + StopWatch.lap("GAME_LAUNCH"));
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	public void setSkipClear(boolean skipClear) {
		this.skipClear = skipClear;
	}

	public void applyCamera() {
		this.batch.setProjectionMatrix(this.world.getMainCamera().combined);
	}

	public void updateCameras() {
		this.world.getCamera().update();
		this.world.getTopCamera().update();
	}

	@Override
	public void resize(int width, int height) {
		this.world.resize(width, height);
	}
}
