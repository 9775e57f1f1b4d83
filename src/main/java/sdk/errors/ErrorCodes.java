package sdk.errors;

/**
 * Error codes used in this SDK.
 */
public class ErrorCodes {

    /**
     * Error code for a failure in resolving an endpoint.
     */
    public static final String ENDPOINT_RESOLVING_ERROR = "SDK.EndpointResolvingError";

    /**
     * Like the other codes, the value is the SDK. prefix followed by the constant's name in camel
     * case.
     */
    public static final String ENDPOINT_TESTABILITY = "SDK.EndpointTestability";

    /**
     * Error code for reporting an invalid response from a server.
     */
    public static final String INVALID_SERVER_RESPONSE = "SDK.InvalidServerResponse";

}
