/*
 * Expression wrapping exactly one inner expression.
 */
package ast.interfaces;

public interface FactorExpr extends Expr{

	public Expr getExpr();
}
