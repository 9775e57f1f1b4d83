package retrofit2;

/**
 * Both methods receive the originating Call, so one callback can serve several calls.
 */
public interface Callback<T>
{
	/**
	 * Invoked for a received HTTP response.
	 */
	void onResponse(Call<T> call, Response<T> response);

	/**
	 * Invoked when the call fails.
	 */
	void onFailure(Call<T> call, Throwable t);
}
