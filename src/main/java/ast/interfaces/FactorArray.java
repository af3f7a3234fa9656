/*
 * Expression naming an array by string plus an index expression.
 */
package ast.interfaces;

public interface FactorArray extends Expr{

	public String getName();

	public Expr getExpr();

}
