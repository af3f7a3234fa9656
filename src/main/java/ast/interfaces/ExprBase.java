/*
 * Expression wrapping another, with a flag telling whether a minus sign precedes it.
 */
package ast.interfaces;

public interface ExprBase extends Expr {
	public boolean hasMinus();
	public Expr getExpr();
}
