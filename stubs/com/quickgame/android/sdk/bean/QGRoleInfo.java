// Plain stand-in of the QuickGame SDK's role.
package com.quickgame.android.sdk.bean;

public class QGRoleInfo {
	private String roleId;
	private String roleLevel;
	private String roleName;
	private String serverName;
	private String vipLevel;
	private String roleBalance;
	private String rolePartyName;
	private String serverId;

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setRoleBalance(String roleBalance) {
		this.roleBalance = roleBalance;
	}

	public void setRolePartyName(String rolePartyName) {
		this.rolePartyName = rolePartyName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	@Override
	public String toString() {
		return roleId + " " + roleLevel + " " + roleName + " " + serverName + " " + vipLevel + " " + roleBalance + " " + rolePartyName + " " + serverId;
	}
}
