/*
 * Expression wrapping one inner expression; the factory also gives it a Decl type.
 */
package ast.interfaces;

public interface Cast extends Expr {

	public Expr getExpr();
	
}
