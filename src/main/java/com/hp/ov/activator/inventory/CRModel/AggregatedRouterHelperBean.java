/*
 * Carries one aggregated router's values as a Serializable bean. It uses the same field names as
 * AggregatedRouterForm and adds an interface count, a __count that starts at 1, and a __uniqueid.
 * It can be built empty and filled through setters, or filled at once by the full constructor. Its
 * one computed accessor, getInterfacearray, turns the stored interface list into Struts
 * label-value pairs.
 */
package com.hp.ov.activator.inventory.CRModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.struts.util.LabelValueBean;

public class AggregatedRouterHelperBean  implements Serializable {

    /**
     * Serialization succeeds only if every field is serializable, including each Object held in
     * InterfaceArray.
     */
    private static final long serialVersionUID = 312004601602171496L;


    protected String RouterId = null;

    protected String RouterName = null;

    protected String InterfaceName = null;

    protected String BundleType = null;

    protected String SubType = null;

    protected String KeyMask = null;

    protected String BundleMask = null;

    protected int KEY_INDEX = 0;


    protected String IfType = null;

    protected String InterfaceMask = null;

    protected String BundleInterface = null;

    protected String BundleKey = null;

    protected String BundleId = null;

    protected String InterfaceMaskPattern = null;

    protected String InterfaceList = null;

    protected List<String> SelectedInterface = null;

    /**
     * Starts empty. InterfaceSize is stored separately, and nothing here updates it when this list
     * changes.
     */
    protected ArrayList<Object> InterfaceArray= new ArrayList<Object>();
    protected int InterfaceSize = 0;

    /**
     * This class declares no accessor for __count or __uniqueid. They are set only by the full
     * constructor, or as protected fields by subclasses and classes in the same package.
     */
    protected int __count = 1;



    protected long __uniqueid;



    /**
     * Stores each argument as given. The lists are kept by reference, so later changes to the
     * caller's lists show through, and interfaceSize is not checked against interfaceArray.size().
     */
    public AggregatedRouterHelperBean(String routerId, String routerName, String interfaceName,
			String bundleType, String subType, String keyMask, String bundleMask, int keyIndex, String ifType,
			String interfaceMask, String bundleInterface, String bundleKey, String bundleId,
			String interfaceMaskPattern, String interfaceList, List<String> selectedInterface,
			ArrayList<Object> interfaceArray, int interfaceSize, int __count, long __uniqueid) {
		RouterId = routerId;
		RouterName = routerName;
		InterfaceName = interfaceName;
		BundleType = bundleType;
		SubType = subType;
		KeyMask = keyMask;
		BundleMask = bundleMask;
		KEY_INDEX = keyIndex;
		IfType = ifType;
		InterfaceMask = interfaceMask;
		BundleInterface = bundleInterface;
		BundleKey = bundleKey;
		BundleId = bundleId;
		InterfaceMaskPattern = interfaceMaskPattern;
		InterfaceList = interfaceList;
		SelectedInterface = selectedInterface;
		InterfaceArray = interfaceArray;
		InterfaceSize = interfaceSize;
		this.__count = __count;
		this.__uniqueid = __uniqueid;
	}




	/**
	 * Leaves the field defaults: null strings and SelectedInterface, KEY_INDEX and InterfaceSize
	 * 0, __count 1, __uniqueid 0, and an empty InterfaceArray.
	 */
	public AggregatedRouterHelperBean() {
    }




	/**
	 * Builds a new list on each call, with one LabelValueBean per element whose label and value
	 * are both the element's toString(); for example, elements "eth0" and 7 give the pairs (eth0,
	 * eth0) and (7, 7).
	 */
	public ArrayList<Object> getInterfacearray()
    {
        ArrayList<Object> labelValueArrayList = new  ArrayList<Object>();
        // An empty list gives an empty result; a null element throws NullPointerException at
        // toString(), and a null InterfaceArray throws at size().
        for (int i = 0 ; i < InterfaceArray.size(); i++)
        {
            labelValueArrayList.add(new LabelValueBean(InterfaceArray.get(i).toString(),InterfaceArray.get(i).toString()));
        }
        return labelValueArrayList;
    }

    public void setInterfacearray(ArrayList<Object> interfaceArray)
    {
        InterfaceArray = interfaceArray;
    }





    /**
     * Nothing derives this value from InterfaceArray, so it matches the list's size only if
     * callers set it that way.
     */
    public void setInterfacesize(int interfaceSize)
    {
        InterfaceSize = interfaceSize;
    }

    public int getInterfacesize()
    {
        return InterfaceSize;
    }




    public void setRouterid(String routerId)
    {
        RouterId = routerId;
    }
    public String getRouterid()
    {
        return RouterId;
    }



    public void setRoutername(String routerName)
    {
        RouterName = routerName;
    }
    public String getRoutername()
    {
        return RouterName;
    }


    public void setInterfacename(String interfaceName)
    {
        InterfaceName = interfaceName;
    }
    public String getInterfacename()
    {
        return InterfaceName;
    }


    public void setBundletype(String bundleType)
    {
        BundleType = bundleType;
    }
    public String getBundletype()
    {
        return BundleType;
    }


    public void setSubtype(String subType)
    {
        SubType = subType;
    }
    public String getSubtype()
    {
        return SubType;
    }


    public void setKeymask(String keyMask)
    {
        KeyMask = keyMask;
    }
    public String getKeymask()
    {
        return KeyMask;
    }


    public void setBundlemask(String bundleMask)
    {
        BundleMask = bundleMask;
    }
    public String getBundlemask()
    {
        return BundleMask;
    }


    public void setKey_index(int keyIndex)
    {
        KEY_INDEX = keyIndex;
    }
    public int getKey_index()
    {
        return KEY_INDEX;
    }



    public void setIftype(String ifType)
    {
        IfType = ifType;
    }
    public String getIftype()
    {
        return IfType;
    }


    public void setInterfacemask(String interfaceMask)
    {
        InterfaceMask = interfaceMask;
    }
    public String getInterfacemask()
    {
        return InterfaceMask;
    }


    public void setBundleinterface(String bundleInterface)
    {
        BundleInterface = bundleInterface;
    }
    public String getBundleinterface()
    {
        return BundleInterface;
    }


    public void setBundlekey(String bundleKey)
    {
        BundleKey = bundleKey;
    }
    public String getBundlekey()
    {
        return BundleKey;
    }


    public void setBundleid(String bundleId)
    {
        BundleId = bundleId;
    }
    public String getBundleid()
    {
        return BundleId;
    }


    public void setInterfacemaskpattern(String interfaceMaskPattern)
    {
        InterfaceMaskPattern = interfaceMaskPattern;
    }
    public String getInterfacemaskpattern()
    {
        return InterfaceMaskPattern;
    }


    public void setInterfacelist(String interfaceList)
    {
        InterfaceList = interfaceList;
    }
    public String getInterfacelist()
    {
        return InterfaceList;
    }



    /**
     * Keeps the caller's list by reference; null is accepted and the getter returns it as is.
     */
    public void setSelectedinterface(List<String> selectedInterface)
    {
        SelectedInterface = selectedInterface;
    }
    public List<String> getSelectedinterface()
    {
        return SelectedInterface;
    }

}
