/*
 * Holds a type declaration and an expression. getType returns the stored type, not expr.getType(),
 * so the two can differ.
 */
package ast.impl;

import ast.interfaces.Cast;
import ast.interfaces.Decl;
import ast.interfaces.Expr;
import ast.interfaces.Visitor;

public class ConcreteCast implements Cast {

	private Expr expr;
	private Decl type;

	public ConcreteCast(Decl type, Expr expr) {
		this.expr = expr;
		this.type = type;
	}
	
	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public Decl getType() {
		return type;
	}

	@Override
	public Expr getExpr() {
		return expr;
	}

}
