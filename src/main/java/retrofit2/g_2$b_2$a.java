/*
 * Callback that b_2.enqueue gives to the delegate call. It moves each result onto b_2's
 * callbackExecutor, wrapping a response in g_2$b_2$a$a and a failure in g_2$b_2$a$b. The user's
 * callback is kept in val$a.
 */
package retrofit2;

class g_2$b_2$a implements Callback
{

	final Callback val$a;

	final ExecutorCallAdapterFactory.b_2 this$0;

	g_2$b_2$a(ExecutorCallAdapterFactory.b_2 executorCall, Callback callback)
	{
		this.this$0 = executorCall;
		this.val$a = callback;
	}

	@Override
	public void onResponse(Call call, Response rsp)
	{
		this$0.callbackExecutor.execute(new g_2$b_2$a$a(this, rsp));
	}

	@Override
	public void onFailure(Call call, Throwable t)
	{
		this$0.callbackExecutor.execute(new g_2$b_2$a$b(this, t));
	}
}
