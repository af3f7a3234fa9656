/*
 * Dotted designator that also carries an index expression.
 */
package ast.interfaces;

public interface DesigDotArray extends DesigDot {

	public Expr getExpr();
}
