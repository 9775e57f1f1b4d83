package error;

import serialization.SerializedField;
import serialization.SerializedRoot;

/**
 * Represents an error response.
 */

@SerializedRoot(name = "Error")
public class ErrorResponse {
    @SerializedField(name = "Code")
    public String code;
    @SerializedField(name = "Message")
    public String message;
    @SerializedField(name = "RequestId")
    public String requestId;
    @SerializedField(name = "HostId")
    public String hostId;
    @SerializedField(name = "ResourceType")
    public String resourceType;
    @SerializedField(name = "Method")
    public String method;
    @SerializedField(name = "Header")
    public String header;
    /**
     * Serialized as EC; like the other fields, the Java name differs from the name given in its
     * annotation.
     */
    @SerializedField(name = "EC")
    public String errorCodeShort;
  
}
