/*
 * Stand-in for the host platform's inventory class of the same name, which is not part of this
 * project: it reads a router of the inventory from table cr_networkelement.
 */
package com.hp.ov.activator.cr.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class NetworkElement {

	private String name;
	private String vendor;
	private String osversion;

	/** Gives the router with this id, or null when there is none. */
	public static NetworkElement findByNetworkelementid(Connection dbConn, String id) throws SQLException {
		PreparedStatement pstmt = dbConn.prepareStatement(
				"select name, vendor, osversion from cr_networkelement where networkelementid = ?");
		try {
			pstmt.setString(1, id);
			ResultSet rs = pstmt.executeQuery();
			if (!rs.next())
				return null;
			NetworkElement ne = new NetworkElement();
			ne.name = rs.getString(1);
			ne.vendor = rs.getString(2);
			ne.osversion = rs.getString(3);
			return ne;
		} finally {
			pstmt.close();
		}
	}

	public String getName() {
		return name;
	}

	public String getVendor() {
		return vendor;
	}

	public String getOsversion() {
		return osversion;
	}
}
