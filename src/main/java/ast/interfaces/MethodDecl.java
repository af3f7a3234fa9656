/*
 * Method declaration whose parameters, local declarations and statement block can each be read and
 * replaced after construction.
 */
package ast.interfaces;

public interface MethodDecl extends Decl {

	public String getName();

	public DeclList getParams();

	public void setParams(DeclList paramDecls);

	public DeclList getVarDecls();

	public void setVarDecls(DeclList varDecls);

	public BlockStatement getStatements();

	public void setStatements(BlockStatement blockStatement);

}
