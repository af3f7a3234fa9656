/*
 * Binary expression: left operand, arithmetic operator and right operand.
 */
package ast.interfaces;

public interface ExprOp extends Expr {

	public Expr getExprLeft();

	public ArithmeticOp getOp();

	public Expr getExprRight();
}
