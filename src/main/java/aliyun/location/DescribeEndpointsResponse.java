/*
 * Response model for the DescribeEndpoints call. getInstance passes this instance and the
 * unmarshaller context to EndpointsUnmarshaller.unmarshall and returns its result. The nested
 * Endpoint class holds one entry's name, region, address, type, namespace and protocol list.
 */
package aliyun.location;

import com.aliyuncs.AcsResponse;

import com.aliyuncs.transform.UnmarshallerContext;
import transform.EndpointsUnmarshaller;

import java.util.List;

public class DescribeEndpointsResponse extends AcsResponse {

	private List<Endpoint> endpoints;

	private String requestId;
	
	/**
	 * Boxed Boolean, so it can be null as well as true or false.
	 */
	private Boolean success;

	public List<Endpoint> getEndpoints() {
		return this.endpoints;
	}

	@Override
	public DescribeEndpointsResponse getInstance(UnmarshallerContext context) {
		return EndpointsUnmarshaller.unmarshall(this, context);
	}

	public String getRequestId() {
		return this.requestId;
	}

	public Boolean getSuccess() {
		return this.success;
	}

	public void setEndpoints(List<Endpoint> endpoints) {
		this.endpoints = endpoints;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	/**
	 * Static nested, so entries can be created without a response instance.
	 */
	public static class Endpoint {

		private String name;

		private String regionId;

		private String endpoint;

		private String type;
		
		private String namespace;
		
		/**
		 * Stored as the exact list reference passed to setProtocols.
		 */
		private List<String> protocols;

		public String getName() {
			return this.name;
		}

		public String getRegionId() {
			return this.regionId;
		}

		public String getEndpoint() {
			return this.endpoint;
		}

		public List<String> getProtocols() {
			return this.protocols;
		}
		
		public String getType() {
			return this.type;
		}
		
		public String getNamespace() {
			return this.namespace;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public void setRegionId(String regionId) {
			this.regionId = regionId;
		}
		
		public void setEndpoint(String endpoint) {
			this.endpoint = endpoint;
		}

		public void setProtocols(List<String> protocols) {
			this.protocols = protocols;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setNamespace(String namespace) {
			this.namespace = namespace;
		}

	}

}
