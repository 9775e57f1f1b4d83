package com.obmebex.gdx.plugin;

import java.util.concurrent.Future;

/**
 * submit returns a Future for the action; post returns nothing.
 */
public interface ThreadExecutor {

	/**
	 * 返回是否正在运行
	 * 
	 * @return 如果正在运行返回<code>true</code>
	 */
	boolean isRunning();

	/**
	 * 获取指定线程
	 * 
	 * @return 线程
	 */
	Thread getThread();

	/**
	 * 设置指定线程
	 * 
	 * @param thread 线程
	 */
	void setThread(Thread thread);

	/**
	 * 在指定线程中运行
	 */
	Future<?> submit(Runnable action);

	/**
	 * 在指定线程中运行，不等待结果返回
	 */
	void post(Runnable action);

	/**
	 * 在指定线程的下一轮中运行，即使当前已在该线程中
	 */
	void postLater(Runnable action);

}
