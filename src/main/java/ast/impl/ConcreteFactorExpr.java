package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.Expr;
import ast.interfaces.FactorExpr;
import ast.interfaces.Visitor;

/**
 * Parenthesised expression; both value and type come from the inner expression.
 */
public class ConcreteFactorExpr implements FactorExpr {

	private Expr expr;

	public ConcreteFactorExpr(Expr expr) {
		this.expr = expr;
	}
	
	@Override
	public Expr getExpr() {
		return this.expr;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public Decl getType() {
		return expr.getType();
	}

}
