// Part of the small working replacement of the QK customer-service SDK (see QKCustomService): the
// user and role that the customer-service screen shows.
package com.qk.plugin.customservice;

public class CustomServiceBean {
	private String uid;
	private String username;
	private String roleId;
	private String roleName;
	private String rolePartyName;
	private String roleServerName;
	private String productCode;

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRolePartyName(String rolePartyName) {
		this.rolePartyName = rolePartyName;
	}

	public void setRoleServerName(String roleServerName) {
		this.roleServerName = roleServerName;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	@Override
	public String toString() {
		return "uid: " + uid + "\nuser: " + username + "\nrole: " + roleId + " " + roleName
				+ "\nserver: " + roleServerName + "\nparty: " + rolePartyName + "\nproduct: " + productCode;
	}
}
