<%@ taglib uri="table-tags" prefix="t" %>
<% request.setAttribute("rows", java.util.Arrays.asList("apple", "pear", "plum")); %>
<html>
<body>
<t:table name="${rows}" id="row">
  <t:header class="fruit">
    <t:headerCell title="Fruit" class="name wide" colspan="2"/>
  </t:header>
  <td>${row}</td><td>${row.length()}</td>
</t:table>
</body>
</html>
