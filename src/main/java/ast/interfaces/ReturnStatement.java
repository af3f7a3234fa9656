/*
 * Statement carrying the expression it returns.
 */
package ast.interfaces;

public interface ReturnStatement extends Statement {

	public Expr getExpr();
}
