/*
 * Drives the Struts action mapped at /CreationFormAggregatedRouterAction.do through a real
 * ActionServlet with mock requests, against a PostgreSQL database that setUp reloads and empties
 * before each test. The helpers router, iface and free insert inventory rows. send builds a
 * request on the shared session and stores the resulting forward on it, and open also requires the
 * form JSP and returns the helper bean. Within a test, every request uses one session, so the
 * order of the sends matters: later expectations depend on selections made by earlier requests.
 */
package com.hp.ov.activator.inventory.CRModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.util.LabelValueBean;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;

/**
 * Runs the action through the ActionServlet and struts-config.xml of src/main/webapp, against the
 * inventory tables of stubs/inventory.sql in the PostgreSQL database test.
 */
public class CreationFormAggregatedRouterActionTest {

	/**
	 * The test connection and the "inventory" datasource both use this URL, so the action reads
	 * the same rows the test inserts.
	 */
	private static final String URL = "jdbc:postgresql://localhost:5432/test?user=postgres";

	private Connection db;
	private MockServletContext context;
	private ActionServlet servlet;
	private MockHttpSession session;

	@Before
	public void setUp() throws Exception {
		db = DriverManager.getConnection(URL);
		Statement st = db.createStatement();
		// The whole schema script runs in one execute call, before the truncate, so tables it
		// keeps or recreates are emptied afterwards.
		st.execute(new String(Files.readAllBytes(Paths.get("stubs/inventory.sql")), "UTF-8"));
		// Truncating makes each test start from empty tables whatever earlier runs left behind;
		// cr_interfacetype is then seeded again.
		st.execute("truncate cr_interface, cr_terminationpoint, cr_elementcomponent, cr_networkelement, cr_interfacetype");
		st.execute("insert into cr_interfacetype values ('GigabitEthernet'), ('Serial')");
		st.close();

		// Rooting the context at src/main/webapp lets the ActionServlet load
		// /WEB-INF/struts-config.xml from disk.
		context = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
		MockServletConfig inventory = new MockServletConfig(context, "InventoryTreeServlet");
		inventory.addInitParameter("inventory", URL);
		// "broken" names a database the refusal test expects to appear in the exception message
		// when connecting fails.
		inventory.addInitParameter("broken", "jdbc:postgresql://localhost:5432/no_such_inventory?user=postgres");
		// InventoryTreeServlet keeps its datasources in a static map, so this init is what makes
		// "inventory" and "broken" visible to the action; each setUp puts them again.
		new InventoryTreeServlet().init(inventory);
		MockServletConfig config = new MockServletConfig(context, "action");
		config.addInitParameter("config", "/WEB-INF/struts-config.xml");
		servlet = new ActionServlet();
		servlet.init(config);
		// A single session per test carries the action's state between sends.
		session = new MockHttpSession(context);
		// Without this attribute the action forwards to /signin.jsp, as the last check of
		// refusalsGoToTheirForwards shows.
		session.setAttribute("user", "tester");
	}

	@After
	public void tearDown() throws Exception {
		servlet.destroy();
		db.close();
	}

	/**
	 * Binds each value as a string at positions 1, 2, … in the order given.
	 */
	private void sql(String sql, String... values) throws Exception {
		PreparedStatement ps = db.prepareStatement(sql);
		for (int i = 0; i < values.length; i++)
			ps.setString(i + 1, values[i]);
		ps.executeUpdate();
		ps.close();
	}

	private void router(String id, String vendor, String osversion) throws Exception {
		// Positional insert of id, name, vendor and os version; router "1" is named "router1".
		sql("insert into cr_networkelement values (?, ?, ?, ?)", id, "router" + id, vendor, osversion);
	}

	/** An interface of router ne; its termination point id is ne + "-" + name. */
	private void iface(String ne, String name, String type, String usage, String parent, String bundlekey) throws Exception {
		sql("insert into cr_terminationpoint values (?, ?, ?, null)", ne + "-" + name, name, ne);
		// Activation state is always 'Ready'; a parent is turned into a termination point id of
		// the same router, e.g. ne "1" and parent "GigabitEthernet0/9" give
		// "1-GigabitEthernet0/9".
		sql("insert into cr_interface values (?, ?, ?, 'Ready', ?, ?)", ne + "-" + name, type, usage,
				parent == null ? null : ne + "-" + parent, bundlekey);
	}

	private void free(String ne, String type, String... names) throws Exception {
		for (String name : names)
			iface(ne, name, type, "Available", null, null);
	}

	/** Sends the request with these name/value pairs and gives it back, with the forward in "forward". */
	private MockHttpServletRequest send(String... params) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest(context, "GET", "/CreationFormAggregatedRouterAction.do");
		request.setServletPath("/CreationFormAggregatedRouterAction.do");
		request.setSession(session);
		// params must come in name/value pairs; an odd count throws at params[i + 1].
		for (int i = 0; i < params.length; i += 2)
			request.addParameter(params[i], params[i + 1]);
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		// getForwardedUrl is null when no forward took place, which makes the callers'
		// assertEquals fail.
		request.setAttribute("forward", response.getForwardedUrl());
		return request;
	}

	private AggregatedRouterHelperBean open(String... params) throws Exception {
		MockHttpServletRequest request = send(params);
		// open is only for requests that render the form; any refusal fails here.
		assertEquals("/jsp/CreationFormAggregatedRouter.jsp", request.getAttribute("forward"));
		return (AggregatedRouterHelperBean) request.getAttribute("AggregatedRouterHelper");
	}

	private static List<String> names(AggregatedRouterHelperBean rhb) {
		List<String> names = new ArrayList<String>();
		// Each element is a LabelValueBean, and the list keeps its value, not its label.
		for (Object o : rhb.getInterfacearray())
			names.add(((LabelValueBean) o).getValue());
		return names;
	}

	private static String masks(AggregatedRouterHelperBean rhb) {
		// Joins six properties with "|" so that one assert covers them; an empty subtype shows as
		// two adjacent bars, as in "Ethernet||Ethernet|…".
		return rhb.getBundletype() + "|" + rhb.getSubtype() + "|" + rhb.getIftype() + "|" + rhb.getKeymask() + "|"
				+ rhb.getBundlemask() + "|" + rhb.getKey_index();
	}

	@Test
	public void openListsFreeEthernetInterfacesWithVendorMasks() throws Exception {
		router("1", "Cisco", "12.4");
		free("1", "Ethernet", "GigabitEthernet0/1", "GigabitEthernet0/2", "GigabitEthernet0/9");
		iface("1", "GigabitEthernet0/3", "Ethernet", "InUse", null, null);
		iface("1", "GigabitEthernet0/4", "Ethernet", "Available", "GigabitEthernet0/9", null);
		free("1", "Ethernet", "Port-channel1");
		free("1", "Serial", "Serial0/0/0:0");
		// Compared with GigabitEthernet0/1, each other row differs: 0/2 is Planned, 0/3 is InUse,
		// 0/4 has a parent, 0/9 is 0/4's parent, Port-channel1 matches the bundle mask and the
		// Serial row has another type. Only 0/1 is expected in the list.
		sql("update cr_interface set activationstate = 'Planned' where terminationpointid = '1-GigabitEthernet0/2'");

		AggregatedRouterHelperBean rhb = open("datasource", "inventory", "routerid", "1", "refreshTreeRimid", "42");

		assertEquals("router1", rhb.getRoutername());
		assertEquals("Ethernet||Ethernet|channel-group |Port-channel|1", masks(rhb));
		assertEquals(Arrays.asList("GigabitEthernet0/1"), names(rhb));
		assertEquals("GigabitEthernet0/1", rhb.getInterfacelist());
		assertTrue(rhb.getSelectedinterface().isEmpty());
		// The action is expected to copy refreshTreeRimid from the request into the session.
		assertEquals("42", session.getAttribute("refreshTreeRimid"));
	}

	@Test
	public void switchingToPppListsFreeSerialInterfacesWithAnEmptySelection() throws Exception {
		router("1", "Cisco", "12.4");
		free("1", "Ethernet", "GigabitEthernet0/1");
		free("1", "Serial", "Serial0/0/0:0", "Serial0/0/1:0");
		open("datasource", "inventory", "routerid", "1", "bundletype", "Ethernet", "interfacelist", "GigabitEthernet0/1");

		// Switching the bundle type with "change" is expected to drop the Ethernet selection made
		// above and list only Serial interfaces.
		AggregatedRouterHelperBean rhb = open("datasource", "inventory", "routerid", "1", "bundletype", "PPP",
				"change", "Change", "interfacelist", "GigabitEthernet0/1");

		assertEquals("PPP|PPP|Serial|multilink-group |Multilink|1", masks(rhb));
		assertEquals(Arrays.asList("Serial0/0/0:0", "Serial0/0/1:0"), names(rhb));
		assertEquals("Serial0/0/0:0", rhb.getInterfacelist());
		assertTrue(rhb.getSelectedinterface().isEmpty());
		assertEquals("", rhb.getBundleinterface());
	}

	@Test
	public void masksFollowVendorOsVersionAndBundleType() throws Exception {
		router("1", "Cisco", "12.4");
		router("2", "Cisco", "CiscoXR");
		router("3", "Juniper", "10.4");
		router("4", "Huawei", "V5");
		// Each row holds a router id, a bundle type and the expected masks string. Routers 1 to 4
		// cover Cisco 12.4, Cisco XR, Juniper and Huawei.
		String[][] cases = {
				{ "1", "Ethernet", "Ethernet||Ethernet|channel-group |Port-channel|1" },
				{ "2", "Ethernet", "Ethernet||Ethernet|channel-group |Bundle-ether |1" },
				{ "3", "Ethernet", "Ethernet||Ethernet|ae|ae|0" },
				{ "4", "Ethernet", "Ethernet||Ethernet|Eth-Trunk |Eth-Trunk |0" },
				{ "2", "PPP", "PPP|PPP|Serial|multilink-group |Multilink|1" },
				{ "3", "PPP", "PPP|PPP|Serial|ml-|ml-|0" },
				{ "4", "PPP", "PPP|PPP|Serial|Mp-group|Mp-group|1" },
				{ "1", "FrameRelay", "FrameRelay|FrameRelay|Serial|MFR|MFR|1" },
				{ "3", "FrameRelay", "FrameRelay|FrameRelay|Serial|ml-|ml-|0" },
				{ "4", "FrameRelay", "FrameRelay|FrameRelay|Serial|MFR|MFR|1" } };
		for (String[] c : cases)
			assertEquals(c[0] + " " + c[1], c[2],
					masks(open("datasource", "inventory", "routerid", c[0], "bundletype", c[1], "change", "Change")));
	}

	@Test
	public void addsGrowTheSelectionAndTakeTheNextUnusedIndex() throws Exception {
		router("1", "Cisco", "12.4");
		free("1", "Ethernet", "GigabitEthernet0/1", "GigabitEthernet0/2", "GigabitEthernet0/3");
		iface("1", "Port-channel1", "Ethernet", "InUse", null, "channel-group 1");
		iface("1", "Port-channel2", "Ethernet", "InUse", null, null);
		// Index 1 is taken by name and key, 2 by name, and 4 by the key of GigabitEthernet0/5, so
		// 3 is the lowest unused index expected below.
		iface("1", "GigabitEthernet0/5", "Ethernet", "InUse", "Port-channel1", "channel-group 4");
		open("datasource", "inventory", "routerid", "1");

		open("datasource", "inventory", "routerid", "1", "bundletype", "Ethernet", "interfacelist", "GigabitEthernet0/1");
		open("datasource", "inventory", "routerid", "1", "bundletype", "Ethernet", "interfacelist", "GigabitEthernet0/3");
		// GigabitEthernet0/1 is sent a second time; the expected selection still holds it once, in
		// the order first added.
		AggregatedRouterHelperBean rhb = open("datasource", "inventory", "routerid", "1", "bundletype", "Ethernet",
				"interfacelist", "GigabitEthernet0/1");

		assertEquals(Arrays.asList("GigabitEthernet0/1", "GigabitEthernet0/3"), rhb.getSelectedinterface());
		assertEquals(Arrays.asList("GigabitEthernet0/2"), names(rhb));
		assertEquals("GigabitEthernet%", rhb.getInterfacemask());
		assertEquals("Port-channel3", rhb.getBundleinterface());
		assertEquals("channel-group 3", rhb.getBundlekey());
		assertEquals("3", rhb.getBundleid());

		// Another vendor keeps the bundle mask of the request, quote and all.
		router("5", "Nokia", "22.2");
		free("5", "Ethernet", "1/1/1", "1/1/2");
		// Nokia has no row in the mask table, so the request's bundle mask is used as given with
		// index 0, giving "Bob's0"; the apostrophe must pass through unchanged.
		rhb = open("datasource", "inventory", "routerid", "5", "bundletype", "Ethernet", "bundlemask", "Bob's",
				"interfacelist", "1/1/1");
		assertEquals(Arrays.asList("1/1/2"), names(rhb));
		assertEquals("Bob's0", rhb.getBundleinterface());
	}

	@Test
	public void pppOnHuaweiAndCiscoXrCarriesTheCard() throws Exception {
		router("2", "Cisco", "CiscoXR");
		router("4", "Huawei", "V5");
		free("2", "Serial", "Serial0/1/0/0:0");
		free("4", "Serial", "Serial1/0:0", "Serial2/0:0");
		// An existing Mp-group1/0/1 keyed "Mp-group1/0#1" makes the next group on card Serial1/0
		// number 2.
		iface("4", "Mp-group1/0/1", "Serial", "InUse", null, "Mp-group1/0#1");

		AggregatedRouterHelperBean rhb = open("datasource", "inventory", "routerid", "4", "bundletype", "PPP",
				"interfacelist", "Serial1/0:0");
		assertEquals("Serial1/0%|Mp-group1/0/2|Mp-group1/0#2", rhb.getInterfacemask() + "|"
				+ rhb.getBundleinterface() + "|" + rhb.getBundlekey());
		// "change" clears the Serial1/0 selection, so Serial2/0:0 starts a new card whose first
		// group is number 1.
		open("datasource", "inventory", "routerid", "4", "bundletype", "PPP", "change", "Change");
		rhb = open("datasource", "inventory", "routerid", "4", "bundletype", "PPP", "interfacelist", "Serial2/0:0");
		assertEquals("Mp-group2/0/1|Mp-group2/0#1", rhb.getBundleinterface() + "|" + rhb.getBundlekey());
		// For Cisco XR the card is the name before ':', 0/1/0/0, giving Multilink0/1/0/0/1 and key
		// Multilink0/1/0/0#1.
		rhb = open("datasource", "inventory", "routerid", "2", "bundletype", "PPP", "interfacelist", "Serial0/1/0/0:0");
		assertEquals("Serial0/1/0/0%|Multilink0/1/0/0/1|Multilink0/1/0/0#1", rhb.getInterfacemask() + "|"
				+ rhb.getBundleinterface() + "|" + rhb.getBundlekey());
	}

	@Test
	public void huaweiRefusesASerialInterfaceOnAnotherCard() throws Exception {
		router("4", "Huawei", "V5");
		free("4", "Serial", "Serial1/0:0", "Serial1/0:1", "Serial2/0:0");
		open("datasource", "inventory", "routerid", "4", "bundletype", "PPP", "change", "Change");
		open("datasource", "inventory", "routerid", "4", "bundletype", "PPP", "interfacelist", "Serial1/0:0");

		// With Serial1/0:0 already selected, a second interface on card Serial2/0 is expected to
		// be refused with both cards named.
		MockHttpServletRequest request = send("datasource", "inventory", "routerid", "4", "bundletype", "PPP",
				"interfacelist", "Serial2/0:0");

		assertEquals("/jsp/failure.jsp", request.getAttribute("forward"));
		assertEquals("jsp.error.titlemessage", request.getAttribute("ERROR_MESSAGE"));
		assertEquals("The interface card: Serial2/0 is different than the previous selected cards: Serial1/0",
				request.getAttribute("EXCEPTION_MESSAGE"));
	}

	@Test
	public void refusalsGoToTheirForwards() throws Exception {
		router("1", "Cisco", "12.4");
		// The refusals are an empty datasource, an unregistered name, a URL whose database is
		// missing, and a valid datasource with router 99, which has no row.
		String[][] cases = {
				{ "", "datasource.empty.errorMessage" },
				{ "nowhere", "datasource.not_found_in_session.errorMessage" },
				{ "broken", "jsp.sql.query.error" },
				{ "inventory", "jsp.input.parse.error" } };
		for (String[] c : cases) {
			MockHttpServletRequest request = send("datasource", c[0], "routerid", "99");
			assertEquals(c[0], "/jsp/failure.jsp", request.getAttribute("forward"));
			assertEquals(c[0], c[1], request.getAttribute("ERROR_MESSAGE"));
		}
		// Router 1 exists here, so only the failed connection can produce the message.
		assertTrue(String.valueOf(send("datasource", "broken", "routerid", "1").getAttribute("EXCEPTION_MESSAGE"))
				.contains("no_such_inventory"));

		// This is done last because the shared session would otherwise send every later request to
		// /signin.jsp.
		session.removeAttribute("user");
		assertEquals("/signin.jsp", send("datasource", "inventory", "routerid", "1").getAttribute("forward"));
	}
}
