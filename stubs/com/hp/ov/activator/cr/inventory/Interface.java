/*
 * Stand-in for the host platform's inventory class of the same name, which is not part of this
 * project: it reads interfaces of the inventory, each a row of cr_interface joined with its row of
 * cr_terminationpoint. In the where text that callers give, CRModel#Interface.x and
 * CRModel#TerminationPoint.x name the columns x of those two tables.
 */
package com.hp.ov.activator.cr.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Interface {

	private String name;
	private String bundlekey;
	private String ec_id;

	/** Gives the interfaces of this router that match the where text, or null when none does. */
	public static Interface[] findByNe_id(Connection dbConn, String neId, String where) throws SQLException {
		return find(dbConn, "cr_terminationpoint.ne_id = ?", neId, where);
	}

	/** Gives the interfaces of this name that match the where text, or null when none does. */
	public static Interface[] findByName(Connection dbConn, String name, String where) throws SQLException {
		return find(dbConn, "cr_terminationpoint.name = ?", name, where);
	}

	private static Interface[] find(Connection dbConn, String condition, String value, String where) throws SQLException {
		String sql = "select cr_terminationpoint.name, cr_interface.bundlekey, cr_terminationpoint.ec_id"
				+ " from cr_interface join cr_terminationpoint"
				+ " on cr_interface.terminationpointid = cr_terminationpoint.terminationpointid"
				+ " where " + condition;
		if (where != null && !where.equals(""))
			sql += " and (" + where.replace("CRModel#Interface.", "cr_interface.")
					.replace("CRModel#TerminationPoint.", "cr_terminationpoint.") + ")";
		PreparedStatement pstmt = dbConn.prepareStatement(sql + " order by cr_terminationpoint.name");
		try {
			pstmt.setString(1, value);
			ResultSet rs = pstmt.executeQuery();
			List<Interface> found = new ArrayList<Interface>();
			while (rs.next()) {
				Interface i = new Interface();
				i.name = rs.getString(1);
				i.bundlekey = rs.getString(2);
				i.ec_id = rs.getString(3);
				found.add(i);
			}
			return found.isEmpty() ? null : found.toArray(new Interface[0]);
		} finally {
			pstmt.close();
		}
	}

	public String getName() {
		return name;
	}

	public String getBundlekey() {
		return bundlekey;
	}

	public String getEc_id() {
		return ec_id;
	}
}
