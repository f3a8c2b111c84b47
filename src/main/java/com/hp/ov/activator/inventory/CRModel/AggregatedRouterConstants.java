/*
 * Collects the string constants shared by the aggregated-router classes: attribute keys, outcome
 * codes, interface-type names, page text keys and per-field validation message keys. Nothing here
 * runs. AggregatedRouterForm implements the interface, which lets it use these names without
 * qualifying them. Each value is a contract with any code that reads or writes the same text.
 */
package com.hp.ov.activator.inventory.CRModel;

public interface AggregatedRouterConstants {

    public static final String AGGREGATEDROUTER_BEAN = "AggregatedRouterHelper";

    public static final String ETHERNET = "Ethernet";
    public static final String PPP = "PPP";
    public static final String FRAMERELAY = "FrameRelay";

    /**
     * INTERFACE and SELECTEDINTERFACE_FIELD hold the same value, "SelectedInterface", so they name
     * one key; changing only one of them splits them apart.
     */
    public static final String INTERFACE = "SelectedInterface";

    public static final String COMMIT_ATTRIBUTE = "commit";

    /**
     * The four outcome strings are all different, so a result compared against them can tell every
     * case apart.
     */
    public static final String ERROR = "error";
    public static final String FAILURE = "failure";
    public static final String SUCCESS = "success";
    public static final String NOT_FOUND = "not-found";

    /**
     * From here on the constants omit modifiers, but they are still public, static and final, as
     * every field of a Java interface is.
     */
    String USER = "user";
    String DATASOURCE = "datasource";
    String RIMID = "rimid";
    String REFRESH_TREE = "___refreshTree";
    String NULL_SESSION = "nullSession";


    /** Stores an error action */
    String ERROR_ACTION = "ERROR_ACTION";
    /** Stores an error message */
    String ERROR_MESSAGE = "ERROR_MESSAGE";
    /** Stores an exception message */
    String EXCEPTION_MESSAGE = "EXCEPTION_MESSAGE";

    /** Stores a result action */
    String RESULT_ACTION = "RESULT_ACTION";
    /** Stores a result message */
    String RESULT_MESSAGE = "RESULT_MESSAGE";

    String EXTENDED_ATTRIBUTES = "ExtendedAttributes";
    /**
     * Built from constants: "ExtendedAttributes" + "Description" gives
     * "ExtendedAttributesDescription". Because this is a compile-time constant, it is inlined into
     * the classes that use it, and those classes keep the old text until they are recompiled.
     */
    String EXTENDED_ATTRIBUTES_DESCRIPTION = EXTENDED_ATTRIBUTES + "Description";
    String EXTENDED_ATTRIBUTES_TYPE = "ExtendedAttributeType";

    // for JSP part
    String TAB_NAME = "tab_name";
    /**
     * Values in this group are dotted lowercase keys such as "jsp.view.title", not sentences, so
     * whatever resolves them needs an entry for each exact key.
     */
    String SEARCH_NOT_FOUND = "search.results.empty";
    String TAB_NAME_NOT_FOUND = "search.results.tab_name.empty";
    String JSP_CREATION_TITLE = "jsp.creation.title";
    String JSP_UPDATE_TITLE = "jsp.update.title";
    String JSP_DELETE_TITLE = "jsp.delete.title";
    String JSP_VIEW_TITLE = "jsp.view.title";
    String JSP_SEARCH_TITLE = "jsp.search.title";
    String JSP_RESULTS_TITLE = "jsp.search.results.title";
    String JSP_SEARCH_NO_SHOW = "jsp.search.noshow.massage";

    // for Field Checks
    String ROUTERID____STRINGLENGTHERROR = "routerid.error.stringlength";
    String ROUTERID_FIELD = "RouterId";
    String ROUTERNAME____STRINGLENGTHERROR = "routername.error.stringlength";
    String ROUTERNAME_FIELD = "RouterName";
    String INTERFACENAME____STRINGLENGTHERROR = "interfacename.error.stringlength";
    String INTERFACENAME_FIELD = "InterfaceName";
    String BUNDLETYPE____STRINGLENGTHERROR = "bundletype.error.stringlength";
    String BUNDLETYPE_FIELD = "BundleType";
    String SUBTYPE____STRINGLENGTHERROR = "subtype.error.stringlength";
    String SUBTYPE_FIELD = "SubType";
    String KEYMASK____STRINGLENGTHERROR = "keymask.error.stringlength";
    String KEYMASK_FIELD = "KeyMask";
    String BUNDLEMASK____STRINGLENGTHERROR = "bundlemask.error.stringlength";
    String BUNDLEMASK_FIELD = "BundleMask";
    /**
     * KEY_INDEX has no string-length key, which matches its int type in the form; its numeric keys
     * appear further down.
     */
    String KEY_INDEX_FIELD = "KEY_INDEX";
    String IFTYPE____STRINGLENGTHERROR = "iftype.error.stringlength";
    String IFTYPE_FIELD = "IfType";
    String INTERFACEMASK____STRINGLENGTHERROR = "interfacemask.error.stringlength";
    String INTERFACEMASK_FIELD = "InterfaceMask";
    String BUNDLEINTERFACE____STRINGLENGTHERROR = "bundleinterface.error.stringlength";
    String BUNDLEINTERFACE_FIELD = "BundleInterface";
    String BUNDLEKEY____STRINGLENGTHERROR = "bundlekey.error.stringlength";
    String BUNDLEKEY_FIELD = "BundleKey";
    String BUNDLEID____STRINGLENGTHERROR = "bundleid.error.stringlength";
    String BUNDLEID_FIELD = "BundleId";
    String INTERFACEMASKPATTERN____STRINGLENGTHERROR = "interfacemaskpattern.error.stringlength";
    String INTERFACEMASKPATTERN_FIELD = "InterfaceMaskPattern";
    String INTERFACELIST____STRINGLENGTHERROR = "interfacelist.error.stringlength";
    String INTERFACELIST_FIELD = "InterfaceList";
    String SELECTEDINTERFACE____STRINGLENGTHERROR = "selectedinterface.error.stringlength";
    String SELECTEDINTERFACE_FIELD = "SelectedInterface";
    /**
     * The value "__count" equals the field name __count in AggregatedRouterHelperBean, where it
     * starts at 1.
     */
    String __COUNT_FIELD = "__count";


    // only endValue section
    String ROUTERID_ONLY_END_VALUE_ERROR = "routerid.error.onlyendvalue";
    /**
     * Only RouterId and __count have an .error.empty key.
     */
    String ROUTERID_EMPTY = "routerid.error.empty";
    String ROUTERNAME_ONLY_END_VALUE_ERROR = "routername.error.onlyendvalue";
    String INTERFACENAME_ONLY_END_VALUE_ERROR = "interfacename.error.onlyendvalue";
    String BUNDLETYPE_ONLY_END_VALUE_ERROR = "bundletype.error.onlyendvalue";
    String SUBTYPE_ONLY_END_VALUE_ERROR = "subtype.error.onlyendvalue";
    String KEYMASK_ONLY_END_VALUE_ERROR = "keymask.error.onlyendvalue";
    String BUNDLEMASK_ONLY_END_VALUE_ERROR = "bundlemask.error.onlyendvalue";
    String KEY_INDEX_ONLY_END_VALUE_ERROR = "key_index.error.onlyendvalue";
    // numeric values and types
    String KEY_INDEX_NUMBER_FORMAT_ERROR = "key_index.error.numberformat";
    /**
     * This key differs from KEY_INDEX_NUMBER_FORMAT_ERROR only by the "___" in "key_index___", so
     * the two are separate keys.
     */
    String KEY_INDEX____NUMBER_FORMAT_ERROR = "key_index___.error.numberformat";
    String KEY_INDEX_NUMBER_BETWEEN_ERROR = "key_index.error.numberbetween";
    String IFTYPE_ONLY_END_VALUE_ERROR = "iftype.error.onlyendvalue";
    String INTERFACEMASK_ONLY_END_VALUE_ERROR = "interfacemask.error.onlyendvalue";
    String BUNDLEINTERFACE_ONLY_END_VALUE_ERROR = "bundleinterface.error.onlyendvalue";
    String BUNDLEKEY_ONLY_END_VALUE_ERROR = "bundlekey.error.onlyendvalue";
    String BUNDLEID_ONLY_END_VALUE_ERROR = "bundleid.error.onlyendvalue";
    String INTERFACEMASKPATTERN_ONLY_END_VALUE_ERROR = "interfacemaskpattern.error.onlyendvalue";
    String INTERFACELIST_ONLY_END_VALUE_ERROR = "interfacelist.error.onlyendvalue";
    String SELECTEDINTERFACE_ONLY_END_VALUE_ERROR = "selectedinterface.error.onlyendvalue";

    /**
     * __count has the fullest set of keys: only-end-value, empty, two number-format variants and a
     * range key.
     */
    String __COUNT_ONLY_END_VALUE_ERROR = "__count.error.onlyendvalue";
    String __COUNT_EMPTY = "__count.error.empty";
    String __COUNT_NUMBER_FORMAT_ERROR = "__count.error.numberformat";
    String __COUNT____NUMBER_FORMAT_ERROR = "__count___.error.numberformat";
    String __COUNT_NUMBER_BETWEEN_ERROR = "__count.error.numberbetween";

}
