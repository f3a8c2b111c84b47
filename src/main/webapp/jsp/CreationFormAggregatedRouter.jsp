<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="jsp.creation.title"/></title></head>
<body>
<h1><bean:message key="jsp.creation.title"/></h1>
<bean:parameter id="datasource" name="datasource"/>
<html:form action="/CreationFormAggregatedRouterAction">
  <input type="hidden" name="datasource" value="<bean:write name="datasource"/>"/>
  <html:hidden name="AggregatedRouterHelper" property="routerid"/>
  <table>
    <tr><td>Router</td><td><bean:write name="AggregatedRouterHelper" property="routerid"/>
      <bean:write name="AggregatedRouterHelper" property="routername"/></td></tr>
    <tr><td>Bundle type</td><td>
      <html:select name="AggregatedRouterHelper" property="bundletype">
        <html:option value="Ethernet"/><html:option value="PPP"/><html:option value="FrameRelay"/>
      </html:select>
      <html:submit property="change" value="Change"/></td></tr>
    <tr><td>Free interfaces</td><td>
      <html:select name="AggregatedRouterHelper" property="interfacelist">
        <html:optionsCollection name="AggregatedRouterHelper" property="interfacearray"/>
      </html:select>
      <html:submit value="Add"/></td></tr>
    <tr><td>Selected interfaces</td><td>
      <logic:iterate id="selected" name="AggregatedRouterHelper" property="selectedinterface">
        <bean:write name="selected"/><br/>
      </logic:iterate></td></tr>
    <tr><td>Subtype</td><td><bean:write name="AggregatedRouterHelper" property="subtype"/></td></tr>
    <tr><td>Interface type</td><td><bean:write name="AggregatedRouterHelper" property="iftype"/></td></tr>
    <tr><td>Key mask</td><td><bean:write name="AggregatedRouterHelper" property="keymask"/></td></tr>
    <tr><td>Bundle mask</td><td><bean:write name="AggregatedRouterHelper" property="bundlemask"/></td></tr>
    <tr><td>Key index</td><td><bean:write name="AggregatedRouterHelper" property="key_index"/></td></tr>
    <tr><td>Interface mask</td><td><bean:write name="AggregatedRouterHelper" property="interfacemask"/></td></tr>
    <tr><td>Bundle interface</td><td><bean:write name="AggregatedRouterHelper" property="bundleinterface"/></td></tr>
    <tr><td>Bundle key</td><td><bean:write name="AggregatedRouterHelper" property="bundlekey"/></td></tr>
    <tr><td>Bundle id</td><td><bean:write name="AggregatedRouterHelper" property="bundleid"/></td></tr>
  </table>
</html:form>
</body>
</html:html>
