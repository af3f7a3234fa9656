/*
 * Pairs a designator with an expression and passes itself to a visitor. getType is not stored but
 * read from the designator on every call, so a null designator makes it throw.
 */
package ast.impl;

import ast.interfaces.AttribStatement;
import ast.interfaces.Decl;
import ast.interfaces.Designator;
import ast.interfaces.Expr;
import ast.interfaces.Visitor;

public class ConcreteAttribStatement implements AttribStatement {

	private Designator designator;
	private Expr expr;

	public ConcreteAttribStatement(Designator designator, Expr expr) {
		this.designator = designator;
		this.expr = expr;
	}

	@Override
	public Designator getDesignator() {
		return designator;
	}

	@Override
	public Expr getExpr() {
		return expr;
	}
	
	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	public Decl getType() {
		return designator.getType();
	}
}
