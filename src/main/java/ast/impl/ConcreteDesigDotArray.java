/*
 * Combines member access with indexing. It holds an inner designator, a member declaration, an
 * index expression and a result type given by the caller. Apart from getExpr for the index, its
 * accessors match those of ConcreteDesigDot.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.DesigDotArray;
import ast.interfaces.Designator;
import ast.interfaces.Expr;
import ast.interfaces.Visitor;

public class ConcreteDesigDotArray implements DesigDotArray {

	private Designator designator;
	private Decl decl;
	private Decl type;
	private Expr expr;
	
	public ConcreteDesigDotArray(Designator designator, Decl decl, Decl type, Expr expr) {
		this.designator = designator;
		this.decl = decl;
		this.type = type;
		this.expr = expr;
	}

	@Override
	public Designator getDesignator() {
		return this.designator;
	}

	/**
	 * Derived from decl on every call, not stored, so a null decl makes this throw.
	 */
	@Override
	public String getIdent() {
		return decl.getName();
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
	public Decl getDecl() {
		return this.decl;
	}

	@Override
	public Expr getExpr() {
		return expr;
	}

}
