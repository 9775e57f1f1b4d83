/*
 * Maps an XML error document with root element Error onto public string fields through JAXB
 * annotations. Each field binds to the child element with its capitalized name, except
 * errorCodeShort, which reads EC.
 */
package error;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents an error response.
 */

@XmlRootElement(name = "Error")
public class ErrorResponse {
    @XmlElement(name = "Code")
    public String code;
    @XmlElement(name = "Message")
    public String message;
    @XmlElement(name = "RequestId")
    public String requestId;
    @XmlElement(name = "HostId")
    public String hostId;
    @XmlElement(name = "ResourceType")
    public String resourceType;
    @XmlElement(name = "Method")
    public String method;
    @XmlElement(name = "Header")
    public String header;
    @XmlElement(name = "EC")
    public String errorCodeShort;
  
}
