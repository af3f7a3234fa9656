/*
 * Wraps an expression together with a minus flag. The flag has no effect on getType, which
 * delegates to the wrapped expression, so a null expr makes getType throw.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.Expr;
import ast.interfaces.ExprBase;
import ast.interfaces.Visitor;

public class ConcreteExprBase implements ExprBase {

	private Expr expr;
	private boolean hasMinus;

	public ConcreteExprBase(Expr expr, boolean hasMinus) {
		this.expr = expr;
		this.hasMinus = hasMinus;
	}

	@Override
	public Expr getExpr() {
		return this.expr;
	}

	@Override
	public boolean hasMinus() {
		return this.hasMinus;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	public Decl getType() {
		return expr.getType();
	}

}
