/*
 * Holds the form input for an aggregated router as a Struts ActionForm. Every field is a public
 * String, except KEY_INDEX, which is an int. Each field is paired with a ___hide String, and there
 * is also a list of interface entries. Struts fills and reads the fields through the getters and
 * setters, whose names lowercase everything after the first letter, so the property names are
 * forms like routerid and routerid___hide rather than the Java field names. reset and validate add
 * no logic, so values reach the action unchecked.
 */
package com.hp.ov.activator.inventory.CRModel;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class AggregatedRouterForm  extends ActionForm implements AggregatedRouterConstants {

    /**
     * ActionForm is Serializable; a fixed id keeps serialized instances readable after
     * recompiling, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -896763496185918790L;

    //proto get;set section
    public String RouterId = null;
    /**
     * Each ___hide field is a separate String with its own accessor pair; nothing here links it to
     * its main field, so setting one never changes the other.
     */
    public String RouterId___hide = null;
    public String RouterName = null;
    public String RouterName___hide = null;
    public String InterfaceName = null;
    public String InterfaceName___hide = null;
    public String BundleType = null;
    public String BundleType___hide = null;
    public String SubType = null;
    public String SubType___hide = null;
    public String KeyMask = null;
    public String KeyMask___hide = null;
    public String BundleMask = null;
    public String BundleMask___hide = null;
    /**
     * As an int, KEY_INDEX is never null and starts at 0; it is the only field whose request text
     * must be converted to a number when the framework sets it.
     */
    public int KEY_INDEX = 0;
    public String KEY_INDEX___hide = null;
    public String IfType = null;
    public String IfType___hide = null;
    public String InterfaceMask = null;
    public String InterfaceMask___hide = null;
    public String BundleInterface = null;
    public String BundleInterface___hide = null;
    public String BundleKey = null;
    public String BundleKey___hide = null;
    public String BundleId = null;
    public String BundleId___hide = null;
    public String InterfaceMaskPattern = null;
    public String InterfaceMaskPattern___hide = null;
    public String InterfaceList = null;
    public String InterfaceList___hide = null;
    public String SelectedInterface = null;
    public String SelectedInterface___hide = null;

    /**
     * Starts as an empty list rather than null, so getInterfacearray returns a usable list until a
     * caller replaces it.
     */
    public ArrayList<Object> InterfaceArray= new ArrayList<Object>();

    /**
     * Returns the field's own list rather than a copy, so elements a caller adds appear in the
     * form; the property name is interfacearray.
     */
    public ArrayList<Object> getInterfacearray()
    {
        return InterfaceArray;
    }

    /**
     * Replaces the reference, so after a null argument getInterfacearray returns null.
     */
    public void setInterfacearray(ArrayList<Object> interfaceArray)
    {
        InterfaceArray = interfaceArray;
    }



    /**
     * The property derived from this pair is routerid, not RouterId: JavaBeans introspection
     * lowercases the first letter after get/set, and the rest is already lowercase.
     */
    public String getRouterid()
    {
        return RouterId;
    }
    public void setRouterid(String routerId)
    {
        RouterId = routerId;
    }
    public String getRouterid___hide()
    {
        return RouterId___hide;
    }
    /**
     * The triple underscore is kept, so the property is routerid___hide.
     */
    public void setRouterid___hide(String routerId___hide)
    {
        RouterId___hide = routerId___hide;
    }
    public String getRoutername()
    {
        return RouterName;
    }
    public void setRoutername(String routerName)
    {
        RouterName = routerName;
    }
    public String getRoutername___hide()
    {
        return RouterName___hide;
    }
    public void setRoutername___hide(String routerName___hide)
    {
        RouterName___hide = routerName___hide;
    }
    public String getInterfacename()
    {
        return InterfaceName;
    }
    public void setInterfacename(String interfaceName)
    {
        InterfaceName = interfaceName;
    }
    public String getInterfacename___hide()
    {
        return InterfaceName___hide;
    }
    public void setInterfacename___hide(String interfaceName___hide)
    {
        InterfaceName___hide = interfaceName___hide;
    }
    public String getBundletype()
    {
        return BundleType;
    }
    public void setBundletype(String bundleType)
    {
        BundleType = bundleType;
    }
    public String getBundletype___hide()
    {
        return BundleType___hide;
    }
    public void setBundletype___hide(String bundleType___hide)
    {
        BundleType___hide = bundleType___hide;
    }
    public String getSubtype()
    {
        return SubType;
    }
    public void setSubtype(String subType)
    {
        SubType = subType;
    }
    public String getSubtype___hide()
    {
        return SubType___hide;
    }
    public void setSubtype___hide(String subType___hide)
    {
        SubType___hide = subType___hide;
    }
    public String getKeymask()
    {
        return KeyMask;
    }
    public void setKeymask(String keyMask)
    {
        KeyMask = keyMask;
    }
    public String getKeymask___hide()
    {
        return KeyMask___hide;
    }
    public void setKeymask___hide(String keyMask___hide)
    {
        KeyMask___hide = keyMask___hide;
    }
    public String getBundlemask()
    {
        return BundleMask;
    }
    public void setBundlemask(String bundleMask)
    {
        BundleMask = bundleMask;
    }
    public String getBundlemask___hide()
    {
        return BundleMask___hide;
    }
    public void setBundlemask___hide(String bundleMask___hide)
    {
        BundleMask___hide = bundleMask___hide;
    }
    public int getKey_index()
    {
        return KEY_INDEX;
    }
    /**
     * Takes an int, so any conversion from request text has already happened by the time this
     * runs; the matching KEY_INDEX___hide stays a String.
     */
    public void setKey_index(int keyIndex)
    {
        KEY_INDEX = keyIndex;
    }
    public String getKey_index___hide()
    {
        return KEY_INDEX___hide;
    }
    public void setKey_index___hide(String keyIndex___hide)
    {
        KEY_INDEX___hide = keyIndex___hide;
    }


    public String getIftype()
    {
        return IfType;
    }
    public void setIftype(String ifType)
    {
        IfType = ifType;
    }
    public String getIftype___hide()
    {
        return IfType___hide;
    }
    public void setIftype___hide(String ifType___hide)
    {
        IfType___hide = ifType___hide;
    }
    public String getInterfacemask()
    {
        return InterfaceMask;
    }
    public void setInterfacemask(String interfaceMask)
    {
        InterfaceMask = interfaceMask;
    }
    public String getInterfacemask___hide()
    {
        return InterfaceMask___hide;
    }
    public void setInterfacemask___hide(String interfaceMask___hide)
    {
        InterfaceMask___hide = interfaceMask___hide;
    }
    public String getBundleinterface()
    {
        return BundleInterface;
    }
    public void setBundleinterface(String bundleInterface)
    {
        BundleInterface = bundleInterface;
    }
    public String getBundleinterface___hide()
    {
        return BundleInterface___hide;
    }
    public void setBundleinterface___hide(String bundleInterface___hide)
    {
        BundleInterface___hide = bundleInterface___hide;
    }
    public String getBundlekey()
    {
        return BundleKey;
    }
    public void setBundlekey(String bundleKey)
    {
        BundleKey = bundleKey;
    }
    public String getBundlekey___hide()
    {
        return BundleKey___hide;
    }
    public void setBundlekey___hide(String bundleKey___hide)
    {
        BundleKey___hide = bundleKey___hide;
    }
    public String getBundleid()
    {
        return BundleId;
    }
    public void setBundleid(String bundleId)
    {
        BundleId = bundleId;
    }
    public String getBundleid___hide()
    {
        return BundleId___hide;
    }
    public void setBundleid___hide(String bundleId___hide)
    {
        BundleId___hide = bundleId___hide;
    }
    public String getInterfacemaskpattern()
    {
        return InterfaceMaskPattern;
    }
    public void setInterfacemaskpattern(String interfaceMaskPattern)
    {
        InterfaceMaskPattern = interfaceMaskPattern;
    }
    public String getInterfacemaskpattern___hide()
    {
        return InterfaceMaskPattern___hide;
    }
    public void setInterfacemaskpattern___hide(String interfaceMaskPattern___hide)
    {
        InterfaceMaskPattern___hide = interfaceMaskPattern___hide;
    }
    public String getInterfacelist()
    {
        return InterfaceList;
    }
    public void setInterfacelist(String interfaceList)
    {
        InterfaceList = interfaceList;
    }
    public String getInterfacelist___hide()
    {
        return InterfaceList___hide;
    }
    public void setInterfacelist___hide(String interfaceList___hide)
    {
        InterfaceList___hide = interfaceList___hide;
    }
    /**
     * SelectedInterface is one String here, while AggregatedRouterHelperBean holds a List<String>
     * under the same name, so moving data between them needs a conversion.
     */
    public String getSelectedinterface()
    {
        return SelectedInterface;
    }
    public void setSelectedinterface(String selectedInterface)
    {
        SelectedInterface = selectedInterface;
    }
    public String getSelectedinterface___hide()
    {
        return SelectedInterface___hide;
    }
    public void setSelectedinterface___hide(String selectedInterface___hide)
    {
        SelectedInterface___hide = selectedInterface___hide;
    }



    /**
     * Reset bean properties to their default state, as needed.
     * This method is called before the properties are repopulated by the controller.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Only the parent's reset runs and no field is cleared here. If the same form instance
        // serves another request, a field whose parameter is absent keeps its earlier value.
        super.reset(mapping, request);
    }


    /**
     * Returns a new, empty ActionErrors on every call, so Struts treats validation as passed; none
     * of the error keys in AggregatedRouterConstants are raised here.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return new ActionErrors();
    }


}
