/*
 * An indexed designator holding a declaration, an index expression and a result type. getType
 * returns the type given at construction, not the declaration's own type, so whoever builds the
 * node must supply the element type.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.DesigArray;
import ast.interfaces.Expr;
import ast.interfaces.Visitor;

public class ConcreteDesigArray implements DesigArray {

	private Decl decl;
	private Expr expr;
	private Decl type;
	
	public ConcreteDesigArray(Decl decl, Expr expr, Decl type) {
		this.decl = decl;
		this.expr = expr;
		this.type = type;
	}
	
	@Override
	public Expr getExpr() {
		return this.expr;
	}

	@Override
	public Decl getDecl() {
		return this.decl;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public Decl getType() {
		return type;
	}

}
