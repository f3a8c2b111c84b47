<%-- Stand-in for the host platform's sign-in, which is not part of this project: it puts the
     given user name into session attribute "user", which the action asks for. --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<logic:present parameter="user"><% session.setAttribute("user", request.getParameter("user")); %></logic:present>
<html>
<head><title>Sign in</title></head>
<body>
<logic:present name="user" scope="session"><p>Signed in as <bean:write name="user" scope="session"/>.</p></logic:present>
<form method="post" action="signin.jsp">User <input name="user"/> <input type="submit" value="Sign in"/></form>
</body>
</html>
