/*
 * Outcome that holds either a payload or a Throwable, and the constructor used fixes which. A
 * success never carries an error and a failure never carries data, while null data still counts as
 * a success.
 */
package response;

import app.events.Outcome;

import com.obmebex.gdx.log.AppRuntimeException;

public class ApiResponse<Response> implements Outcome {
    private final boolean success;
    private final Response data;
    private final Throwable error;

    public ApiResponse(Response data){
        this.success = true;
        this.data = data;
        this.error = null;
    }

    public ApiResponse(Throwable error){
        this.success = false;
        this.data = null;
        this.error = error;
    }

    /**
     * Wraps the code and message in an AppRuntimeException so that getCode can return the code
     * later.
     */
    public ApiResponse(int code, String message){
        this(new AppRuntimeException(code, message));
    }

    public Throwable getError() {
        return error;
    }

    /**
     * Returns the AppRuntimeException's code, and 0 for successes or for any other error type.
     */
    public int getCode() {
        if (error != null && error instanceof AppRuntimeException) {
            return ((AppRuntimeException)error).getCode();
        } else { 
            return 0;
        }
    }

    public String getMessage() {
        return error != null ? error.getMessage() : null;
    }

    public Response getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
