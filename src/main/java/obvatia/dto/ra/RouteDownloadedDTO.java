/*
 * Wraps one nullable route identifier under JSON key RID and renders it as text through toString.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class RouteDownloadedDTO implements Serializable{
	
	@JsonProperty("RID")
	private Long routeID;
	
	public void setRouteID(Long routeID){
		this.routeID = routeID;
	}
	
	public Long getRouteID(){
		return this.routeID;
	}
	
	

	/**
	 * Leaves out the field when routeID is null: 42 gives RouteDownloadedDTO{routeID=42}, and null
	 * gives RouteDownloadedDTO{}.
	 */
	@Override
	public String toString() {
		return "RouteDownloadedDTO{" + (routeID != null?"routeID=" + routeID: "") +'}';
	}
}
