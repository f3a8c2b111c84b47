/*
 * Builds the form for grouping a router's free physical interfaces into one aggregated bundle
 * (Ethernet, PPP or Frame Relay) and works out the bundle's name and key. execute opens a
 * connection from the named data source, picks the bundle and key prefixes from the router's
 * vendor and OS version, and queries the interfaces that are still free. It then adds the
 * interface just picked to the selection kept in the session and, through FindInterfaceMask and
 * FindInterfaceIndex, derives an interface mask and the first unused bundle index. The results go
 * into an AggregatedRouterHelperBean, stored in both the request and the session for the view.
 */
package com.hp.ov.activator.inventory.CRModel;

import com.hp.ov.activator.cr.inventory.ElementComponent;
import com.hp.ov.activator.cr.inventory.Interface;
import com.hp.ov.activator.cr.inventory.NetworkElement;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CreationFormAggregatedRouterAction extends Action implements AggregatedRouterConstants{

	/**
	 * Each request rebuilds the whole helper bean. The running selection lives only in the session
	 * attribute "SelectedInterface", so the order of requests decides what is already selected.
	 */
	public ActionForward execute( ActionMapping mapping,
			ActionForm            form,
			HttpServletRequest    request,
			HttpServletResponse   response)
					throws IOException, ServletException,ParseException
	{
		if((request.getSession() == null) || (request.getSession().getAttribute("user") == null))
			return mapping.findForward("nullSession");
		
		Connection dbConn=null;
		
		// Every early return and every caught exception ends on "failure", with the request's
		// ERROR_ACTION and ERROR_MESSAGE attributes set for the error page.
		String forward = "failure";
		try
		{
			Interface ifs[] = null;
			
			List selectedInterfaces;
			AggregatedRouterForm bf = (AggregatedRouterForm)form;
			if (bf == null)
				bf = new AggregatedRouterForm();

			String datasourceName = request.getParameter("datasource");
			if ((datasourceName == null) || (datasourceName.equals("")))
			{
				forward = "failure";
				request.setAttribute("ERROR_ACTION", request.getRequestURI());
				request.setAttribute("ERROR_MESSAGE", "datasource.empty.errorMessage");
				return mapping.findForward(forward);
			}
			DataSource ds = InventoryTreeServlet.getDatasource(datasourceName);
			if(ds != null)
			{
				dbConn = ds.getConnection();
			}
			else
			{
				forward = "failure";
				request.setAttribute("ERROR_ACTION", request.getRequestURI());
				request.setAttribute("ERROR_MESSAGE", "datasource.not_found_in_session.errorMessage");
				return mapping.findForward(forward);
			}
			// Clearing these two fields makes FindInterfaceMask compute the mask and bundle name
			// again on every request, because it only fills them while they are empty.
			bf.setInterfacemask("");
			bf.setBundleinterface("");
			
			String chosenInterface = bf.getInterfacelist();
			String change = request.getParameter("change");
			String routerId = bf.getRouterid();
			String interfaceName = bf.getInterfacename();
			
			String bundleType = bf.getBundletype();
			
			// The tree-refresh id is only copied into the session here; this action does not read
			// it again.
			if(request.getParameter("refreshTreeRimid") != null)
			{
				request.getSession().setAttribute("refreshTreeRimid", request.getParameter("refreshTreeRimid"));
			}
			
			// A null bundle type means the form is being opened for the first time. The type falls
			// back to Ethernet and nothing is selected yet.
			if( bundleType == null )
			{
				bundleType = "Ethernet";
				bf.setBundletype( bundleType );
				selectedInterfaces = new ArrayList();
				chosenInterface = null;
			}
			else
			{
				// With no "change" parameter, the earlier selection is copied out of the session.
				// A "change" parameter means the bundle type was switched, so both the selection
				// and the picked interface are dropped.
				if (change == null)
				{
					selectedInterfaces = new ArrayList();
					if(request.getSession().getAttribute("SelectedInterface") != null)
						selectedInterfaces.addAll(Arrays.asList(((ArrayList) request.getSession().getAttribute("SelectedInterface")).toArray(new String[0])));
				}
				else
				{
					selectedInterfaces = new ArrayList();
					chosenInterface = null;
				}
			}
			// Most of what follows depends on the router's vendor and OS version. routerId comes
			// from the form and is not checked before this lookup.
			NetworkElement ne = NetworkElement.findByNetworkelementid(dbConn, routerId);
			bf.setRoutername( ne.getName() );
			bf.setRouterid(routerId);
			bf.setBundletype( bundleType );
			
			// The vendor table sets the bundle interface prefix, the key prefix and the first
			// index to try. For example, Cisco with PPP gives "Multilink" and "multilink-group "
			// starting at 1, while Juniper Ethernet gives "ae" starting at 0. Any type other than
			// PPP or FrameRelay is forced to Ethernet. An unlisted vendor leaves these fields as
			// the form had them.
			if(ne != null){
	    		String vendor = ne.getVendor();
	    		String osver = ne.getOsversion();
	    		if("PPP".equals(bf.getBundletype())){
	    			bf.setSubtype("PPP");
	    			if("Cisco".equals(vendor)){
		    			bf.setKeymask("multilink-group ");
		    			bf.setBundlemask("Multilink");
		    			bf.setKey_index(1);
	    			}else if ("Juniper".equals(vendor)){
	    				bf.setKeymask("ml-");
		    			bf.setBundlemask("ml-");
		    			bf.setKey_index(0);
	    			}else if ("Huawei".equals(vendor)){
	    				bf.setKeymask("Mp-group");
		    			bf.setBundlemask("Mp-group");
		    			bf.setKey_index(1);
	    			}
	    				
	    		}else if("FrameRelay".equals(bf.getBundletype())){
	    			bf.setSubtype("FrameRelay");
	    			if("Cisco".equals(vendor)){
		    			bf.setKeymask("MFR");
		    			bf.setBundlemask("MFR");
		    			bf.setKey_index(1);
	    			}else if ("Juniper".equals(vendor)){
	    				bf.setKeymask("ml-");
		    			bf.setBundlemask("ml-");
		    			bf.setKey_index(0);
	    			}else if ("Huawei".equals(vendor)){
	    				bf.setKeymask("MFR");
		    			bf.setBundlemask("MFR");
		    			bf.setKey_index(1);
	    			}
	    		}else{
	    			bf.setSubtype("");
	    			bf.setBundletype("Ethernet");
	    			bf.setIftype("Ethernet");
	    			if("Cisco".equals(vendor)){
	    				if("CiscoXR".equals(osver)){
	    					bf.setKeymask("channel-group ");
		    				bf.setBundlemask("Bundle-ether ");
			    			bf.setKey_index(1);
	    				}else{
		    				bf.setKeymask("channel-group ");
		    				bf.setBundlemask("Port-channel");
			    			bf.setKey_index(1);
	    				}
	    			}else if ("Juniper".equals(vendor)){
	    				bf.setKeymask("ae");
		    			bf.setBundlemask("ae");
		    			bf.setKey_index(0);
	    			}else if ("Huawei".equals(vendor)){
	    				bf.setKeymask("Eth-Trunk ");
		    			bf.setBundlemask("Eth-Trunk ");
		    			bf.setKey_index(0);
	    			}
	    		}
	    	}
			if("Ethernet".equals(bundleType))
			{
				String queryEth = "CRModel#Interface.type='Ethernet' and CRModel#Interface.usagestate='Available' and CRModel#Interface.activationstate='Ready'";
				if(!"".equals(bf.getInterfacemask()))
				{
					queryEth += " and CRModel#TerminationPoint.name like '" + bf.getInterfacemask() + "'";
				}
				//Added Filter with the bundlemask
				queryEth+=" and CRModel#TerminationPoint.name not like "+sqlLiteral(bf.getBundlemask()+"%");
				// A candidate must not already be a bundle (its name does not start with the
				// bundle prefix), must not be a member of another interface, and must not be the
				// parent of any interface on this router.
				queryEth+=" and CRModel#Interface.parentif is null";
				queryEth+=" and CRModel#Interface.terminationpointid not in (select parentif from cr_interface r, cr_terminationpoint t " +
						" where r.terminationpointid=t.terminationpointid and t.ne_id="+sqlLiteral(routerId)+" and parentif is not null)";
				
				ifs =Interface.findByNe_id(dbConn,routerId,queryEth);
				
			}
			else
			{
				bf.setIftype("Serial");
			}	
			
			// PPP and Frame Relay bundles are built from Serial interfaces and use the same
			// filters as the Ethernet query.
			if("PPP".equals(bf.getBundletype()) || "FrameRelay".equals(bf.getBundletype()))
			{
				String queryPPP = "CRModel#Interface.type='Serial' and CRModel#Interface.usagestate='Available' and CRModel#Interface.activationstate='Ready'";
				if(!"".equals(bf.getInterfacemask()))
				{
					queryPPP += " and CRModel#TerminationPoint.name like '" + bf.getInterfacemask() + "'";
				}
				//Added Filter with the bundlemask
				queryPPP+=" and CRModel#TerminationPoint.name not like "+sqlLiteral(bf.getBundlemask()+"%");
				queryPPP+=" and CRModel#Interface.parentif is null";
				queryPPP+=" and CRModel#Interface.terminationpointid not in (select parentif from cr_interface r, cr_terminationpoint t " +
						" where r.terminationpointid=t.terminationpointid and t.ne_id="+sqlLiteral(routerId)+" and parentif is not null)";
				
				ifs =Interface.findByNe_id(dbConn,routerId,queryPPP);
			}
			
			ArrayList availableInterfaces = new ArrayList();
			// A non-null chosenInterface means the user picked one more interface to add to the
			// bundle. The first visit and a type change both set it to null.
			if( chosenInterface != null )
			{
				//On Huawei all selected interfaces must be on the same card.
				if("Huawei".equals(ne.getVendor()) && !selectedInterfaces.isEmpty()){
					// Group 1 is the card part of the name. For example, "Serial1/0/2" gives
					// "Serial1/0", so adding "Serial2/0/1" after it is rejected. Only the first
					// earlier selection is compared.
					Pattern pIntCard=Pattern.compile("(Serial(\\d+/\\d+))");
					Matcher mCardNew=pIntCard.matcher(chosenInterface);
					Matcher mCardOld=pIntCard.matcher((String)selectedInterfaces.get(0));
					
					if(mCardNew.find() && mCardOld.find()){
						if(!mCardNew.group(1).equals(mCardOld.group(1))){
							forward = "failure";
							request.setAttribute("ERROR_ACTION", request.getRequestURI());
							request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
							request.setAttribute("EXCEPTION_MESSAGE" ,"The interface card: "+mCardNew.group(1)+" is different than the previous selected cards: "+mCardOld.group(1));
							return mapping.findForward(forward);
						}
					}
				}
				
				// Re-adding an interface that is already selected changes nothing, because the
				// LinkedHashSet keeps the first place of each name.
				selectedInterfaces.add( chosenInterface );
				//Drop duplicate selections, keeping their order.
				Set<String> uniqueInterfaces=new LinkedHashSet<String>();
				uniqueInterfaces.addAll(selectedInterfaces);
				selectedInterfaces=new ArrayList(uniqueInterfaces);
				
				// This runs only once an interface has been picked, so the mask, bundle interface,
				// bundle key and bundle id stay empty until then.
				if(!FindInterfaceMask(dbConn,ne,bf, request))
				{
					forward = "failure";
					request.setAttribute("ERROR_ACTION", request.getRequestURI());
					request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
					request.setAttribute("EXCEPTION_MESSAGE" ,"No multilink device found");
					return mapping.findForward(forward);
				}
			}
			// The list offered to the user leaves out interfaces that are already selected.
			if(ifs != null)
			{
				for(int i=0;i<ifs.length;i++)
				{
					if(!selectedInterfaces.contains(ifs[i].getName()))
						availableInterfaces.add(ifs[i].getName());
				}
			}
			
			AggregatedRouterHelperBean rhb = new AggregatedRouterHelperBean();
			rhb.setRouterid( routerId );
			rhb.setRoutername( bf.getRoutername() );
			rhb.setInterfacename( interfaceName );
			rhb.setBundletype(bf.getBundletype());
			rhb.setSubtype( bf.getSubtype() );
			rhb.setKeymask( bf.getKeymask() );
			rhb.setBundlemask( bf.getBundlemask() );
			rhb.setKey_index( bf.getKey_index() );
			rhb.setIftype( bf.getIftype() );
			rhb.setInterfacemask( bf.getInterfacemask() );
			rhb.setBundleinterface( bf.getBundleinterface() );
			rhb.setBundlekey( bf.getBundlekey() );
			rhb.setBundleid( bf.getBundleid() );
			rhb.setInterfacemaskpattern( bf.getInterfacemaskpattern() );
			// When nothing was picked, the first free interface becomes the default choice offered
			// by the view.
			if(chosenInterface == null && availableInterfaces.size() > 0)
				chosenInterface = (String)availableInterfaces.get(0);
			rhb.setInterfacelist( chosenInterface );
			rhb.setSelectedinterface( selectedInterfaces );
			// Saving the selection here lets the next request build on it. A "change" request or a
			// first visit replaces it with an empty list.
			request.getSession().setAttribute("SelectedInterface", selectedInterfaces);
			rhb.setInterfacearray( availableInterfaces );
			rhb.setInterfacesize( availableInterfaces.size() );
			
			// The helper bean goes into both the request and the session, so other pages can read
			// the latest state.
			request.setAttribute("AggregatedRouterHelper",rhb);
			request.getSession().setAttribute("AggregatedRouterHelper", rhb);
			forward = "success";
			
		}
		catch (SQLException e)
		{
			forward = "failure";
			request.setAttribute("ERROR_ACTION", request.getRequestURI());
			request.setAttribute("ERROR_MESSAGE", "jsp.sql.query.error");
			// Line breaks are turned into spaces so the database message fits on a single line of
			// the error page.
			request.setAttribute("EXCEPTION_MESSAGE", e.getMessage().replace('\n', ' '));
		}
		catch (Exception e)
		{
			forward = "failure";
			request.setAttribute("ERROR_ACTION", request.getRequestURI());
			request.setAttribute("ERROR_MESSAGE","jsp.input.parse.error");
			request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());
			e.printStackTrace();
		}
		finally {
			// The connection is opened in this method and is always closed here, whether the
			// action succeeded or failed.
			try {
				if (dbConn!= null)
					dbConn.close();
			}
			catch (Exception e) {}
		}
		return mapping.findForward(forward);
	}
	/**
	 * Derives the LIKE mask for the selected interface's card or type and, while bf has no bundle
	 * interface yet, builds the bundle name and key from the next free index. It writes its
	 * results into bf, which execute then copies into the helper bean.
	 */
	private boolean FindInterfaceMask(Connection dbConn, NetworkElement ne, AggregatedRouterForm bf, HttpServletRequest request) throws Exception {
		String card = "";
		
		String iflist = bf.getInterfacelist();
		String routerId = bf.getRouterid();
		String osver=ne.getOsversion();
		if(ne != null){
    		String vendor = ne.getVendor();
    		// Cisco routers that are not XR, with a serial bundle, use the card prefix of the
    		// selected interface as the mask. The selected name is looked up on this router to
    		// find its equipment.
    		if("".equals(bf.getInterfacemask()) && !bf.getBundletype().equals("Ethernet") && "Cisco".equals(vendor) && !"CiscoXR".equals(osver))
			{
				//First verify if the selected interface is part of a SONET interface
    			Interface selInterf[]=Interface.findByName(dbConn, iflist, "CRModel#TerminationPoint.ne_id="+sqlLiteral(routerId));
    			ElementComponent ifEC=ElementComponent.findByPrimaryKey(dbConn, selInterf[0].getEc_id());
    			
    			// The default keeps the slot prefix, so "Serial1/0/3" gives the mask
    			// "Serial1/0/%". Equipment whose name starts with SONET also keeps the third
    			// number, so "Serial1/0/3:1" gives "Serial1/0/3%".
    			String regex="^(Serial\\d+/\\d+/).*";
    			
    			//If the name of the equipement is SONETN
    			if(ifEC.getName().startsWith("SONET")){
    				regex="^(Serial\\d+/\\d+/\\d+).*";
    			}
				
    			Pattern pSerialName = Pattern.compile(regex);
    			
    			Matcher mSerialName=pSerialName.matcher(iflist);
    			if(mSerialName.matches()){
    				bf.setInterfacemask(mSerialName.group(1)+"%");
    			}
			}else if("".equals(bf.getInterfacemask()) && !bf.getBundletype().equals("Ethernet") && ("Huawei".equals(vendor) || "CiscoXR".equals(osver))){
				//If the Network Element is Huawei or CiscoXR, find the mask for the serial interfaces.
				String regex="";
				// Group 2 is the card and is used later in the bundle name. For CiscoXR,
				// "Serial0/1/0/2:0" gives the card "0/1/0/2"; for Huawei, "Serial1/0/2" gives the
				// card "1/0" and the mask "Serial1/0%".
				if("CiscoXR".equals(osver)){
					regex="^(Serial(\\d+/\\d+/\\d+/\\d+)).*";
				}else{
					regex="^(Serial(\\d+/\\d+)).*";
				}
    			Pattern pSerialName = Pattern.compile(regex);
    			
    			Matcher mSerialName=pSerialName.matcher(iflist);
    			if(mSerialName.matches()){
    				bf.setInterfacemask(mSerialName.group(1)+"%");
    				
    				//If its a PPP
    				if(bf.getBundletype()!=null && bf.getBundletype().equals("PPP")){
    					bf.setInterfacemaskpattern(mSerialName.group(2));
    				}
    				card =mSerialName.group(2);
    			}
			}
    		// The bundle interface and key are the vendor prefixes followed by the index. For
    		// example, Cisco PPP with index 2 gives "Multilink2" and "multilink-group 2".
    		if("".equals(bf.getBundleinterface()))
			{
    			String index = FindInterfaceIndex(dbConn, bf, ne, request, osver);
    			if(index.equalsIgnoreCase("false")) return false;
				bf.setBundleinterface(bf.getBundlemask()+index);
				bf.setBundlekey(bf.getKeymask()+index);
				//PPP on Huawei or CiscoXR carries the card in the bundle name and key.
				if("PPP".equals(bf.getBundletype()) && ("Huawei".equals(vendor) || "CiscoXR".equals(osver))){
					// With card "1/0" and index 1, a Huawei PPP bundle becomes "Mp-group1/0/1"
					// with key "Mp-group1/0#1". CiscoXR uses the same layout with the "Multilink"
					// key prefix.
					bf.setBundlekey(bf.getKeymask()+card+index);
					bf.setBundleinterface(bf.getBundlemask()+card+"/"+index);
					if("CiscoXR".equals(osver)){
			    		bf.setBundlekey("Multilink"+card+"#"+index);
			    	}
					if("Huawei".equals(vendor)){
			    		bf.setBundlekey("Mp-group"+card+"#"+index);
			    	}
				}
    			
				// Only Ethernet bundles record the bare index as the bundle id.
				if("Ethernet".equals(bf.getBundletype()))
					bf.setBundleid(index);
			}
			// When no vendor rule set a mask, the first interface type in cr_interfacetype that
			// begins the selected name is used. For example, type "GigabitEthernet" and name
			// "GigabitEthernet0/1" give "GigabitEthernet%".
			if("".equals(bf.getInterfacemask()))
			{
				String query = "select interfacetype from cr_interfacetype rt where ? like rt.interfacetype||'%'";
				PreparedStatement pstmt = dbConn.prepareStatement(query);
			    pstmt.setString(1,iflist);
				ResultSet rs = pstmt.executeQuery();
				if( rs.next() )
				{
					bf.setInterfacemask(rs.getString(1)+"%");
				}
				
				pstmt.close();
			}
		}
		
		return true;
	}
	
	/**
	 * Passes an empty OS version, so the CiscoXR rules in the full overload do not apply to this
	 * call.
	 */
	private String FindInterfaceIndex(Connection dbConn, AggregatedRouterForm bf, NetworkElement ne, HttpServletRequest request) throws Exception {
		return FindInterfaceIndex(dbConn, bf, ne, request, "");
	}	
	
	/**
	 * Builds an SQL string literal by doubling single quotes, so "O'x" becomes 'O''x'. A null
	 * value becomes the SQL keyword null, without quotes.
	 */
	private static String sqlLiteral(String value) {
		if (value == null)
			return "null";
		return "'" + value.replace("'", "''") + "'";
	}
	
	/**
	 * Returns the lowest index, starting from the form's key_index, that no existing bundle on the
	 * router uses, written as text. In the generic case a slot prefix can be put in front of it.
	 */
	private String FindInterfaceIndex(Connection dbConn, AggregatedRouterForm bf, NetworkElement ne, HttpServletRequest request, String osver) throws Exception {
		int key = bf.getKey_index();
		String keyPrefix="";
		
		String keymask = bf.getKeymask();
		String routerId = bf.getRouterid();
		//If interfaceMaskPattern is null set it to blank
		if(bf.getInterfacemaskpattern()==null)
			bf.setInterfacemaskpattern("");
		
		// The candidates are this router's top-level interfaces that either have a bundle key or
		// have a name starting with the bundle prefix.
		Interface ifsSearch[] = Interface.findByNe_id(dbConn,routerId,"(CRModel#Interface.bundlekey is not null or name like "+sqlLiteral(bf.getBundlemask()+"%")+") and parentif is null");
			
		Matcher keyMatcher=null;
		Matcher bundleMatcher=null;
		
		String slotSeparator=".";
		// Generic patterns: group 1 is an optional slot such as "1/0/0", which may be followed by
		// a dot, and group 2 is the bundle number. So "Port-channel12" gives the number 12.
		String regexKey="^"+keymask+"(\\d/\\d/\\d)?\\.?(\\d+)?.*";
		String regexBundle="^"+bf.getBundlemask()+"(\\d/\\d/\\d)?\\.?(\\d+)?.*";
		
		if(ne != null){
    		String vendor = ne.getVendor();
    		//if it is a Huawei element
    		if("Huawei".equals(vendor)){
    			// Huawei and CiscoXR put the card pattern into the prefix and take the number from
    			// group 1. For example, a Huawei key "Mp-group1/0#3" or a name "Mp-group1/0/3"
    			// gives the index 3.
    			slotSeparator="";
    			if(keymask.contains("Mp-group")){
    				regexKey="^"+keymask+bf.getInterfacemaskpattern()+"#(\\d+)?.*";
    			}else{
    				regexKey="^"+keymask+bf.getInterfacemaskpattern()+"(\\d+)?.*";
    			}
		    	regexBundle="^"+bf.getBundlemask()+bf.getInterfacemaskpattern()+"/(\\d+)?.*";
    		}
    		if("CiscoXR".equals(osver)){
    			slotSeparator="";
    			if(keymask.contains("multilink")){
    				regexKey="^Multilink"+bf.getInterfacemaskpattern()+"#(\\d+)?.*";
    			}else{
    				regexKey="^"+keymask+bf.getInterfacemaskpattern()+"(\\d+)?.*";
    			}
		    	regexBundle="^"+bf.getBundlemask()+bf.getInterfacemaskpattern()+"/(\\d+)?.*";
    		}
    	}
		
		Pattern keyPattern=Pattern.compile(regexKey);
		Pattern bundlePattern=Pattern.compile(regexBundle);
		
		if( ifsSearch != null )
		{	
			//Search the first index not used by an existing bundle.
			if(!"Huawei".equals(ne.getVendor()) && !"CiscoXR".equals(osver)){
				// Each pass checks every candidate against the current index. A match breaks off
				// the pass and the index moves up by one. With existing Port-channel1 and
				// Port-channel2 and a start of 1, the search tries 1, then 2, and returns "3".
				key=bf.getKey_index();
				while(true)
				{
					int k=0;
					for(k=0;k<ifsSearch.length;k++)
					{
						// A null bundle key becomes the text "null", which normally fails the key
						// pattern, so the interface name is checked instead.
						keyMatcher = keyPattern.matcher(String.valueOf(ifsSearch[k].getBundlekey()));
						bundleMatcher=bundlePattern.matcher(ifsSearch[k].getName());
						if( keyMatcher.matches() )
						{
							// The prefix is taken from the slot part of the last entry that
							// matched. The final full pass can overwrite it even when that entry's
							// number is not the free index.
							keyPrefix = ((keyMatcher.group(1) != null?keyMatcher.group(1)+slotSeparator:""));
							if( keyMatcher.group(2) != null && Integer.parseInt(keyMatcher.group(2)) == key)
								break;
						}else if(bundleMatcher.matches())
						{
							keyPrefix = ((bundleMatcher.group(1) != null?bundleMatcher.group(1)+slotSeparator:""));
							if( bundleMatcher.group(2) != null && Integer.parseInt(bundleMatcher.group(2)) == key)
								break;
						}
					}
					//No bundle uses this index.
					if(k==ifsSearch.length)
					{
						// The loop stops only after a full pass with no clash. Each clash advances
						// the index, so the search ends once the index is larger than every number
						// in use.
						break;
					}
					key++;
				}
			}else{
				// Same search as above, but the number comes from group 1 and no slot prefix is
				// added, so keyPrefix stays empty in this branch.
				key=bf.getKey_index();
				while(true)
				{
					int k=0;
					for(k=0;k<ifsSearch.length;k++)
					{
						keyMatcher = keyPattern.matcher(String.valueOf(ifsSearch[k].getBundlekey()));
						bundleMatcher=bundlePattern.matcher(ifsSearch[k].getName());
						if( keyMatcher.matches() )
						{
							if( keyMatcher.group(1) != null && Integer.parseInt(keyMatcher.group(1)) == key)
							{
								System.out.println( ifsSearch[k].getBundlekey() + " matches pattern " + regexKey + " | Key is: " + key);
								break;
							}
						}else if (bundleMatcher.matches() && bundleMatcher.group(1) != null && Integer.parseInt(bundleMatcher.group(1)) == key)
						{
							System.out.println( ifsSearch[k].getName() + " matches pattern " + regexBundle + " | Key is: " + key);
							break;
						}
					}
					//No bundle uses this index.
					if(k==ifsSearch.length)
					{
						break;
					}
					key++;
					
				}
				
			}
			
		}
		
		// When the router has no candidate interfaces, the starting key_index is returned
		// unchanged.
		return keyPrefix+Integer.toString(key);
	}
}
