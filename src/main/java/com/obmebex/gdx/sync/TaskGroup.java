/*
 * Starts every AsyncAction in turn without waiting between them, and reports to one group callback
 * when all of them have succeeded. Each action's success is recorded in a map shared by every
 * per-action callback, guarded by synchronizing on that map. The group callback's onSuccess fires
 * when the map holds at least as many entries as there were actions. runAllWithRetry re-executes a
 * failed action within a retry budget, while runAll passes each failure straight to the group
 * callback.
 */
package com.obmebex.gdx.sync;

import java.util.HashMap;

public class TaskGroup {

	/**
	 * Entry point for another attempt; it forwards unchanged to attemptTask with the attempt
	 * number the caller has already incremented.
	 */
	static void retryTask(final AsyncCallback callback, 
		final int maxRetries, 
		final AsyncAction task, 
		final int attempt,
		final HashMap completed,
		final int total){
		
		attemptTask(callback, maxRetries, task, attempt, completed, total);
	}

private static void attemptTask(final AsyncCallback callback, 
		final int maxRetries, 
		final AsyncAction task, 
		final int attempt,
		final HashMap<AsyncAction,Boolean> completed,
		final int total) {
	task.execute(new AsyncCallback(){
		@Override
		public void onSuccess(){
			boolean done;
			synchronized (completed){
				completed.put(task, true);
				// done is computed inside the lock but the callback runs outside it, so caller
				// code never executes while holding the map's monitor.
				done = completed.entrySet().size()>=total;
			}
			if (done){
				if (callback!=null) callback.onSuccess();
			}
		}
		
		@Override
		public void onFailure(Throwable caught){
			// maxRetries 为 0 时无限重试
			if (maxRetries!=0 ){
				// attempt counts from 0, so maxRetries is the total number of executions: with 3,
				// failures at attempts 0 and 1 retry, and a failure at attempt 2 reaches the
				// callback.
				if (attempt+1<maxRetries){
					retryTask(callback, maxRetries, task, attempt+1, completed, total);
				} else if (callback!=null){
					callback.onFailure(caught);

				}
			} else {
				retryTask(callback, maxRetries, task, attempt+1, completed, total);
			}
		}
	});
	
}

	/**
	 * callback may be null here; attemptTask checks it before each use.
	 */
	public static void runAllWithRetry(final AsyncCallback callback, final int maxRetries, final AsyncAction... tasks ){
		final HashMap<AsyncAction,Boolean> completed = new HashMap<AsyncAction,Boolean>();

		// With no tasks the loop never runs, so the callback is never called.
		for (final AsyncAction task:tasks){
			attemptTask(callback, maxRetries, task, 0, completed, tasks.length);
		}
		
	}
	
	
	
	public static void runAll(final AsyncCallback callback, final AsyncAction... tasks ){
		final HashMap completed = new HashMap();
		for (final AsyncAction task:tasks){
			task.execute(new AsyncCallback(){
				@Override
				public void onSuccess(){
					boolean done;
					synchronized (completed){
						completed.put(task, true);
						done = completed.entrySet().size()>=tasks.length;
					}
					if (done){
						callback.onSuccess();
					}
				}
				
				@Override
				public void onFailure(Throwable caught){
					// Each failing action reports here directly, with no retry.
					callback.onFailure(caught);
				}
			});
		}
	}
}
