/*
 * Copies the request id, the success flag and each endpoint out of the context into the response
 * passed in, and returns that same response once it is filled. Endpoints, and the protocols of
 * each endpoint, are read by index up to their stored Length values.
 */
package transform;

import com.aliyuncs.transform.UnmarshallerContext;

import java.util.ArrayList;
import java.util.List;

import aliyun.location.DescribeEndpointsResponse;
import aliyun.location.DescribeEndpointsResponse.Endpoint;

/**
 * Fills a DescribeEndpointsResponse from the flattened response map of the location service.
 * The region id comes in as Id and the product's service code as SerivceCode (the service's own
 * spelling).
 */
public class EndpointsUnmarshaller {

	public static DescribeEndpointsResponse unmarshall(DescribeEndpointsResponse response, UnmarshallerContext context) {
		response.setRequestId(context.stringValue("DescribeEndpointsResponse.RequestId"));
		response.setSuccess(context.booleanValue("DescribeEndpointsResponse.Success"));

		List<Endpoint> endpoints = new ArrayList<Endpoint>();
		for (int i = 0; i < context.lengthValue("DescribeEndpointsResponse.Endpoints.Length"); i++) {
			// The keys for the first endpoint begin with DescribeEndpointsResponse.Endpoints[0],
			// for example DescribeEndpointsResponse.Endpoints[0].Type.
			String prefix = "DescribeEndpointsResponse.Endpoints[" + i + "]";
			Endpoint endpoint = new Endpoint();
			endpoint.setEndpoint(context.stringValue(prefix + ".Endpoint"));
			endpoint.setRegionId(context.stringValue(prefix + ".Id"));
			endpoint.setNamespace(context.stringValue(prefix + ".Namespace"));
			endpoint.setName(context.stringValue(prefix + ".SerivceCode"));
			endpoint.setType(context.stringValue(prefix + ".Type"));

			List<String> protocols = new ArrayList<String>();
			// A Length of 0 leaves an empty protocol list on the endpoint, not null.
			for (int j = 0; j < context.lengthValue(prefix + ".Protocols.Length"); j++) {
				protocols.add(context.stringValue(prefix + ".Protocols[" + j + "]"));
			}
			endpoint.setProtocols(protocols);

			endpoints.add(endpoint);
		}
		response.setEndpoints(endpoints);

		return response;
	}
}
