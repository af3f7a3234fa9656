/*
 * Carries the returned expression, set in the constructor; accept routes the node to the visitor's
 * ReturnStatement overload.
 */
package ast.impl;

import ast.interfaces.Expr;
import ast.interfaces.ReturnStatement;
import ast.interfaces.Visitor;

public class ConcreteReturnStatement implements ReturnStatement {
	private Expr expr;

	@Override
	public Expr getExpr() {
		return this.expr;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	public ConcreteReturnStatement(Expr expr) {
		super();
		this.expr = expr;
	}
}
