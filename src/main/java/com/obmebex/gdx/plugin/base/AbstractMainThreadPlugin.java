package com.obmebex.gdx.plugin.base;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.plugin.ThreadExecutor;

import java.util.concurrent.Future;

/**
 * 主线程
 */
public abstract class AbstractMainThreadPlugin implements ThreadExecutor {

	private Thread mainThread;

	@Override
	public boolean isRunning() {
		// False until setThread is called, because the current thread is never null.
		return Thread.currentThread() == mainThread;
	}

	@Override
	public void post(Runnable runnable) {
		// Runs at once on the main thread; otherwise it is queued with Gdx.app.postRunnable.
		if (isRunning()) {
			runnable.run();
		} else {
			Gdx.app.postRunnable(runnable);
		}
	}

	@Override
	public void postLater(Runnable runnable) {
		// Always queued, so it runs on a later frame even when called from the main thread.
		Gdx.app.postRunnable(runnable);
	}

	@Override
	public abstract Future<?> submit(Runnable runnable);

	@Override
	public Thread getThread() {
		return mainThread;
	}

	@Override
	public void setThread(Thread t) {
		mainThread = t;
	}

}
