/*
 * Stand-in for the host platform's inventory class of the same name, which is not part of this
 * project: it reads a card or other component of a router from table cr_elementcomponent.
 */
package com.hp.ov.activator.cr.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ElementComponent {

	private String name;

	/** Gives the component with this id, or null when there is none. */
	public static ElementComponent findByPrimaryKey(Connection dbConn, String id) throws SQLException {
		PreparedStatement pstmt = dbConn.prepareStatement(
				"select name from cr_elementcomponent where elementcomponentid = ?");
		try {
			pstmt.setString(1, id);
			ResultSet rs = pstmt.executeQuery();
			if (!rs.next())
				return null;
			ElementComponent ec = new ElementComponent();
			ec.name = rs.getString(1);
			return ec;
		} finally {
			pstmt.close();
		}
	}

	public String getName() {
		return name;
	}
}
