package retrofit2;

/**
 * Delivers a failure to the wrapped callback on the callback executor (the failure counterpart of
 * g_2$b_2$a$a).
 */
class g_2$b_2$a$b implements Runnable
{

	final g_2$b_2$a this$1;

	/**
	 * this$1.val$a is the Callback; this class's val$a is the failure.
	 */
	final Throwable val$a;

	g_2$b_2$a$b(g_2$b_2$a wrapper, Throwable t)
	{
		this.this$1 = wrapper;
		this.val$a = t;
	}

	@Override
	public void run()
	{
		this$1.val$a.onFailure(this$1.this$0, val$a);
	}

}
