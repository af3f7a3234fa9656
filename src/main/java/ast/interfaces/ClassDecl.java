/*
 * Declaration with a name, a replaceable field list, and lookup by name.
 */
package ast.interfaces;

public interface ClassDecl extends Decl {

	public String getName();

	public DeclList getVarDecls();

	public void setVarDecls(DeclList declList);

	public Decl getVarDeclByName(String name);
}
