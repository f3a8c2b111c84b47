/*
 * Stand-in for the host platform's servlet of the same name, which is not part of this project: it
 * only holds the inventory datasources. Each init parameter names one: the parameter's name is the
 * datasource name, its value the JDBC URL of a PostgreSQL database.
 */
package com.hp.ov.activator.mwfm.servlet.inventory.inventorytree;

import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.sql.DataSource;

import org.postgresql.ds.PGSimpleDataSource;

public class InventoryTreeServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final Map<String, DataSource> datasources = new ConcurrentHashMap<String, DataSource>();

	@Override
	public void init() throws ServletException {
		Enumeration<String> names = getInitParameterNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			PGSimpleDataSource ds = new PGSimpleDataSource();
			ds.setURL(getInitParameter(name));
			datasources.put(name, ds);
		}
	}

	/** Gives the datasource of this name, or null when there is none. */
	public static DataSource getDatasource(String name) {
		return datasources.get(name);
	}
}
