package aliyun.location;

import com.aliyuncs.RpcAcsRequest;

public class DescribeEndpointsRequest extends RpcAcsRequest<DescribeEndpointsResponse> {
	
	private String id;
	
	private String serviceCode;
	
	private String type;
	
	public DescribeEndpointsRequest() {
		// These fixed strings go to the base constructor and are the same for every request.
		super("Location", "2015-06-12", "DescribeEndpoints");
	}

	public String getId() {
		return this.id;
	}

	public String getServiceCode() {
		return this.serviceCode;
	}

	public String getType() {
		return this.type;
	}

	public void setId(String id) {
		// Keep the field and the putQueryParameter call together: the getter reads only the field, and putQueryParameter gets
		// its own copy of the value under the name "Id".
		this.id = id;
		putQueryParameter("Id", id);
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
		putQueryParameter("ServiceCode", serviceCode);
	}

	public void setType(String type) {
		this.type = type;
		putQueryParameter("Type", type);
	}

	@Override
	public Class<DescribeEndpointsResponse> getResponseClass() {
		return DescribeEndpointsResponse.class;
	}

	
}
