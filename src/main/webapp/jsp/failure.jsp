<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title><bean:message name="ERROR_MESSAGE"/></title></head>
<body>
<h1><bean:message name="ERROR_MESSAGE"/></h1>
<logic:present name="EXCEPTION_MESSAGE"><p><bean:write name="EXCEPTION_MESSAGE"/></p></logic:present>
<logic:present name="ERROR_ACTION"><p><bean:write name="ERROR_ACTION"/></p></logic:present>
</body>
</html>
