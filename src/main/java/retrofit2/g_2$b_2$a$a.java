/*
 * Runnable posted to the callback executor with a received response. When it runs, it checks
 * whether the delegate was cancelled in the meantime and, if so, reports an IOException failure
 * instead of the response.
 */
package retrofit2;

import java.io.IOException;

class g_2$b_2$a$a implements Runnable
{

	final g_2$b_2$a this$1;

	final Response val$a;

	g_2$b_2$a$a(g_2$b_2$a wrapper, Response response)
	{
		this.this$1 = wrapper;
		this.val$a = response;
	}

	@Override
	public void run()
	{
		if (this$1.this$0.delegate.isCanceled())
		{
			this$1.val$a.onFailure(this$1.this$0, new IOException("Canceled"));
		}
		else
		{
			this$1.val$a.onResponse(this$1.this$0, val$a);
		}
	}

}
