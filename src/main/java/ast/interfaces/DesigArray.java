/*
 * Designator that adds an index expression to the base lookups.
 */
package ast.interfaces;

public interface DesigArray extends Designator {
	public Expr getExpr();
}
