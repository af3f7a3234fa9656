/*
 * Expression pairing a designator with a list of argument expressions.
 */
package ast.interfaces;

public interface FactorDesigMethod extends Expr{
	public Designator getDesig();
	public ExprList getParams();
}
