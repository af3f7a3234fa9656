/*
 * Parameter declaration wrapping the variable declaration it stands for.
 */
package ast.interfaces;

public interface Param extends Decl {

	public VarDecl getVarDecl();

}
